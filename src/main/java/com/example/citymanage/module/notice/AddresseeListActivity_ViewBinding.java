/*
 * Connects AddresseeListActivity to its layout. It looks up the recycler and sends clicks on the
 * toolbar button and the add-person text to the activity's doClick, which tells them apart by view
 * id. The two clicked views are kept in fields so unbind can remove their listeners and drop every
 * reference.
 */
package com.example.citymanage.module.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class AddresseeListActivity_ViewBinding implements Unbinder {
  private AddresseeListActivity target;

  private View view7f0904c0;

  private View view7f090052;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window.
   */
  public AddresseeListActivity_ViewBinding(AddresseeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddresseeListActivity_ViewBinding(final AddresseeListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904c0 = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a double tap
    // does not return the result or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_person_tv, "method 'doClick'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddresseeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listeners are removed so the views no longer hold references back to the finished
    // activity.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
