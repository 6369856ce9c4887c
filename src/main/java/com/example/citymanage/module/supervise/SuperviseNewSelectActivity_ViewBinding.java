package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds activity_supervise_new_select to SuperviseNewSelectActivity; the back, new location and
 * place-by-hand buttons call onClick.
 */
public class SuperviseNewSelectActivity_ViewBinding implements Unbinder {
  private SuperviseNewSelectActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View viewToolbarLeft;

  private View viewLocate;

  private View viewAdd;

  /**
   * The search covers the whole decor view of the window.
   */
  public SuperviseNewSelectActivity_ViewBinding(SuperviseNewSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperviseNewSelectActivity_ViewBinding(final SuperviseNewSelectActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or of another class, this throws with the quoted field name in the
    // message.
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.new_select_address, "field 'mAddressTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_select_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    viewToolbarLeft = view;
    // The debouncing listener drops a repeat click that comes before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_select_locate, "method 'onClick'");
    viewLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_select_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Callable once only; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    SuperviseNewSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTV = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from keeping the activity through these anonymous
    // classes.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewLocate.setOnClickListener(null);
    viewLocate = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
