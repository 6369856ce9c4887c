/*
 * Binds the activity's view fields by resource id from a root view, checks that each view exists
 * and casts it to the field type. Each clickable view gets a debounced listener that forwards to
 * the activity's doClick. Those views are also kept in fields, so unbind can remove their
 * listeners after clearing the activity's view fields.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GJEvaluationActivity_ViewBinding implements Unbinder {
  private GJEvaluationActivity target;

  /**
   * Each of these fields keeps a clicked view only so that unbind can remove its listener later.
   */
  private View view7f0904a7;

  private View view7f0904a9;

  private View view7f0904ab;

  private View view7f0904ad;

  private View view7f0904af;

  private View view7f0903a2;

  private View view7f0904c0;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set, or the
   * required lookups fail.
   */
  public GJEvaluationActivity_ViewBinding(GJEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GJEvaluationActivity_ViewBinding(final GJEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    // Each title view is both a field and a click source, so the found view is cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1TV' and method 'doClick'");
    target.mTitle1TV = Utils.castView(view, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    view7f0904a7 = view;
    // All five tabs, the back button and search forward to the same doClick, which tells them
    // apart by id; the debouncing listener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2_tv, "field 'mTitle2TV' and method 'doClick'");
    target.mTitle2TV = Utils.castView(view, R.id.title2_tv, "field 'mTitle2TV'", TextView.class);
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3TV' and method 'doClick'");
    target.mTitle3TV = Utils.castView(view, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    view7f0904ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title4_tv, "field 'mTitle4TV' and method 'doClick'");
    target.mTitle4TV = Utils.castView(view, R.id.title4_tv, "field 'mTitle4TV'", TextView.class);
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5_tv, "field 'mTitle5TV' and method 'doClick'");
    target.mTitle5TV = Utils.castView(view, R.id.title5_tv, "field 'mTitle5TV'", TextView.class);
    view7f0904af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The underline views are stored as plain View, so no cast is needed.
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine2V = Utils.findRequiredView(source, R.id.title2_line_v, "field 'mLine2V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    target.mLine4V = Utils.findRequiredView(source, R.id.title4_line_v, "field 'mLine4V'");
    target.mLine5V = Utils.findRequiredView(source, R.id.title5_line_v, "field 'mLine5V'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.activity_toolbar_tv_title, "field 'mTvTitle'", TextView.class);
    // The back and search views have no activity field; they are found only to attach the listener
    // and are kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_search, "method 'doClick'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GJEvaluationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, methods such as setTitleStatus or setTitle must not run on the activity, because
    // the views they touch are null.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitle1TV = null;
    target.mTitle2TV = null;
    target.mTitle3TV = null;
    target.mTitle4TV = null;
    target.mTitle5TV = null;
    target.mLine1V = null;
    target.mLine2V = null;
    target.mLine3V = null;
    target.mLine4V = null;
    target.mLine5V = null;
    target.mTvTitle = null;

    // Each listener is removed before the reference is dropped, so no view can call back into the
    // activity after unbind.
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904ab.setOnClickListener(null);
    view7f0904ab = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
  }
}
