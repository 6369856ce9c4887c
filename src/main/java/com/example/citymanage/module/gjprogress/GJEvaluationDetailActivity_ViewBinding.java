/*
 * Connects GJEvaluationDetailActivity's annotated fields to views in its layout and sends clicks
 * on btn_cv and toolbar_left to the activity's doClick. The constructor looks up each view under a
 * root view and assigns it to the activity. unbind nulls those fields and detaches both click
 * listeners. Binding has to happen after the layout is set, and unbind may be called only once.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class GJEvaluationDetailActivity_ViewBinding implements Unbinder {
  private GJEvaluationDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity fields have been cleared.
   */
  private View btnCvView;

  private View toolbarLeftView;

  @UiThread
  public GJEvaluationDetailActivity_ViewBinding(GJEvaluationDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJEvaluationDetailActivity_ViewBinding(final GJEvaluationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.mQxTV = Utils.findRequiredViewAsType(source, R.id.qx_tv, "field 'mQxTV'", TextView.class);
    target.mDwlxTV = Utils.findRequiredViewAsType(source, R.id.dwlx_tv, "field 'mDwlxTV'", TextView.class);
    target.mDwztTV = Utils.findRequiredViewAsType(source, R.id.dwzt_tv, "field 'mDwztTV'", TextView.class);
    // btn_cv is both a field and a click source, so it is looked up once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_cv, "field 'mBtnCV' and method 'doClick'");
    target.mBtnCV = Utils.castView(view, R.id.btn_cv, "field 'mBtnCV'", CardView.class);
    btnCvView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not run doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.dwmc_tv = Utils.findRequiredViewAsType(source, R.id.dwmc_tv, "field 'dwmc_tv'", TextView.class);
    target.rwid_tv = Utils.findRequiredViewAsType(source, R.id.rwid_tv, "field 'rwid_tv'", TextView.class);
    target.dwdz_tv = Utils.findRequiredViewAsType(source, R.id.dwdz_tv, "field 'dwdz_tv'", TextView.class);
    target.kcyq_tv = Utils.findRequiredViewAsType(source, R.id.kcyq_tv, "field 'kcyq_tv'", TextView.class);
    target.zrxz_tv = Utils.findRequiredViewAsType(source, R.id.zrxz_tv, "field 'zrxz_tv'", TextView.class);
    target.pointscore_tv = Utils.findRequiredViewAsType(source, R.id.pointscore_tv, "field 'pointscore_tv'", TextView.class);
    target.passrate_tv = Utils.findRequiredViewAsType(source, R.id.passrate_tv, "field 'passrate_tv'", TextView.class);
    target.pointscorerate_tv = Utils.findRequiredViewAsType(source, R.id.pointscorerate_tv, "field 'pointscorerate_tv'", TextView.class);
    // toolbar_left has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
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
    GJEvaluationDetailActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQxTV = null;
    target.mDwlxTV = null;
    target.mDwztTV = null;
    target.mBtnCV = null;
    target.dwmc_tv = null;
    target.rwid_tv = null;
    target.dwdz_tv = null;
    target.kcyq_tv = null;
    target.zrxz_tv = null;
    target.pointscore_tv = null;
    target.passrate_tv = null;
    target.pointscorerate_tv = null;

    // The listeners capture the activity; removing them drops that reference from the views.
    btnCvView.setOnClickListener(null);
    btnCvView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
