/*
 * Connects the detail screen's layout to GJEvaluationDetailActivity: it looks up each required
 * view by id, stores it in the activity's fields and routes clicks on five views to doClick.
 * unbind undoes this once by clearing the fields and removing the listeners.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Holds the target and the five clickable views so unbind can remove their listeners later.
 */
public class GJEvaluationDetailActivity_ViewBinding implements Unbinder {
  private GJEvaluationDetailActivity target;

  private View btnCvView;
  private View toolbarLeftView;
  private View llDwmcView;
  private View llDwdzView;
  private View btnShCvView;

  public GJEvaluationDetailActivity_ViewBinding(GJEvaluationDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GJEvaluationDetailActivity_ViewBinding(final GJEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted field
    // text is used in that error message.
    target.mQxTV = Utils.findRequiredViewAsType(source, R.id.qx_tv, "field 'mQxTV'", TextView.class);
    target.mDwlxTV = Utils.findRequiredViewAsType(source, R.id.dwlx_tv, "field 'mDwlxTV'", TextView.class);
    target.mDwztTV = Utils.findRequiredViewAsType(source, R.id.dwzt_tv, "field 'mDwztTV'", TextView.class);
    // The button card is both stored in a field and given a click listener, so its lookup text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_cv, "field 'mBtnCV' and method 'doClick'");
    target.mBtnCV = Utils.castView(view, R.id.btn_cv, "field 'mBtnCV'", CardView.class);
    btnCvView = view;
    // The debouncing listener drops a click that arrives too soon after another, which guards the
    // upload and status actions in doClick against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mBtnTxtTV = Utils.findRequiredViewAsType(source, R.id.btn_txt_tv, "field 'mBtnTxtTV'", TextView.class);
    target.dwmc_tv = Utils.findRequiredViewAsType(source, R.id.dwmc_tv, "field 'dwmc_tv'", TextView.class);
    target.dwmc_iv = Utils.findRequiredViewAsType(source, R.id.dwmc_iv, "field 'dwmc_iv'", ImageView.class);
    target.rwid_tv = Utils.findRequiredViewAsType(source, R.id.rwid_tv, "field 'rwid_tv'", TextView.class);
    target.dwdz_tv = Utils.findRequiredViewAsType(source, R.id.dwdz_tv, "field 'dwdz_tv'", TextView.class);
    target.dwdz_iv = Utils.findRequiredViewAsType(source, R.id.dwdz_iv, "field 'dwdz_iv'", ImageView.class);
    target.kcyq_tv = Utils.findRequiredViewAsType(source, R.id.kcyq_tv, "field 'kcyq_tv'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    // The eval list container is bound from the other_person_action_status_container id, not from
    // an id named after the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.other_person_action_status_container, "field 'container'", LinearLayout.class);
    // The back arrow, both editable rows and the second card have no field; they are found only so
    // their clicks reach doClick.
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
    view = Utils.findRequiredView(source, R.id.btn_sh_cv, "method 'doClick'");
    btnShCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GJEvaluationDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQxTV = null;
    target.mDwlxTV = null;
    target.mDwztTV = null;
    target.mBtnCV = null;
    target.mBtnTxtTV = null;
    target.dwmc_tv = null;
    target.dwmc_iv = null;
    target.rwid_tv = null;
    target.dwdz_tv = null;
    target.dwdz_iv = null;
    target.kcyq_tv = null;
    target.ll_tips = null;
    target.container = null;

    // The listeners are removed so the views no longer reference the activity after unbind.
    btnCvView.setOnClickListener(null);
    btnCvView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    llDwmcView.setOnClickListener(null);
    llDwmcView = null;
    llDwdzView.setOnClickListener(null);
    llDwdzView = null;
    btnShCvView.setOnClickListener(null);
    btnShCvView = null;
  }
}
