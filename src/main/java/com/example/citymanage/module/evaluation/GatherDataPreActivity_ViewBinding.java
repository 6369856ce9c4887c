package com.example.citymanage.module.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds activity_gather_data_pre to GatherDataPreActivity; the back button calls doClick.
 */
public class GatherDataPreActivity_ViewBinding implements Unbinder {
  private GatherDataPreActivity target;

  private View viewToolbarLeft;

  public GatherDataPreActivity_ViewBinding(GatherDataPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * toolbar_title, item_left_rv, item_right_rv and toolbar_left must all exist in the layout with
   * these types, or binding throws IllegalStateException.
   */
  public GatherDataPreActivity_ViewBinding(final GatherDataPreActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTV'", TextView.class);
    target.mLeftRV = Utils.findRequiredViewAsType(source, R.id.item_left_rv, "field 'mLeftRV'", RecyclerView.class);
    target.mRightRV = Utils.findRequiredViewAsType(source, R.id.item_right_rv, "field 'mRightRV'", RecyclerView.class);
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
    GatherDataPreActivity target = this.target;
    // unbind is one-shot. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mLeftRV = null;
    target.mRightRV = null;

    // Removing the listener drops its reference to the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
