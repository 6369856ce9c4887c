package com.example.citymanage.module.pricesystem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the notice list's refresh layout and list to the activity, and the back and sign-all
 * buttons to doClick.
 */
public class PriceNoticeActivity_ViewBinding implements Unbinder {
  private PriceNoticeActivity target;

  private View toolbarLeftView;

  private View tvRightView;

  /**
   * This binds against the window's decor view, so the content view must already be set.
   */
  public PriceNoticeActivity_ViewBinding(PriceNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceNoticeActivity_ViewBinding(final PriceNoticeActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    // The back and sign-all buttons share target.doClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'doClick'");
    tvRightView = view;
    // The debouncing listener drops a rapid second tap, so sign-all is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceNoticeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listeners stops the views from holding the activity after unbind.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
