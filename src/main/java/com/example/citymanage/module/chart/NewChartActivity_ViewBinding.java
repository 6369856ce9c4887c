/*
 * Wires NewChartActivity's views. The constructor looks up the indicator and the pager by id and
 * attaches a debounced click listener on toolbar_left that calls the activity's onClick; unbind
 * reverses all of it. A lookup throws, naming the field or method, when its id is missing from the
 * layout.
 */
package com.example.citymanage.module.chart;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewChartActivity_ViewBinding implements Unbinder {
  private NewChartActivity target;

  /**
   * Kept so unbind can detach the toolbar click listener.
   */
  private View view7f0904c0;

  @UiThread
  public NewChartActivity_ViewBinding(NewChartActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChartActivity_ViewBinding(final NewChartActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.new_chart_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.new_chart_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewChartActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
