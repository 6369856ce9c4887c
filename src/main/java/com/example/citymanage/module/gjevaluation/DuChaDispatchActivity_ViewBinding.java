/*
 * Binds the four views of DuChaDispatchActivity by id onto its fields and clears them again on
 * unbind. Each lookup fails if its view is missing or of another type, and names the field in the
 * message.
 */
package com.example.citymanage.module.gjevaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class DuChaDispatchActivity_ViewBinding implements Unbinder {
  private DuChaDispatchActivity target;

  @UiThread
  public DuChaDispatchActivity_ViewBinding(DuChaDispatchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuChaDispatchActivity_ViewBinding(DuChaDispatchActivity target, View source) {
    this.target = target;

    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'titleLeft'", LinearLayout.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.supervise_ducha, "field 'submitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuChaDispatchActivity target = this.target;
    // A second unbind throws instead of passing quietly; target is nulled right after the check so
    // a repeat call hits it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.recyclerView = null;
    target.submitBtn = null;
  }
}
