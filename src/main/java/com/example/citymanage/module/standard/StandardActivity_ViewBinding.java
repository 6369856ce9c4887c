/*
 * Binds StandardActivity's views by id. The constructor looks up the search box, list, side bar
 * and refresh layout and assigns them to the activity's fields. It also routes back-button clicks
 * to backClick through a debouncing listener. The single-argument constructor searches the
 * window's decor view. unbind clears every field and listener that the constructor set.
 */
package com.example.citymanage.module.standard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.WaveSideBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StandardActivity_ViewBinding implements Unbinder {
  private StandardActivity target;

  private View view7f0904c0;

  public StandardActivity_ViewBinding(StandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StandardActivity_ViewBinding(final StandardActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, makes the lookup throw. The message string
    // names the field that failed.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.standard_recycler, "field 'recyclerView'", RecyclerView.class);
    target.waveSideBarView = Utils.findRequiredViewAsType(source, R.id.standard_side_bar, "field 'waveSideBarView'", WaveSideBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view is stored so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'backClick'");
    view7f0904c0 = view;
    // A debouncing listener ignores taps that come too close together, so backClick does not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    StandardActivity target = this.target;
    // A second unbind call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.recyclerView = null;
    target.waveSideBarView = null;
    target.refreshLayout = null;

    // Removing the listener drops the reference from the view to the activity through the
    // anonymous listener.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
