package com.example.citymanage.module.pointmap;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.EditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the point search screen's views and routes its two buttons to onClick.
 */
public class PointMapSearchActivity_ViewBinding implements Unbinder {
  private PointMapSearchActivity target;

  private View view_back1;

  private View view_search;

  @UiThread
  public PointMapSearchActivity_ViewBinding(PointMapSearchActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set; a
    // missing required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointMapSearchActivity_ViewBinding(final PointMapSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.point_map_search_edit, "field 'searchEditText'", EditTextWithDel.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.point_map_search_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back and search buttons get no activity fields. They are kept here only so that unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.point_map_search_back1, "method 'onClick'");
    view_back1 = view;
    // Both buttons call the same onClick, which switches on the view id. The debouncing listener
    // drops a repeat tap before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_map_search_search, "method 'onClick'");
    view_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointMapSearchActivity target = this.target;
    // A second unbind throws here, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops their hold on the activity, which the buttons would otherwise
    // keep.
    view_back1.setOnClickListener(null);
    view_back1 = null;
    view_search.setOnClickListener(null);
    view_search = null;
  }
}
