/*
 * Binds the three views of a NavigationDialog layout to its fields and sends their clicks to its
 * onClick, and unbind undoes both. The constructor needs the inflated root view. Unbind works only
 * once: a second call throws IllegalStateException.
 */
package com.example.citymanage.weight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NavigationDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private NavigationDialog target;

  private View view1173;

  private View view5eef;

  private View view9e9;

  @UiThread
  public NavigationDialog_ViewBinding(final NavigationDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source, and the message names the field and method being
    // bound.
    view = Utils.findRequiredView(source, R.id.gaode, "field 'llGaode' and method 'onClick'");
    target.llGaode = Utils.castView(view, R.id.gaode, "field 'llGaode'", TextView.class);
    view1173 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baidu, "field 'llBaidu' and method 'onClick'");
    target.llBaidu = Utils.castView(view, R.id.baidu, "field 'llBaidu'", TextView.class);
    view5eef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'tvCanel' and method 'onClick'");
    target.tvCanel = Utils.castView(view, R.id.cancel, "field 'tvCanel'", TextView.class);
    view9e9 = view;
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
    NavigationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGaode = null;
    target.llBaidu = null;
    target.tvCanel = null;

    // The anonymous listeners capture the dialog, so they are detached before the view references
    // are dropped. This stops the views from keeping the dialog reachable.
    view1173.setOnClickListener(null);
    view1173 = null;
    view5eef.setOnClickListener(null);
    view5eef = null;
    view9e9.setOnClickListener(null);
    view9e9 = null;
  }
}
