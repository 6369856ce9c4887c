package com.example.citymanage.module.supervise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_search to SuperviseSearchActivity; the back button calls onClick.
 */
public class SuperviseSearchActivity_ViewBinding implements Unbinder {
  private SuperviseSearchActivity target;

  private View viewToolbarLeft;

  public SuperviseSearchActivity_ViewBinding(SuperviseSearchActivity target) {
    // This binds against the decor view, so the layout must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseSearchActivity_ViewBinding(final SuperviseSearchActivity target, View source) {
    this.target = target;

    View view;
    // The search field is cast to the app's SearchEditText, so the layout's search_edit must stay
    // that type or binding throws.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEditText'", SearchEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.nullView = Utils.findRequiredView(source, R.id.search_null, "field 'nullView'");
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperviseSearchActivity target = this.target;
    // Unbinding twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.nullView = null;

    // Clearing the listener lets go of the anonymous listener that holds target.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
