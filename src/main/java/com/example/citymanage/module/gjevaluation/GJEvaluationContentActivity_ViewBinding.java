/*
 * Binds the activity's layout views to its fields and routes clicks to its doClick method. The
 * constructor looks up each view by id under the given root and casts it to the field's type. For
 * seven views it installs a DebouncingOnClickListener that forwards the clicked view to doClick,
 * which switches on the view's id. unbind reverses this: it clears the view fields, removes each
 * listener and drops the held references.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class GJEvaluationContentActivity_ViewBinding implements Unbinder {
  private GJEvaluationContentActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, while the line views and
   * the list only need their activity fields cleared.
   */
  private View tvRightView;

  private View title1View;

  private View title2View;

  private View title3View;

  private View toolbarLeftView;

  private View submitView;

  private View syncView;

  @UiThread
  public GJEvaluationContentActivity_ViewBinding(GJEvaluationContentActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJEvaluationContentActivity_ViewBinding(final GJEvaluationContentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'doClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so rapid repeat taps are collapsed before reaching doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1TV' and method 'doClick'");
    target.mTitle1TV = Utils.castView(view, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    title1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2_tv, "field 'mTitle2TV' and method 'doClick'");
    target.mTitle2TV = Utils.castView(view, R.id.title2_tv, "field 'mTitle2TV'", TextView.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3TV' and method 'doClick'");
    target.mTitle3TV = Utils.castView(view, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine2V = Utils.findRequiredView(source, R.id.title2_line_v, "field 'mLine2V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    // Views bound only for their click handler have no activity field; only their reference is
    // kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_content_submit, "method 'doClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_content_sync, "method 'doClick'");
    syncView = view;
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
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.progressBar = null;
    target.rv_list = null;
    target.mTitle1TV = null;
    target.mTitle2TV = null;
    target.mTitle3TV = null;
    target.mLine1V = null;
    target.mLine2V = null;
    target.mLine3V = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    title3View.setOnClickListener(null);
    title3View = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    syncView.setOnClickListener(null);
    syncView = null;
  }
}
