package com.example.citymanage.module.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.module.video.SampleVideo;
import com.example.citymanage.weight.camera.CameraSurfaceView2;

/**
 * ButterKnife binding for GatherDataActivity: it fills the camera, list and result views and sends
 * the flash, stop, save, retake, reference, submit, panel and back clicks to onClick.
 */
public class GatherDataActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as cleared.
   */
  private GatherDataActivity target;

  /**
   * The ten view fields below hold each click target so unbind can detach its listener.
   */
  private View view7f0901c4;

  private View view7f0901c6;

  private View view7f0901bd;

  private View view7f0901c0;

  private View view7f0901c8;

  private View view7f0901c5;

  private View view7f0901c9;

  private View view7f0901c7;

  private View view7f0901ca;

  private View view7f09012b;

  /**
   * This reads the decor view, so it must run on the main thread after the content view is set.
   */
  @UiThread
  public GatherDataActivity_ViewBinding(GatherDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherDataActivity_ViewBinding(final GatherDataActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException naming the field.
    target.cameraCSF = Utils.findRequiredViewAsType(source, R.id.camera_sv, "field 'cameraCSF'", CameraSurfaceView2.class);
    target.mLeftRV = Utils.findRequiredViewAsType(source, R.id.item_left_rv, "field 'mLeftRV'", RecyclerView.class);
    target.mRightRV = Utils.findRequiredViewAsType(source, R.id.item_right_rv, "field 'mRightRV'", RecyclerView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mPictureIv = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPictureIv'", ImageView.class);
    target.mTakePicLL = Utils.findRequiredViewAsType(source, R.id.take_pic_ll, "field 'mTakePicLL'", LinearLayout.class);
    // Views that are both a field and a click target are looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onClick'");
    target.ivFlash = Utils.castView(view, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    view7f0901c4 = view;
    // Every click goes to the single onClick method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTV'", TextView.class);
    // iv_stop is cast to LinearLayout, so the layout must declare it as a LinearLayout or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'mStopIV' and method 'onClick'");
    target.mStopIV = Utils.castView(view, R.id.iv_stop, "field 'mStopIV'", LinearLayout.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListLL = Utils.findRequiredViewAsType(source, R.id.list_ll, "field 'mListLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hide_rl, "field 'mLeftHideLL' and method 'onClick'");
    target.mLeftHideLL = Utils.castView(view, R.id.hide_rl, "field 'mLeftHideLL'", LinearLayout.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_show_ll, "field 'mLeftShowLL' and method 'onClick'");
    target.mLeftShowLL = Utils.castView(view, R.id.left_show_ll, "field 'mLeftShowLL'", LinearLayout.class);
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoJS = Utils.findRequiredViewAsType(source, R.id.video_js, "field 'mVideoJS'", SampleVideo.class);
    // tv_save_n, reference_tv, tv_save_y, tv_recamera, commit_tv and toolbar_left are click
    // targets only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_save_n, "method 'onClick'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reference_tv, "method 'onClick'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_y, "method 'onClick'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recamera, "method 'onClick'");
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onClick'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass binding that overrides this must call super, or these fields and listeners stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    GatherDataActivity target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraCSF = null;
    target.mLeftRV = null;
    target.mRightRV = null;
    target.mNameEdit = null;
    target.mPictureIv = null;
    target.mTakePicLL = null;
    target.ivFlash = null;
    target.mTimeTV = null;
    target.mStopIV = null;
    target.mListLL = null;
    target.mLeftHideLL = null;
    target.mLeftShowLL = null;
    target.mVideoJS = null;

    // Detaching the listeners drops their reference to the target, so a lingering view does not
    // keep the activity alive.
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
  }
}
