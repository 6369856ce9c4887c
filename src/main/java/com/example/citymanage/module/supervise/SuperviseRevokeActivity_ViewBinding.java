/*
 * Connects the activity's views and buttons. The constructor looks up the content text, reply
 * field and list by id. It attaches debouncing click listeners to the back and reply buttons, both
 * routed to onClick. unbind detaches them all again.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseRevokeActivity_ViewBinding implements Unbinder {
  private SuperviseRevokeActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0904c0;

  private View view7f0903ec;

  @UiThread
  public SuperviseRevokeActivity_ViewBinding(SuperviseRevokeActivity target) {
    // Without an explicit root view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseRevokeActivity_ViewBinding(final SuperviseRevokeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or has the wrong type, naming the field in
    // the message.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.supervise_content_tv, "field 'mContentTv'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'mContent'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.supervise_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_reply, "method 'onClick'");
    view7f0903ec = view;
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
    SuperviseRevokeActivity target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mContent = null;
    target.mRecycler = null;

    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
  }
}
