/*
 * Connects SuperviseReplyActivity to its layout. It assigns the content text, input box and list
 * by id, failing when any of them is missing, and routes clicks on the back and reply buttons to
 * the activity's onClick. The two clickable views are kept in fields so that unbind can detach
 * their listeners and clear every reference it set.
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

public class SuperviseReplyActivity_ViewBinding implements Unbinder {
  private SuperviseReplyActivity target;

  private View view7f0904c0;

  private View view7f0903ec;

  @UiThread
  public SuperviseReplyActivity_ViewBinding(SuperviseReplyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseReplyActivity_ViewBinding(final SuperviseReplyActivity target, View source) {
    this.target = target;

    View view;
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.supervise_content_tv, "field 'mContentTv'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'mContent'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.supervise_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f0904c0 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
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
    SuperviseReplyActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mContent = null;
    target.mRecycler = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
  }
}
