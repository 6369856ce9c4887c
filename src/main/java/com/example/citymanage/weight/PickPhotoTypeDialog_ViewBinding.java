/*
 * Connects PickPhotoTypeDialog to its layout. It finds the gallery, camera and cancel views,
 * stores the gallery view as a TextView in the dialog's llGallery field, and routes clicks on all
 * three to the dialog's onClick through debouncing listeners that skip rapid repeat taps. unbind
 * reverses this and may run only once.
 */
package com.example.citymanage.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PickPhotoTypeDialog_ViewBinding implements Unbinder {
  private PickPhotoTypeDialog target;

  private View pickFromGalleryView;
  private View pickFromCameraView;
  private View cancelView;

  public PickPhotoTypeDialog_ViewBinding(PickPhotoTypeDialog target) {
    // Uses the window's decor view as the root, so the dialog's window must exist when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public PickPhotoTypeDialog_ViewBinding(final PickPhotoTypeDialog target, View view) {
    this.target = target;

    // If the id is missing from the layout, the lookup throws, and the message names the field and
    // method given in this description.
    View view1 = Utils.findRequiredView(view, R.id.pick_from_gallery, "field 'llGallery' and method 'onClick'");
    target.llGallery = Utils.castView(view1, R.id.pick_from_gallery, "field 'llGallery'", TextView.class);
    // Kept so unbind can detach its click listener later.
    pickFromGalleryView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.pick_from_camera, "method 'onClick'");
    pickFromCameraView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.cancel, "method 'onClick'");
    cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickPhotoTypeDialog target = this.target;
    // A second unbind throws here, because the first one clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGallery = null;

    // Clearing each listener releases the listener's reference to the dialog before the view
    // reference is dropped.
    pickFromGalleryView.setOnClickListener(null);
    pickFromGalleryView = null;
    pickFromCameraView.setOnClickListener(null);
    pickFromCameraView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
