/*
 * Connects GJProgressActivity's view fields and click handling to a view hierarchy, and later
 * disconnects them. The constructor looks up each view by id in the source view and stores it in
 * the activity's field, cast to the field's type where one is named. Clickable views get a
 * debounced listener that hands the clicked view to the activity's single doClick method. Those
 * views are also kept in this object's own fields, so that unbind, which is meant to run once
 * after construction, can detach their listeners and null every activity field the constructor
 * set.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GJProgressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which makes a second unbind call
   * fail.
   */
  private GJProgressActivity target;

  /**
   * Each click-view field keeps a reference to a view that got a listener, only so that unbind can
   * remove that listener later; the activity may have no field for the same view.
   */
  private View title1ClickView;

  private View title2ClickView;

  private View title3ClickView;

  private View title4ClickView;

  private View title5ClickView;

  private View title6ClickView;

  private View tvAreaClickView;

  private View toolbarLeftClickView;

  private View standardSearchClickView;

  private View ivRightClickView;

  private View ivAreaAllClickView;

  private View ivAreaClearClickView;

  private View ivGroupAllClickView;

  private View ivGroupClearClickView;

  private View tvSureClickView;

  /**
   * Searches the whole window through its decor view, so it must be called after the activity's
   * content view is set; before that, the required lookups find nothing and throw.
   */
  public GJProgressActivity_ViewBinding(GJProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view of another class, makes the
   * ButterKnife utility throw IllegalStateException, so the source hierarchy must contain all
   * these ids.
   */
  public GJProgressActivity_ViewBinding(final GJProgressActivity target, View source) {
    this.target = target;

    // The text argument only names the field in the error message raised when the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A view that is both a field and a click source is found once with findRequiredView and then
    // cast for the field, so the same instance gets the field, the listener and the click-view
    // reference.
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1TV' and method 'doClick'");
    target.mTitle1TV = Utils.castView(view, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    title1ClickView = view;
    // The listener only forwards to target.doClick, and all fifteen click sources share that one
    // method, so the activity must tell them apart by the passed view. The debouncing base class
    // drops a repeat click that arrives before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2_tv, "field 'mTitle2TV' and method 'doClick'");
    target.mTitle2TV = Utils.castView(view, R.id.title2_tv, "field 'mTitle2TV'", TextView.class);
    title2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3TV' and method 'doClick'");
    target.mTitle3TV = Utils.castView(view, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    title3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title4_tv, "field 'mTitle4TV' and method 'doClick'");
    target.mTitle4TV = Utils.castView(view, R.id.title4_tv, "field 'mTitle4TV'", TextView.class);
    title4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5_tv, "field 'mTitle5TV' and method 'doClick'");
    target.mTitle5TV = Utils.castView(view, R.id.title5_tv, "field 'mTitle5TV'", TextView.class);
    title5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title6_tv, "field 'mTitle6TV' and method 'doClick'");
    target.mTitle6TV = Utils.castView(view, R.id.title6_tv, "field 'mTitle6TV'", TextView.class);
    title6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The six line views are bound as plain View, with no cast and no listener.
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine2V = Utils.findRequiredView(source, R.id.title2_line_v, "field 'mLine2V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    target.mLine4V = Utils.findRequiredView(source, R.id.title4_line_v, "field 'mLine4V'");
    target.mLine5V = Utils.findRequiredView(source, R.id.title5_line_v, "field 'mLine5V'");
    target.mLine6V = Utils.findRequiredView(source, R.id.title6_line_v, "field 'mLine6V'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'doClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The drawer and the area and group lists are bound as typed fields only; their touches are
    // not routed through doClick.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.areaRecycler = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'areaRecycler'", RecyclerView.class);
    target.groupRecycler = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'groupRecycler'", RecyclerView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // From here on, the views only receive a listener; the activity has no field for them, so the
    // click-view field is the only reference this object keeps.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_search, "method 'doClick'");
    standardSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'doClick'");
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_area_all, "method 'doClick'");
    ivAreaAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_area_clear, "method 'doClick'");
    ivAreaClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_all, "method 'doClick'");
    ivGroupAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_clear, "method 'doClick'");
    ivGroupClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'doClick'");
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Takes the target into a local and clears it first, then nulls every activity field set by the
   * constructor and removes every listener.
   */
  @Override
  public void unbind() {
    GJProgressActivity target = this.target;
    // A second call throws here instead of going on to dereference the click-view fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitle1TV = null;
    target.mTitle2TV = null;
    target.mTitle3TV = null;
    target.mTitle4TV = null;
    target.mTitle5TV = null;
    target.mTitle6TV = null;
    target.mLine1V = null;
    target.mLine2V = null;
    target.mLine3V = null;
    target.mLine4V = null;
    target.mLine5V = null;
    target.mLine6V = null;
    target.mTvTitle = null;
    target.tvArea = null;
    target.mDrawerLayout = null;
    target.areaRecycler = null;
    target.groupRecycler = null;
    target.ll_view = null;

    // Removing the listeners matters because each anonymous listener captures the activity, so a
    // view that outlives the activity would otherwise keep it reachable.
    title1ClickView.setOnClickListener(null);
    title1ClickView = null;
    title2ClickView.setOnClickListener(null);
    title2ClickView = null;
    title3ClickView.setOnClickListener(null);
    title3ClickView = null;
    title4ClickView.setOnClickListener(null);
    title4ClickView = null;
    title5ClickView.setOnClickListener(null);
    title5ClickView = null;
    title6ClickView.setOnClickListener(null);
    title6ClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    toolbarLeftClickView.setOnClickListener(null);
    toolbarLeftClickView = null;
    standardSearchClickView.setOnClickListener(null);
    standardSearchClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    ivAreaAllClickView.setOnClickListener(null);
    ivAreaAllClickView = null;
    ivAreaClearClickView.setOnClickListener(null);
    ivAreaClearClickView = null;
    ivGroupAllClickView.setOnClickListener(null);
    ivGroupAllClickView = null;
    ivGroupClearClickView.setOnClickListener(null);
    ivGroupClearClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
