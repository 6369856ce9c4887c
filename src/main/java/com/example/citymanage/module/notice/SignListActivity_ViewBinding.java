/*
 * Binds SignListActivity's view fields and click handlers to views found under a root view, and
 * undoes that binding. The constructor looks up each required view by id and stores the title,
 * underline and recycler views into the activity's fields. It also routes clicks on the back view,
 * both tab rows and the remind view to the activity's doClick. The four clicked views are kept in
 * fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.example.citymanage.module.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SignListActivity_ViewBinding implements Unbinder {
  private SignListActivity target;

  private View view7f0904c0;

  private View view7f0901e5;

  private View view7f090327;

  private View view7f090307;

  @UiThread
  public SignListActivity_ViewBinding(SignListActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignListActivity_ViewBinding(final SignListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed. An absent id or a wrong view class fails here rather than
    // leaving a null field for initData to hit.
    target.mLeftTitleTV = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'mLeftTitleTV'", TextView.class);
    target.mRightTitleTV = Utils.findRequiredViewAsType(source, R.id.right_title_tv, "field 'mRightTitleTV'", TextView.class);
    target.mLeftLineV = Utils.findRequiredView(source, R.id.left_line_v, "field 'mLeftLineV'");
    target.mRightLineV = Utils.findRequiredView(source, R.id.right_line_v, "field 'mRightLineV'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // handled. All four listeners forward to the same doClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_ll, "method 'doClick'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ll, "method 'doClick'");
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_notice_tv, "method 'doClick'");
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignListActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTitleTV = null;
    target.mRightTitleTV = null;
    target.mLeftLineV = null;
    target.mRightLineV = null;
    target.recyclerView = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
  }
}
