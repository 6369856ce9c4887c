/*
 * Connects AlbumActivity's layout to its fields. The constructor looks up six views by id, assigns
 * them to the activity, and gives the toolbar_right, toolbar_left and del_ll views click listeners
 * that forward to the activity's doClick. Those three views are kept so unbind can remove their
 * listeners before it clears the activity's fields and this binder's target. The one-argument
 * constructor binds against the window's decor view, so the content view must be set before it
 * runs.
 */
package com.example.citymanage.module.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View toolbarRightView;

  private View toolbarLeftView;

  private View delLlView;

  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an exception naming the field when an id is missing from the
    // layout, so the layout must contain all six ids.
    target.mPhotosRVN = Utils.findRequiredViewAsType(source, R.id.rv_photos_n, "field 'mPhotosRVN'", RecyclerView.class);
    target.mPhotosRVY = Utils.findRequiredViewAsType(source, R.id.rv_photos_y, "field 'mPhotosRVY'", RecyclerView.class);
    target.mPhotosTVY = Utils.findRequiredViewAsType(source, R.id.tv_photos_y, "field 'mPhotosTVY'", TextView.class);
    target.mPhotosTVN = Utils.findRequiredViewAsType(source, R.id.tv_photos_n, "field 'mPhotosTVN'", TextView.class);
    // toolbar_right is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'doClick'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_ll, "method 'doClick'");
    delLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotosRVN = null;
    target.mPhotosRVY = null;
    target.mPhotosTVY = null;
    target.mPhotosTVN = null;
    target.mToolbarRight = null;
    target.mCountTV = null;

    // Listeners are removed through the stored views, because the activity's fields no longer
    // point to them once cleared.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    delLlView.setOnClickListener(null);
    delLlView = null;
  }
}
