package com.example.citymanage.weight.filepicker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

/**
 * Binds the file picker's views and routes its two buttons to onClick.
 */
public class SelectFileActivity_ViewBinding implements Unbinder {
  private SelectFileActivity target;

  private View toolbarLeftView;

  private View sureView;

  @UiThread
  public SelectFileActivity_ViewBinding(SelectFileActivity target) {
    // Views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFileActivity_ViewBinding(final SelectFileActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the quoted text names the field in that error.
    target.mPathTv = Utils.findRequiredViewAsType(source, R.id.select_file_path, "field 'mPathTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_file_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_file_sure, "method 'onClick'");
    sureView = view;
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
    SelectFileActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPathTv = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold on to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
