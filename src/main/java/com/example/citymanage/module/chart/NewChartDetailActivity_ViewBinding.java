/*
 * Wires NewChartDetailActivity's RecyclerView and its two title TextViews by id. Clicks on
 * toolbar_left are debounced against rapid repeats and routed to the activity's doClick; unbind
 * clears those fields and the listener. An id absent from the layout makes the constructor throw,
 * with the field or method name in the message.
 */
package com.example.citymanage.module.chart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NewChartDetailActivity_ViewBinding implements Unbinder {
  private NewChartDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View view7f0904c0;

  @UiThread
  public NewChartDetailActivity_ViewBinding(NewChartDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChartDetailActivity_ViewBinding(final NewChartDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_chart_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewChartDetailActivity target = this.target;
    // Guards against a second unbind: the target is cleared on the first call, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTvTitle = null;
    target.mTvTips = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
