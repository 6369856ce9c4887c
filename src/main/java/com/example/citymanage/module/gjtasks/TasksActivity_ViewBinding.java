/*
 * Connects TasksActivity to its layout. The constructor looks up the recycler view and the refresh
 * layout by id, and routes clicks on the left toolbar button to the activity's doClick. unbind
 * reverses this once by clearing the view fields and the click listener; calling it a second time
 * throws.
 */
package com.example.citymanage.module.gjtasks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TasksActivity_ViewBinding implements Unbinder {
  private TasksActivity target;

  private View toolbarLeftView;

  @UiThread
  public TasksActivity_ViewBinding(TasksActivity target) {
    // With only an activity given, the window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TasksActivity_ViewBinding(final TasksActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TasksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
