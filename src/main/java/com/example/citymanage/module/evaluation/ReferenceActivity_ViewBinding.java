/*
 * Connects ReferenceActivity to its layout: the constructor finds the grid and the right toolbar
 * text, stores them in the activity's fields, and sends taps on both toolbar buttons to the
 * activity's doClick through debouncing listeners. unbind undoes this exactly once, clearing the
 * fields and listeners, and throws if it is called again.
 */
package com.example.citymanage.module.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class ReferenceActivity_ViewBinding implements Unbinder {
  private ReferenceActivity target;

  private View toolbarRightView;

  private View toolbarLeftView;

  @UiThread
  public ReferenceActivity_ViewBinding(ReferenceActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceActivity_ViewBinding(final ReferenceActivity target, View source) {
    this.target = target;

    View view;
    target.mReferenceRv = Utils.findRequiredViewAsType(source, R.id.reference_rv, "field 'mReferenceRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'doClick'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    ReferenceActivity target = this.target;
    // target doubles as the bound flag, so a null value means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReferenceRv = null;
    target.mToolbarRight = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
