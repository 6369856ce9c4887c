package com.example.citymanage.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.weight.camera.CameraSurfaceView2;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Portrait variant of CameraActivity on CameraSurfaceView2 (used by the evaluation reference
 * photos): takes one photo into the "path" folder, shows a preview, and returns the file path as
 * the "picturePath" extra with RESULT_OK.
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/camera_port2")
public class CameraPort2Activity extends MySupportActivity {

    /**
     * mJpgName is the last photo's full path; only take_photo_button sets it.
     */
    private String mPath;
    private String mJpgName;

    @BindView(R.id.take_photo_layout)
    RelativeLayout takePhotoLayout;

    @BindView(R.id.cameraCSF)
    CameraSurfaceView2 cameraCSF;

    @BindView(R.id.picture)
    ImageView mPictureIv;

    @BindView(R.id.sureLayout)
    LinearLayout sureLayout;

    @BindView(R.id.flash_light)
    ImageView flash_light;

    /**
     * Tracks the flash state, because the flash button toggles it rather than reading it from the
     * camera.
     */
    private boolean isFlashOpen = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.weight_activity_camera_port2;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Locks portrait in code, matching this portrait variant.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // May be null or empty; take_photo_button then falls back to the point folder.
        mPath = getIntent().getStringExtra("path");
    }

    @OnClick({R.id.take_photo_button, R.id.retake_picture, R.id.sure, R.id.flash_light})
    void onClick(View view) {
        switch (view.getId()) {
            // The icon is swapped together with the light so it always matches what isFlashOpen
            // records.
            case R.id.flash_light:
                if (isFlashOpen) {
                    cameraCSF.switchLight(false);
                    flash_light.setImageResource(R.drawable.bd_ocr_light_off);
                    isFlashOpen = false;
                } else {
                    cameraCSF.switchLight(true);
                    flash_light.setImageResource(R.drawable.bd_ocr_light_on);
                    isFlashOpen = true;
                }
                break;
            case R.id.take_photo_button:
                // Named by the current time in milliseconds, in the "path" folder or, without
                // one, in the point folder.
                if (TextUtils.isEmpty(mPath)) {
                    mJpgName = CommonUtils.getPointFolderFile().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                } else {
                    // For a path of /a/b this gives /a/b/<millis>.jpg; two shots in the same
                    // millisecond would get the same name.
                    mJpgName = mPath + File.separator + System.currentTimeMillis() + ".jpg";
                }
                // The preview swaps in only inside the callback, so retake and sure stay hidden
                // until the capture has produced a bitmap.
                cameraCSF.capture(mJpgName, false, bitmap -> {
                    mPictureIv.setImageBitmap(bitmap);
                    mPictureIv.setVisibility(View.VISIBLE);
                    takePhotoLayout.setVisibility(View.GONE);
                    sureLayout.setVisibility(View.VISIBLE);
                });
                break;
            case R.id.retake_picture:
                // Deletes the rejected photo, so only the accepted one remains on disk.
                FileUtil.delete(mJpgName);
                // The views go back to capture mode; mJpgName still holds the deleted path until
                // the next shot.
                sureLayout.setVisibility(View.GONE);
                mPictureIv.setVisibility(View.GONE);
                takePhotoLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.sure:
                // The starting intent is returned, so the caller gets its own extras, such as
                // "path", back along with picturePath.
                Intent intent = getIntent();
                intent.putExtra("picturePath", mJpgName);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cameraCSF is null once the bindings are cleared, hence the check.
        if (cameraCSF != null)
            cameraCSF.closeCamera();
    }
}
