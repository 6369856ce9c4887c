/*
 * Connects a StandardDetailActivity to its layout. The constructor looks up each required view in
 * the source tree and stores it in the activity's fields. It sends clicks on toolbar_right,
 * toolbar_left, standard_detail_last and standard_detail_next to the activity's single onClick
 * method. Each clickable view is also kept in a field of its own so unbind can remove its
 * listener. unbind clears everything it set and can run only once.
 */
package com.example.citymanage.module.standard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class StandardDetailActivity_ViewBinding implements Unbinder {
  private StandardDetailActivity target;

  private View view7f0904c1;

  private View view7f0904c0;

  private View view7f09039a;

  private View view7f09039b;

  /**
   * The window's decor view is the root here, so the activity's content view must already be set,
   * or each required-view lookup throws because the view is missing.
   */
  public StandardDetailActivity_ViewBinding(StandardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StandardDetailActivity_ViewBinding(final StandardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup of toolbar_right serves both the field and the click handler; castView then
    // checks that the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f0904c1 = view;
    // The debouncing listener filters out quick repeat clicks before calling doClick, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.standard_detail_indicator, "field 'indicator'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.standard_detail_recycler1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.standard_detail_recycler2, "field 'recyclerView2'", RecyclerView.class);
    // toolbar_left has no field on the activity; only a listener is attached, and the view is kept
    // in view7f0904c0 just so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_detail_last, "method 'onClick'");
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_detail_next, "method 'onClick'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StandardDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call fail at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.viewPager = null;
    target.indicator = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;

    // The anonymous listeners capture the activity, so removing them keeps these views from
    // holding the activity after unbind.
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
  }
}
