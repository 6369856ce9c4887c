package com.example.citymanage.module.survey;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Binds the single RecyclerView of QuotaActivity and clears it on unbind.
 */
public class QuotaActivity_ViewBinding implements Unbinder {
  private QuotaActivity target;

  @UiThread
  public QuotaActivity_ViewBinding(QuotaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotaActivity_ViewBinding(QuotaActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotaActivity target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
