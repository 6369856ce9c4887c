package com.example.citymanage.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.camera.CameraSurfaceView;

/**
 * ButterKnife binding for CameraActivity: it fills the camera's view fields and sends the flash,
 * capture, retake and confirm clicks to onClick.
 */
public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View view7f090447;

  private View view7f090449;

  private View view7f09044b;

  private View view7f09044c;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of the wrong type, naming the field in
    // the message.
    target.takePhotoLayout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'takePhotoLayout'", RelativeLayout.class);
    target.cameraCSF = Utils.findRequiredViewAsType(source, R.id.cameraCSF, "field 'cameraCSF'", CameraSurfaceView.class);
    target.mPictureIv = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPictureIv'", ImageView.class);
    target.sureLayout = Utils.findRequiredViewAsType(source, R.id.sureLayout, "field 'sureLayout'", LinearLayout.class);
    // The flash button is both a field and a click target, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.flash_light, "field 'flash_light' and method 'onClick'");
    target.flash_light = Utils.castView(view, R.id.flash_light, "field 'flash_light'", ImageView.class);
    view7f090447 = view;
    // All four listeners call the same onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_button, "method 'onClick'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retake_picture, "method 'onClick'");
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f09044c = view;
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
    CameraActivity target = this.target;
    // Unbinding twice throws. Afterwards the activity's view fields are null, so code that runs
    // later must check them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhotoLayout = null;
    target.cameraCSF = null;
    target.mPictureIv = null;
    target.sureLayout = null;
    target.flash_light = null;

    // Listeners are removed so a pending click cannot reach the unbound activity.
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
  }
}
