/*
 * Photo capture screen reached through the /PAGE/camera route. It reads a target folder and an
 * hasSY int from the launching intent and captures a timestamped JPEG through CameraSurfaceView.
 * The user can then retake, which deletes that file, or confirm, which returns the file path as
 * the activity result. The capture callback switches from the shooting layout to the preview and
 * confirm layout, and retake switches back.
 */
package com.example.citymanage.weight;

import android.app.Activity;
import android.content.Intent;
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
import com.example.citymanage.weight.camera.CameraSurfaceView;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

@Route(path = "/PAGE/camera")
public class CameraActivity extends MySupportActivity {

    private String mPath;
    private String mJpgName;
    /**
     * Passed unchanged to capture; it is 0 when the intent has no hasSY extra.
     */
    private int hasSY = 0;

    @BindView(R.id.take_photo_layout)
    RelativeLayout takePhotoLayout;

    @BindView(R.id.cameraCSF)
    CameraSurfaceView cameraCSF;

    @BindView(R.id.picture)
    ImageView mPictureIv;

    @BindView(R.id.sureLayout)
    LinearLayout sureLayout;

    @BindView(R.id.flash_light)
    ImageView flash_light;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.weight_activity_camera;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null or empty path makes capture fall back to the folder from
        // CommonUtils.getPointFolderFile.
        mPath = getIntent().getStringExtra("path");
        hasSY = getIntent().getIntExtra("hasSY", 0);
    }


    @OnClick({R.id.take_photo_button, R.id.retake_picture, R.id.sure, R.id.flash_light})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.flash_light:
                // isFlashOpen tracks the last state sent to the camera; the icon and the flag are
                // updated together with each switch.
                if (isFlashOpen){
                    cameraCSF.switchLight(false);
                    flash_light.setImageResource(R.drawable.bd_ocr_light_off);
                    isFlashOpen = false;
                }else {
                    cameraCSF.switchLight(true);
                    flash_light.setImageResource(R.drawable.bd_ocr_light_on);
                    isFlashOpen = true;
                }
                break;
            case R.id.take_photo_button:
                // The file name is the current time in milliseconds, so path /a/b gives
                // /a/b/<millis>.jpg and each shot gets a new name.
                if (TextUtils.isEmpty(mPath)) {
                    mJpgName = CommonUtils.getPointFolderFile().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                } else {
                    mJpgName = mPath + File.separator + System.currentTimeMillis() + ".jpg";
                }
                // The callback swaps the shooting controls for the preview and confirm controls.
                // mJpgName keeps the file name so that retake or confirm can use it afterwards.
                cameraCSF.capture(hasSY, mJpgName, false, bitmap -> {
                    mPictureIv.setImageBitmap(bitmap);
                    mPictureIv.setVisibility(View.VISIBLE);
                    takePhotoLayout.setVisibility(View.GONE);
                    sureLayout.setVisibility(View.VISIBLE);
                });
                break;
            case R.id.retake_picture:
                // Deletes the file from the last capture, then shows the shooting controls again.
                FileUtil.delete(mJpgName);
                sureLayout.setVisibility(View.GONE);
                mPictureIv.setVisibility(View.GONE);
                takePhotoLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.sure:
                // Reuses the launching intent with picturePath added, so the caller gets its own
                // extras back along with the result.
                Intent intent = getIntent();
                intent.putExtra("picturePath", mJpgName);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is closed after super.onDestroy, and only when the view reference is set.
        if (cameraCSF != null)
            cameraCSF.closeCamera();
    }

    /**
     * Starts false, so the first tap on the flash button turns the light on.
     */
    private boolean isFlashOpen = false;

}
