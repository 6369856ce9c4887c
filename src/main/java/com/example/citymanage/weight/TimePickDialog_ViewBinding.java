/*
 * Connects a TimePickDialog to its views: the constructor finds the pt_time picker and the cancel
 * and sure buttons in source, stores the picker in target.ptTime and routes both buttons to
 * target.onClick through debouncing listeners. unbind undoes this once, clearing the field and
 * both listeners so the dialog and its views can be released.
 */
package com.example.citymanage.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class TimePickDialog_ViewBinding implements Unbinder {
  private TimePickDialog target;

  /**
   * Each button is kept only so unbind can remove its listener.
   */
  private View view7f0904e5;

  private View view7f090533;

  public TimePickDialog_ViewBinding(final TimePickDialog target, View source) {
    this.target = target;

    View view;
    // Throws if pt_time is missing or is not a PickTimeView; the quoted text names the field in
    // that error.
    target.ptTime = Utils.findRequiredViewAsType(source, R.id.pt_time, "field 'ptTime'", PickTimeView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0904e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f090533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimePickDialog target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptTime = null;

    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
  }
}
