/*
 * Looks up the search screen's views under a root view and stores them in the activity's fields.
 * Clicks on six of those views all go to the activity's single onClick, which must tell them apart
 * by view id. Each click-wired view is also kept here so that unbind can detach its listener.
 * unbind clears everything this binding set, and it may run only once.
 */
package com.example.citymanage.module.supervisemap;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.citymanage.R;
import com.example.citymanage.weight.EditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuperviseMapSearchActivity_ViewBinding implements Unbinder {
  private SuperviseMapSearchActivity target;

  /**
   * Click-wired views are held here, apart from the activity's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View headTextView;

  private View tvGoldDownMoreView;

  private View searchView;

  private View back1View;

  private View back2View;

  private View clearView;

  /**
   * Uses the window's decor view as the root, so this must run after the activity has set its
   * content view; otherwise the required lookups find nothing.
   */
  public SuperviseMapSearchActivity_ViewBinding(SuperviseMapSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseMapSearchActivity_ViewBinding(final SuperviseMapSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when a required view is missing or
    // has the wrong type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.point_map_search_edit, "field 'searchEditText'", EditTextWithDel.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.point_map_search_recycler, "field 'recyclerViewAll'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.headLayout = Utils.findRequiredView(source, R.id.point_map_search_head, "field 'headLayout'");
    // This view both fills a typed field and takes a click listener, so it is fetched untyped
    // first and then cast, keeping the plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.point_map_search_head_text, "field 'headText' and method 'onClick'");
    target.headText = Utils.castView(view, R.id.point_map_search_head_text, "field 'headText'", TextView.class);
    headTextView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fraBottomSheet = Utils.findRequiredViewAsType(source, R.id.fra_bottom_sheet, "field 'fraBottomSheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gold_down_more, "field 'tvGoldDownMore' and method 'onClick'");
    target.tvGoldDownMore = Utils.castView(view, R.id.tv_gold_down_more, "field 'tvGoldDownMore'", TextView.class);
    tvGoldDownMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gold_mine_list, "field 'recyclerView'", RecyclerView.class);
    // Search, both back views and clear have no field on the activity; they are looked up only to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.point_map_search_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_search_back1, "method 'onClick'");
    back1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_search_back2, "method 'onClick'");
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_search_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperviseMapSearchActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.searchEditText = null;
    target.recyclerViewAll = null;
    target.refreshLayout = null;
    target.headLayout = null;
    target.headText = null;
    target.fraBottomSheet = null;
    target.tvGoldDownMore = null;
    target.recyclerView = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    headTextView.setOnClickListener(null);
    headTextView = null;
    tvGoldDownMoreView.setOnClickListener(null);
    tvGoldDownMoreView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    back1View.setOnClickListener(null);
    back1View = null;
    back2View.setOnClickListener(null);
    back2View = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
