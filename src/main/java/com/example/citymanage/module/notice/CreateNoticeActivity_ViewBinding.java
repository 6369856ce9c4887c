/*
 * Connects a CreateNoticeActivity to the views of its layout. The constructor looks up fourteen
 * views by id and stores them in the activity's fields, then attaches a listener to eight more
 * views that forwards each click to the activity's single doClick. Each clicked view is also kept
 * in a private field of its own so that unbind can later detach its listener. The constructor
 * needs the activity's views to already exist. unbind may run only once, and after it all bound
 * fields of the activity are null.
 */
package com.example.citymanage.module.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class CreateNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CreateNoticeActivity target;

  /**
   * Each of these eight fields holds one view that received a click listener, kept only so unbind
   * can remove it. The declaration order differs from the order in which they are assigned below.
   */
  private View view7f0904c0;

  private View view7f0900ec;

  private View view7f0900df;

  private View view7f090253;

  private View view7f090055;

  private View view7f090053;

  private View view7f090051;

  private View view7f090545;

  @UiThread
  public CreateNoticeActivity_ViewBinding(CreateNoticeActivity target) {
    // Uses the window's decor view as the search root, so every id is resolved across the whole
    // activity window. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNoticeActivity_ViewBinding(final CreateNoticeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up, remembered in its field, then given a
    // listener.
    View view;
    // Each required lookup throws if the id is missing from source, and the quoted text names the
    // field in that error. The AsType variant also casts to the given class, so a layout element
    // of a different type fails here too.
    target.mBookTimeTV = Utils.findRequiredViewAsType(source, R.id.notice_occur_time, "field 'mBookTimeTV'", TextView.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.mFjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'mFjRv'", RecyclerView.class);
    target.mSJRRv = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'mSJRRv'", RecyclerView.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTpLayout = Utils.findRequiredViewAsType(source, R.id.tp_layout, "field 'mTpLayout'", LinearLayout.class);
    target.mSpLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSpLayout'", LinearLayout.class);
    target.mFjLayout = Utils.findRequiredViewAsType(source, R.id.fj_layout, "field 'mFjLayout'", LinearLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.supervise_person_num, "field 'mTvNum'", TextView.class);
    target.mAddTemp = Utils.findRequiredViewAsType(source, R.id.add_temp, "field 'mAddTemp'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAdd'", ImageView.class);
    // Every listener below calls the same target.doClick, so the activity must tell the clicks
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable step it posts. A fast double tap therefore reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_ll, "method 'doClick'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout_time, "method 'doClick'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tp_ll, "method 'doClick'");
    view7f090055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sp_ll, "method 'doClick'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_fj_ll, "method 'doClick'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_ll, "method 'doClick'");
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The create_notice_tv listener is attached last, after all other lookups have succeeded, even
    // though its field is declared second.
    view = Utils.findRequiredView(source, R.id.create_notice_tv, "method 'doClick'");
    view7f0900ec = view;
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
    // Copies the reference, then clears the field first, so a second unbind finds null and throws
    // instead of clearing twice.
    CreateNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the bound views.
    target.mBookTimeTV = null;
    target.mTpRv = null;
    target.mSpRv = null;
    target.mFjRv = null;
    target.mSJRRv = null;
    target.mTitleEt = null;
    target.mContentEt = null;
    target.mTvType = null;
    target.mTpLayout = null;
    target.mSpLayout = null;
    target.mFjLayout = null;
    target.mTvNum = null;
    target.mAddTemp = null;
    target.mAdd = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable. The field is cleared afterwards.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
