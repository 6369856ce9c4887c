/*
 * Binds the point-list screen's views to its activity fields and routes four clicks to the one
 * activity method doClick(View). The constructor looks up each view under the given root and
 * assigns it. For the four clickable views it also stores the view here and attaches a debouncing
 * listener that forwards the clicked view to target.doClick. unbind() clears the activity fields
 * and detaches those listeners, so the activity can only be bound and cleared once per instance.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DuChaPointActivity_ViewBinding implements Unbinder {
  private DuChaPointActivity target;

  /**
   * Kept only so unbind() can remove the click listener. mTvDtjgView, toolbarLeftView and
   * superviseNewView follow the same rule.
   */
  private View mTvDwjgView;

  private View mTvDtjgView;

  private View toolbarLeftView;

  private View superviseNewView;

  public DuChaPointActivity_ViewBinding(DuChaPointActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DuChaPointActivity_ViewBinding(final DuChaPointActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a TextView; the quoted text names
    // the field in that error.
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dwjg, "field 'mTvDwjg' and method 'doClick'");
    target.mTvDwjg = Utils.castView(view, R.id.tv_dwjg, "field 'mTvDwjg'", TextView.class);
    mTvDwjgView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // fast double taps reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dtjg, "field 'mTvDtjg' and method 'doClick'");
    target.mTvDtjg = Utils.castView(view, R.id.tv_dtjg, "field 'mTvDtjg'", TextView.class);
    mTvDtjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    // Bound for its click only; the activity keeps no field for the toolbar's left view.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_new, "method 'doClick'");
    superviseNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuChaPointActivity target = this.target;
    // A second unbind() fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeName = null;
    target.mTvDwjg = null;
    target.mTvDtjg = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.searchEditText = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, not just
    // this binding's.
    mTvDwjgView.setOnClickListener(null);
    mTvDwjgView = null;
    mTvDtjgView.setOnClickListener(null);
    mTvDtjgView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    superviseNewView.setOnClickListener(null);
    superviseNewView = null;
  }
}
