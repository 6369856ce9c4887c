/*
 * Connects NoticeDetailActivity's annotated view fields and its doClick handler to the views under
 * a given root. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it. For the four clickable ids it also attaches a listener that forwards the click
 * to target.doClick. The target and the four clickable views are kept so that unbind can null
 * every field and detach every listener, after which this object cannot be used again.
 */
package com.example.citymanage.module.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private NoticeDetailActivity target;

  /**
   * This and the next three view fields are kept only so unbind can remove their click listeners.
   */
  private View sendLlView;

  private View confirmCvView;

  private View toolbarLeftView;

  private View replayCvView;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mHeadRi = Utils.findRequiredViewAsType(source, R.id.head_ri, "field 'mHeadRi'", RoundedImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTV'", TextView.class);
    target.mStatusTV = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTV'", TextView.class);
    target.mReplayRL = Utils.findRequiredViewAsType(source, R.id.replay_rl, "field 'mReplayRL'", RecyclerView.class);
    // send_ll is both a field and a click source, so it is found once, cast for the field and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.send_ll, "field 'mSendLL' and method 'doClick'");
    target.mSendLL = Utils.castView(view, R.id.send_ll, "field 'mSendLL'", LinearLayout.class);
    sendLlView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap usually
    // reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mReplayContentET = Utils.findRequiredViewAsType(source, R.id.replay_content_et, "field 'mReplayContentET'", EditText.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.mFjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'mFjRv'", RecyclerView.class);
    target.mReceiveRv = Utils.findRequiredViewAsType(source, R.id.receive_rv, "field 'mReceiveRv'", RecyclerView.class);
    target.mTpLL = Utils.findRequiredViewAsType(source, R.id.tp_ll, "field 'mTpLL'", LinearLayout.class);
    target.mSpLL = Utils.findRequiredViewAsType(source, R.id.sp_ll, "field 'mSpLL'", LinearLayout.class);
    target.mFjLL = Utils.findRequiredViewAsType(source, R.id.fj_ll, "field 'mFjLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_cv, "field 'mConfirmCV' and method 'doClick'");
    target.mConfirmCV = Utils.castView(view, R.id.confirm_cv, "field 'mConfirmCV'", CardView.class);
    confirmCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mBtnText = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'mBtnText'", TextView.class);
    target.mBtnColor = Utils.findRequiredViewAsType(source, R.id.btn_color, "field 'mBtnColor'", LinearLayout.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
    target.mRecCountTv = Utils.findRequiredViewAsType(source, R.id.tv_rec_count, "field 'mRecCountTv'", TextView.class);
    // toolbar_left and replay_cv have no field; only a click listener is attached to them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_cv, "method 'doClick'");
    replayCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mHeadRi = null;
    target.mNameTV = null;
    target.mTimeTV = null;
    target.mStatusTV = null;
    target.mContentTV = null;
    target.mReplayRL = null;
    target.mSendLL = null;
    target.mReplayContentET = null;
    target.mTpRv = null;
    target.mSpRv = null;
    target.mFjRv = null;
    target.mReceiveRv = null;
    target.mTpLL = null;
    target.mSpLL = null;
    target.mFjLL = null;
    target.mConfirmCV = null;
    target.mBtnText = null;
    target.mBtnColor = null;
    target.mTotalTv = null;
    target.mRecCountTv = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    sendLlView.setOnClickListener(null);
    sendLlView = null;
    confirmCvView.setOnClickListener(null);
    confirmCvView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    replayCvView.setOnClickListener(null);
    replayCvView = null;
  }
}
