/*
 * ButterKnife binding for PriceTaskListActivity. The constructor looks up each view by id under
 * the given root, assigns the activity's fields, and attaches debouncing click listeners to the
 * three title tabs and the toolbar's left button, all forwarding to the activity's single doClick.
 * Views that carry listeners are kept in fields so unbind can detach them, and unbind clears the
 * activity's view references and may run only once.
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

public class PriceTaskListActivity_ViewBinding implements Unbinder {
  private PriceTaskListActivity target;

  private View title1View;

  private View title3View;

  private View title4View;

  private View toolbarLeftView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public PriceTaskListActivity_ViewBinding(PriceTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceTaskListActivity_ViewBinding(final PriceTaskListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has the wrong type; the
    // quoted text only names the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1TV' and method 'doClick'");
    target.mTitle1TV = Utils.castView(view, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    title1View = view;
    // The debouncing listener ignores further clicks until the main looper's next pass, so a fast
    // double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3TV' and method 'doClick'");
    target.mTitle3TV = Utils.castView(view, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title4_tv, "field 'mTitle4TV' and method 'doClick'");
    target.mTitle4TV = Utils.castView(view, R.id.title4_tv, "field 'mTitle4TV'", TextView.class);
    title4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    target.mLine4V = Utils.findRequiredView(source, R.id.title4_line_v, "field 'mLine4V'");
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    // toolbar_left has no field on the activity; only its listener is bound, and the view is
    // remembered in toolbarLeftView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTaskListActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitle1TV = null;
    target.mTitle3TV = null;
    target.mTitle4TV = null;
    target.mLine1V = null;
    target.mLine3V = null;
    target.mLine4V = null;
    target.searchEditText = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    title1View.setOnClickListener(null);
    title1View = null;
    title3View.setOnClickListener(null);
    title3View = null;
    title4View.setOnClickListener(null);
    title4View = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
