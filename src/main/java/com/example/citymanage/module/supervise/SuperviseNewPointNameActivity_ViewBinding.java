/*
 * Finds six views of SuperviseNewPointNameActivity's layout and stores them in the activity's
 * fields; unbind clears them again. No click listeners are set here because the activity attaches
 * its own in initData, so binding has to happen before initData runs.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseNewPointNameActivity_ViewBinding implements Unbinder {
  private SuperviseNewPointNameActivity target;

  @UiThread
  public SuperviseNewPointNameActivity_ViewBinding(SuperviseNewPointNameActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseNewPointNameActivity_ViewBinding(SuperviseNewPointNameActivity target,
      View source) {
    this.target = target;

    // Each cast must match the layout's view type, or the lookup fails. toolbar_left must be a
    // LinearLayout here.
    target.mLeftTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mLeftTitleTV'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.supervise_edit, "field 'editText'", EditText.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.supervise_area, "field 'areaTv'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.supervise_spinner, "field 'spinner'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseNewPointNameActivity target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTitleTV = null;
    target.editText = null;
    target.areaTv = null;
    target.spinner = null;
    target.no = null;
    target.yes = null;
  }
}
