/*
 * Binds the views of PriceTaskReferenceActivity. The constructor fills the recycler view and
 * toolbar text fields from the layout, and sends clicks on both toolbar views to target.doClick
 * through debouncing listeners. unbind reverses this by nulling the fields and removing the
 * listeners.
 */
package com.example.citymanage.module.pricesystem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PriceTaskReferenceActivity_ViewBinding implements Unbinder {
  private PriceTaskReferenceActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View viewToolbarRight;
  private View viewToolbarLeft;

  public PriceTaskReferenceActivity_ViewBinding(PriceTaskReferenceActivity target) {
    // Uses the window's decor view as the search root, so the ids must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTaskReferenceActivity_ViewBinding(PriceTaskReferenceActivity target, View source) {
    this.target = target;

    target.mReferenceRv = Utils.findRequiredViewAsType(source, R.id.reference_rv, "field 'mReferenceRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'doClick'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTaskReferenceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReferenceRv = null;
    target.mToolbarRight = null;

    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
