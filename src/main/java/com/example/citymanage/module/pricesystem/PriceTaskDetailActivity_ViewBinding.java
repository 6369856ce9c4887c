/*
 * Connects PriceTaskDetailActivity to its layout. The constructor looks up the title, refresh
 * layout, recycler view and search box by id and stores them in the activity's fields. It then
 * attaches click listeners to the back, right-hand toolbar and upload-all views, each of which
 * forwards to the activity's doClick. Every lookup is required, so a view that is missing or of
 * the wrong type makes construction fail.
 */
package com.example.citymanage.module.pricesystem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceTaskDetailActivity_ViewBinding implements Unbinder {
  private PriceTaskDetailActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View toolbarLeftView;

  private View tvRightView;

  private View evaluationUploadAllView;

  /**
   * The single-argument form looks the views up in the window's decor view.
   */
  public PriceTaskDetailActivity_ViewBinding(PriceTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceTaskDetailActivity_ViewBinding(final PriceTaskDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.evaluation_title, "field 'mTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    // The debouncing listener ignores a second click that arrives before it resets, so a quick
    // double tap calls doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'doClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation_upload_all, "method 'doClick'");
    evaluationUploadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTaskDetailActivity target = this.target;
    // unbind can run only once. It nulls the activity's view fields and detaches the listeners,
    // and a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchEditText = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    evaluationUploadAllView.setOnClickListener(null);
    evaluationUploadAllView = null;
  }
}
