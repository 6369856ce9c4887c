/*
 * Finds GJEvaluationContentActivity's list and button row by id and assigns them to its fields. It
 * also routes clicks on the toolbar back, return and pass views to the activity's doClick. unbind
 * clears those fields and listeners, and it can run only once.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class GJEvaluationContentActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. It is set to null by unbind, so a second unbind can be detected.
   */
  private GJEvaluationContentActivity target;

  private View toolbarLeftView;

  private View backView;

  private View passView;

  @UiThread
  public GJEvaluationContentActivity_ViewBinding(GJEvaluationContentActivity target) {
    // The window's decor view serves as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJEvaluationContentActivity_ViewBinding(final GJEvaluationContentActivity target,
      View source) {
    this.target = target;

    // A lookup throws if the id is missing or has the wrong type. The quoted text names the field
    // in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.gj_content_btn_layout, "field 'btnLayout'", LinearLayout.class);
    View view;
    // The three clickable views are kept only so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards to doClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_content_back, "method 'doClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_content_pass, "method 'doClick'");
    passView = view;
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
    GJEvaluationContentActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.btnLayout = null;

    // Detaching the listeners drops their reference to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    backView.setOnClickListener(null);
    backView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
