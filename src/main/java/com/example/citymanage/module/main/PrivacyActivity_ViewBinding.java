/*
 * Attaches the privacy screen's three click targets to its onClick and detaches them again. The
 * constructor looks up each required id under source, keeps the view for unbind and installs a
 * debouncing listener that forwards the view to onClick, where its id selects the action. unbind
 * removes all three listeners, and it can run only once.
 */
package com.example.citymanage.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View toolbarLeftView;

  private View agreement1View;

  private View agreement2View;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // The root is the activity window's decor view, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, so all three click targets must exist.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement1, "method 'onClick'");
    agreement1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement2, "method 'onClick'");
    agreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // target is nulled on the first call, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    agreement1View.setOnClickListener(null);
    agreement1View = null;
    agreement2View.setOnClickListener(null);
    agreement2View = null;
  }
}
