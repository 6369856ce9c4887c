/*
 * Binds the recycler view of TasksDetailActivity by id and sends clicks on the left toolbar button
 * to its doClick. unbind clears both once and throws if it is called again.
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

public class TasksDetailActivity_ViewBinding implements Unbinder {
  private TasksDetailActivity target;

  private View toolbarLeftView;

  @UiThread
  public TasksDetailActivity_ViewBinding(TasksDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TasksDetailActivity_ViewBinding(final TasksDetailActivity target, View source) {
    this.target = target;

    View view;
    // This layout uses the id rv_recycler, not the rl_recycler looked up for TasksActivity. Each
    // id must exist in its own layout, or binding fails in this constructor.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    // Clicks pass through the debouncing listener, so rapid repeats reach doClick only once.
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
    TasksDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Dropping the listener removes the last reference this binding's toolbar view holds to the
    // activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
