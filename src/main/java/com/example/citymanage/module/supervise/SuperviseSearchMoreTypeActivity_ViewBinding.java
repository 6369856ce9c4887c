/*
 * Binds the shared search layout's views to SuperviseSearchMoreTypeActivity's fields and sends
 * toolbar_left clicks to its onClick. The constructor looks up each view by id beneath a root and
 * stores it in the target. unbind undoes this exactly once, clearing those fields and the
 * listener.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseSearchMoreTypeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set while bound; unbind nulls it, which lets a second unbind call be detected.
   */
  private SuperviseSearchMoreTypeActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View toolbarLeftView;

  @UiThread
  public SuperviseSearchMoreTypeActivity_ViewBinding(SuperviseSearchMoreTypeActivity target) {
    // Given only the activity, the lookups search its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseSearchMoreTypeActivity_ViewBinding(
      final SuperviseSearchMoreTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name when the id is missing or the view is the
    // wrong class. Layout mismatches therefore show up at bind time.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEditText'", EditText.class);
    // A plain View lookup, so search_null may be any view type.
    target.nullView = Utils.findRequiredView(source, R.id.search_null, "field 'nullView'");
    target.supRecycler = Utils.findRequiredViewAsType(source, R.id.result_supervice_recycler, "field 'supRecycler'", RecyclerView.class);
    target.supLayout = Utils.findRequiredViewAsType(source, R.id.result_supervice_layout, "field 'supLayout'", LinearLayout.class);
    target.supMore = Utils.findRequiredViewAsType(source, R.id.result_supervice_more, "field 'supMore'", TextView.class);
    target.pointRecycler = Utils.findRequiredViewAsType(source, R.id.result_point_recycler, "field 'pointRecycler'", RecyclerView.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.result_point_layout, "field 'pointLayout'", LinearLayout.class);
    target.pointMore = Utils.findRequiredViewAsType(source, R.id.result_point_more, "field 'pointMore'", TextView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.result_type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.result_type_layout, "field 'typeLayout'", LinearLayout.class);
    target.typeMore = Utils.findRequiredViewAsType(source, R.id.result_type_more, "field 'typeMore'", TextView.class);
    // The description names onClick for the error raised if toolbar_left cannot be found.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so rapid taps give a single onClick.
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
    SuperviseSearchMoreTypeActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    // Nulling each view field means the activity no longer references the views after unbinding.
    target.searchEditText = null;
    target.nullView = null;
    target.supRecycler = null;
    target.supLayout = null;
    target.supMore = null;
    target.pointRecycler = null;
    target.pointLayout = null;
    target.pointMore = null;
    target.typeRecycler = null;
    target.typeLayout = null;
    target.typeMore = null;

    // Removing the listener cuts the toolbar view's link back to the target.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
