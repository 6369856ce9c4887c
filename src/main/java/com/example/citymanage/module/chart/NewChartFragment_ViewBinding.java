/*
 * Binds NewChartFragment's two RecyclerViews and seven TextViews by id from the fragment's root
 * view, and unbind sets all nine fields back to null. No click listeners are attached, so unlike
 * the activity bindings it keeps no view reference of its own beyond the target.
 */
package com.example.citymanage.module.chart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NewChartFragment_ViewBinding implements Unbinder {
  private NewChartFragment target;

  @UiThread
  public NewChartFragment_ViewBinding(NewChartFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_chart_recycler, "field 'recyclerView'", RecyclerView.class);
    // This id holds the horizontal edition selector, separate from new_chart_recycler, which shows
    // the results.
    target.editionRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'editionRecycler'", RecyclerView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips2'", TextView.class);
    target.mTvP4 = Utils.findRequiredViewAsType(source, R.id.tv_p4, "field 'mTvP4'", TextView.class);
    target.mTvP5 = Utils.findRequiredViewAsType(source, R.id.tv_p5, "field 'mTvP5'", TextView.class);
    target.mTvP6 = Utils.findRequiredViewAsType(source, R.id.tv_p6, "field 'mTvP6'", TextView.class);
    target.mTvP7 = Utils.findRequiredViewAsType(source, R.id.tv_p7, "field 'mTvP7'", TextView.class);
  }

  @Override
  public void unbind() {
    NewChartFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editionRecycler = null;
    target.mTvScore = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvP4 = null;
    target.mTvP5 = null;
    target.mTvP6 = null;
    target.mTvP7 = null;
  }
}
