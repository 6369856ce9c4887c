/*
 * Connects the activity to its layout. It finds the recycler view and sends clicks on the back
 * arrow and the finish view to the activity's doClick. It keeps references to both clickable views
 * so that unbind can detach their listeners and clear the activity's field.
 */
package com.example.citymanage.module.supervise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseSelectActivity_ViewBinding implements Unbinder {
  private SuperviseSelectActivity target;

  private View toolbarLeftView;

  private View tvOverView;

  @UiThread
  public SuperviseSelectActivity_ViewBinding(SuperviseSelectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseSelectActivity_ViewBinding(final SuperviseSelectActivity target, View source) {
    this.target = target;

    View view;
    // Both required-view lookups fail with an exception if the id is missing from the layout. This
    // keeps recyclerView non-null for initViewPager.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rectification_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    // DebouncingOnClickListener ignores a burst of repeated taps, so finish or setResult does not
    // run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "method 'doClick'");
    tvOverView = view;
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
    SuperviseSelectActivity target = this.target;
    // Unbinding a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    tvOverView.setOnClickListener(null);
    tvOverView = null;
  }
}
