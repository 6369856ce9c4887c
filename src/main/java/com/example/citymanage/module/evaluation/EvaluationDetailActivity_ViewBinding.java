/*
 * Binds the activity's layout views to its fields and sends clicks on the two buttons, the back
 * arrow and the name and address rows to its doClick. The constructor looks up every view under
 * one root and stores each clickable view, so unbind can later detach its listener. unbind then
 * clears the fields and listeners, and it can do so only once.
 */
package com.example.citymanage.module.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class EvaluationDetailActivity_ViewBinding implements Unbinder {
  private EvaluationDetailActivity target;

  private View btnCvView;

  private View btnShCvView;

  private View toolbarLeftView;

  private View llDwmcView;

  private View llDwdzView;

  @UiThread
  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetailActivity_ViewBinding(final EvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mQxTV = Utils.findRequiredViewAsType(source, R.id.qx_tv, "field 'mQxTV'", TextView.class);
    target.mDwlxTV = Utils.findRequiredViewAsType(source, R.id.dwlx_tv, "field 'mDwlxTV'", TextView.class);
    target.mDwztTV = Utils.findRequiredViewAsType(source, R.id.dwzt_tv, "field 'mDwztTV'", TextView.class);
    // A required lookup fails with the given description if the id is missing under source. The
    // view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.btn_cv, "field 'mBtnCV' and method 'doClick'");
    target.mBtnCV = Utils.castView(view, R.id.btn_cv, "field 'mBtnCV'", CardView.class);
    btnCvView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run
    // doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.dwmc_iv = Utils.findRequiredViewAsType(source, R.id.dwmc_iv, "field 'dwmc_iv'", ImageView.class);
    target.dwdz_iv = Utils.findRequiredViewAsType(source, R.id.dwdz_iv, "field 'dwdz_iv'", ImageView.class);
    target.mBtnTxtTV = Utils.findRequiredViewAsType(source, R.id.btn_txt_tv, "field 'mBtnTxtTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sh_cv, "field 'mBtnSHTV' and method 'doClick'");
    target.mBtnSHTV = Utils.castView(view, R.id.btn_sh_cv, "field 'mBtnSHTV'", CardView.class);
    btnShCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.dwmc_tv = Utils.findRequiredViewAsType(source, R.id.dwmc_tv, "field 'dwmc_tv'", TextView.class);
    target.dwdz_tv = Utils.findRequiredViewAsType(source, R.id.dwdz_tv, "field 'dwdz_tv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.other_person_action_status_container, "field 'container'", LinearLayout.class);
    // The back arrow has no field of its own, so only the View is kept, for clearing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dwmc, "method 'doClick'");
    llDwmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dwdz, "method 'doClick'");
    llDwdzView = view;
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
    EvaluationDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQxTV = null;
    target.mDwlxTV = null;
    target.mDwztTV = null;
    target.mBtnCV = null;
    target.dwmc_iv = null;
    target.dwdz_iv = null;
    target.mBtnTxtTV = null;
    target.mBtnSHTV = null;
    target.dwmc_tv = null;
    target.dwdz_tv = null;
    target.container = null;

    // Removing the listeners means the views no longer hold a reference to the activity after
    // unbinding.
    btnCvView.setOnClickListener(null);
    btnCvView = null;
    btnShCvView.setOnClickListener(null);
    btnShCvView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    llDwmcView.setOnClickListener(null);
    llDwmcView = null;
    llDwdzView.setOnClickListener(null);
    llDwdzView = null;
  }
}
