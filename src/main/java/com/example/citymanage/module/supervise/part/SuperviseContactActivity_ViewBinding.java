/*
 * Binds the activity's views and click handlers. The constructor looks up the search box, the
 * recycler and the submit label, assigns them to the activity's fields, and routes clicks on
 * submit, cancel and select-all to doClick. Each clicked view is kept so that unbind can detach
 * its listener. unbind clears every reference, and the binding cannot be used after that.
 */
package com.example.citymanage.module.supervise.part;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;

public class SuperviseContactActivity_ViewBinding implements Unbinder {
  private SuperviseContactActivity target;

  private View view7f0903bc;

  private View view7f0903b9;

  private View view7f0903b8;

  @UiThread
  public SuperviseContactActivity_ViewBinding(SuperviseContactActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseContactActivity_ViewBinding(final SuperviseContactActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the layout lacks the id or the
    // view has the wrong type.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.supervise_contact_search, "field 'searchEditText'", SearchEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.supervise_contact_recycler, "field 'recyclerView'", RecyclerView.class);
    // The submit view is both the count label field and a click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.supervise_contact_submit, "field 'mCountTv' and method 'doClick'");
    target.mCountTv = Utils.castView(view, R.id.supervise_contact_submit, "field 'mCountTv'", TextView.class);
    view7f0903bc = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to the
    // activity's doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_contact_cancel, "method 'doClick'");
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_contact_all, "method 'doClick'");
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseContactActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.recyclerView = null;
    target.mCountTv = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
  }
}
