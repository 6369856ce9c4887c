package com.example.citymanage.module.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.WaveSideBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list screen's views and routes the back button to onClick.
 */
public class PointListActivity_ViewBinding implements Unbinder {
  private PointListActivity target;

  private View toolbarLeftView;

  @UiThread
  public PointListActivity_ViewBinding(PointListActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set; a
    // missing required id throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointListActivity_ViewBinding(final PointListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.standard_recycler, "field 'recyclerView'", RecyclerView.class);
    target.waveSideBarView = Utils.findRequiredViewAsType(source, R.id.standard_side_bar, "field 'waveSideBarView'", WaveSideBarView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.point_list_pass, "field 'tvPass'", TextView.class);
    target.tvBasicPass = Utils.findRequiredViewAsType(source, R.id.point_list_basic_pass, "field 'tvBasicPass'", TextView.class);
    target.tvNotPass = Utils.findRequiredViewAsType(source, R.id.point_list_not_pass, "field 'tvNotPass'", TextView.class);
    target.tvNotDo = Utils.findRequiredViewAsType(source, R.id.point_list_not_do, "field 'tvNotDo'", TextView.class);
    // The back button gets no activity field. It is kept in toolbarLeftView only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a double tap cannot call onClick twice.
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
    PointListActivity target = this.target;
    // A second unbind throws here, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.searchEditText = null;
    target.recyclerView = null;
    target.waveSideBarView = null;
    target.tvPass = null;
    target.tvBasicPass = null;
    target.tvNotPass = null;
    target.tvNotDo = null;

    // Removing the listener drops the anonymous class's hold on the activity, which the view would
    // otherwise keep.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
