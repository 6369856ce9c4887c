package com.example.citymanage.module.rectification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds the detail layout's title, list and submit button to the activity, and the back and
 * submit buttons to doClick.
 */
public class RectificationDetailActivity_ViewBinding implements Unbinder {
  private RectificationDetailActivity target;

  private View toolbarLeftView;

  private View rectificationSubmitView;

  public RectificationDetailActivity_ViewBinding(RectificationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RectificationDetailActivity_ViewBinding(final RectificationDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rectification_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both as the mSubmitTV field and as the click target.
    view = Utils.findRequiredView(source, R.id.rectification_submit, "field 'mSubmitTV' and method 'doClick'");
    // castView throws if the submit view is not a TextView.
    target.mSubmitTV = Utils.castView(view, R.id.rectification_submit, "field 'mSubmitTV'", TextView.class);
    rectificationSubmitView = view;
    // The debouncing listener drops a rapid second tap, so the item is not submitted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The back button has no field, only its click, which goes to the same doClick.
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
    RectificationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;
    target.mSubmitTV = null;

    // Both listeners are removed so neither view still refers to the activity.
    rectificationSubmitView.setOnClickListener(null);
    rectificationSubmitView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
