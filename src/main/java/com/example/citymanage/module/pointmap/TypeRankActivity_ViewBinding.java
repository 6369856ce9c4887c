/*
 * Connects TypeRankActivity's annotated members to its views. The constructor looks up rank_rv
 * into mRankRv and routes toolbar_left clicks to onClick through a debouncing listener. It keeps
 * that button in view7f0904c0 so that unbind can detach the listener. unbind clears both
 * references.
 */
package com.example.citymanage.module.pointmap;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class TypeRankActivity_ViewBinding implements Unbinder {
  private TypeRankActivity target;

  private View view7f0904c0;

  @UiThread
  public TypeRankActivity_ViewBinding(TypeRankActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeRankActivity_ViewBinding(final TypeRankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks rank_rv; the description string names the field in that error.
    target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'mRankRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f0904c0 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap finishes the screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeRankActivity target = this.target;
    // Clearing target first means a second unbind call throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankRv = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
