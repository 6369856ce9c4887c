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
import com.example.citymanage.weight.camera.CameraSurfaceView2;

/**
 * Binds the portrait camera's views and routes its four buttons to onClick.
 */
public class CameraPort2Activity_ViewBinding implements Unbinder {
  private CameraPort2Activity target;

  /**
   * The click views are held only so unbind can remove their listeners.
   */
  private View takePhotoView;

  private View retakeView;

  private View sureView;

  private View flashView;

  @UiThread
  public CameraPort2Activity_ViewBinding(CameraPort2Activity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPort2Activity_ViewBinding(final CameraPort2Activity target, View source) {
    this.target = target;

    View view;
    target.takePhotoLayout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'takePhotoLayout'", RelativeLayout.class);
    // The layout must hold a CameraSurfaceView2 here; any other view type fails this check at bind
    // time.
    target.cameraCSF = Utils.findRequiredViewAsType(source, R.id.cameraCSF, "field 'cameraCSF'", CameraSurfaceView2.class);
    target.mPictureIv = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPictureIv'", ImageView.class);
    target.sureLayout = Utils.findRequiredViewAsType(source, R.id.sureLayout, "field 'sureLayout'", LinearLayout.class);
    // flash_light is both a field and a click target, so it is looked up once and cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.flash_light, "field 'flash_light' and method 'onClick'");
    target.flash_light = Utils.castView(view, R.id.flash_light, "field 'flash_light'", ImageView.class);
    flashView = view;
    // Debounced, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_button, "method 'onClick'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retake_picture, "method 'onClick'");
    retakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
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
    CameraPort2Activity target = this.target;
    // A second unbind throws. Afterwards the fields are null, which is why onDestroy checks
    // cameraCSF.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhotoLayout = null;
    target.cameraCSF = null;
    target.mPictureIv = null;
    target.sureLayout = null;
    target.flash_light = null;

    // Listeners go before the references so no click arrives after the fields are cleared.
    flashView.setOnClickListener(null);
    flashView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    retakeView.setOnClickListener(null);
    retakeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
