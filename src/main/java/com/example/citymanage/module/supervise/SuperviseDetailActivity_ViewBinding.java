/*
 * Binds the detail screen's views to fields of SuperviseDetailActivity and routes taps on twelve
 * of them into the activity's single onClick method. The constructor looks up each view by
 * resource id under the given root and casts it to the field's type. Each tappable view gets a
 * DebouncingOnClickListener that forwards to target.onClick and is also kept in a field here, so
 * unbind can detach it later. The bindings can be cleared only once: unbind nulls the activity's
 * view fields and removes every listener, and a second call throws IllegalStateException.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Lives from the activity's view setup until unbind; it owns the click listeners it installs but
 * not the views themselves.
 */
public class SuperviseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses null here to detect that it has already run.
   */
  private SuperviseDetailActivity target;

  /**
   * Each of these click-view fields holds the view that received a listener, so unbind can remove
   * that listener even when the activity keeps no field for the view (toolbar_left,
   * supervise_point_map, th_cv, hg_cv, supervise_share, tv_all).
   */
  private View receiverMoreClickView;

  private View resendClickView;

  private View forwardClickView;

  private View occurAddrClickView;

  private View replayClickView;

  private View dwNameClickView;

  private View toolbarLeftClickView;

  private View pointMapClickView;

  private View thClickView;

  private View hgClickView;

  private View shareClickView;

  private View allClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails and throws.
   */
  public SuperviseDetailActivity_ViewBinding(SuperviseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseDetailActivity_ViewBinding(final SuperviseDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted text only labels the error message.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'typeTv'", TextView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.supervise_person_num, "field 'personNum'", TextView.class);
    target.receiverRecyclerView = Utils.findRequiredViewAsType(source, R.id.supervise_recycler_receiver, "field 'receiverRecyclerView'", RecyclerView.class);
    // Lookup and cast are split here because the same untyped view is needed both for the field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.supervise_receiver_more, "field 'receiverMoreView' and method 'onClick'");
    target.receiverMoreView = Utils.castView(view, R.id.supervise_receiver_more, "field 'receiverMoreView'", ImageView.class);
    receiverMoreClickView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's handling has
    // been released on the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view lands in the same onClick, so the activity has to tell them apart by
        // p0's id; adding a new tappable id here needs a matching case there.
        target.onClick(p0);
      }
    });
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.supervise_send_time, "field 'sendTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.supervise_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supervise_resend, "field 'resend' and method 'onClick'");
    target.resend = Utils.castView(view, R.id.supervise_resend, "field 'resend'", TextView.class);
    resendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward, "field 'forwardTv' and method 'onClick'");
    target.forwardTv = Utils.castView(view, R.id.tv_forward, "field 'forwardTv'", TextView.class);
    forwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.occurTime = Utils.findRequiredViewAsType(source, R.id.supervise_occur_time, "field 'occurTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supervise_occur_addr, "field 'occurAddr' and method 'onClick'");
    target.occurAddr = Utils.castView(view, R.id.supervise_occur_addr, "field 'occurAddr'", TextView.class);
    occurAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointType = Utils.findRequiredViewAsType(source, R.id.supervise_point_type, "field 'pointType'", TextView.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.supervise_point_name, "field 'pointName'", TextView.class);
    target.pointAddress = Utils.findRequiredViewAsType(source, R.id.supervise_point_address, "field 'pointAddress'", TextView.class);
    target.pointPerson = Utils.findRequiredViewAsType(source, R.id.supervise_point_person, "field 'pointPerson'", TextView.class);
    target.pointPhone = Utils.findRequiredViewAsType(source, R.id.supervise_point_phone, "field 'pointPhone'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'content'", TextView.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.supervise_picture_layout, "field 'pictureLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.supervise_video_layout, "field 'videoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_replay, "field 'mTvReplay' and method 'onClick'");
    // No castView call here, so the field receives the plain View with no type check.
    target.mTvReplay = view;
    replayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReplayText = Utils.findRequiredViewAsType(source, R.id.tv_replay_text, "field 'mTvReplayText'", TextView.class);
    target.mShLL = Utils.findRequiredViewAsType(source, R.id.sh_ll, "field 'mShLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dw_name, "field 'mDWName' and method 'onClick'");
    target.mDWName = Utils.castView(view, R.id.tv_dw_name, "field 'mDWName'", TextView.class);
    dwNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDWNameIV = Utils.findRequiredViewAsType(source, R.id.iv_dw_name, "field 'mDWNameIV'", ImageView.class);
    target.mSuperviseName = Utils.findRequiredViewAsType(source, R.id.supervise_name, "field 'mSuperviseName'", TextView.class);
    target.zgrlRv = Utils.findRequiredViewAsType(source, R.id.zgrl_rv, "field 'zgrlRv'", RecyclerView.class);
    target.mRl_zb = Utils.findRequiredViewAsType(source, R.id.rl_zb, "field 'mRl_zb'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Only a listener is bound for this id; no activity field refers to it, so
    // toolbarLeftClickView is its only reference here.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the following ids, supervise_point_map is still required: the layout must contain it,
    // or construction throws before later bindings run.
    view = Utils.findRequiredView(source, R.id.supervise_point_map, "method 'onClick'");
    pointMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_cv, "method 'onClick'");
    thClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hg_cv, "method 'onClick'");
    hgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_share, "method 'onClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all is the last binding; if any earlier lookup throws, none of the later listeners are
    // installed.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once, typically when the activity is destroyed; afterwards the activity's bound fields
   * read null.
   */
  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so that a repeated call hits the
    // null check and throws instead of running twice.
    SuperviseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after its layout is gone; code
    // that reads them after unbind gets null.
    target.typeTv = null;
    target.personNum = null;
    target.receiverRecyclerView = null;
    target.receiverMoreView = null;
    target.sendTime = null;
    target.title = null;
    target.resend = null;
    target.forwardTv = null;
    target.occurTime = null;
    target.occurAddr = null;
    target.pointType = null;
    target.pointName = null;
    target.pointAddress = null;
    target.pointPerson = null;
    target.pointPhone = null;
    target.content = null;
    target.mTpRv = null;
    target.mSpRv = null;
    target.pictureLayout = null;
    target.videoLayout = null;
    target.mTvReplay = null;
    target.mTvReplayText = null;
    target.mShLL = null;
    target.mDWName = null;
    target.mDWNameIV = null;
    target.mSuperviseName = null;
    target.zgrlRv = null;
    target.mRl_zb = null;
    target.scrollView = null;

    // Each anonymous listener captures the activity, so removing it from the view and dropping the
    // view reference releases both; every click-view field is non-null here because the
    // constructor sets all twelve before returning.
    receiverMoreClickView.setOnClickListener(null);
    receiverMoreClickView = null;
    resendClickView.setOnClickListener(null);
    resendClickView = null;
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
    occurAddrClickView.setOnClickListener(null);
    occurAddrClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
    dwNameClickView.setOnClickListener(null);
    dwNameClickView = null;
    toolbarLeftClickView.setOnClickListener(null);
    toolbarLeftClickView = null;
    pointMapClickView.setOnClickListener(null);
    pointMapClickView = null;
    thClickView.setOnClickListener(null);
    thClickView = null;
    hgClickView.setOnClickListener(null);
    hgClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
  }
}
