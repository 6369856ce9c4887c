package com.example.citymanage.module.contact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the contact screen's views and routes the back button to onClick.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * Kept so unbind can drop the click listener.
   */
  private View toolbarLeftView;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Views are looked up from the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or belongs to another type, so a changed layout fails here at
    // binding time.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.contact_search, "field 'searchEditText'", SearchEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Clearing the listener leaves the view without a path back to the target.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
