package com.example.citymanage.weight;

import static com.example.citymanage.testing.AppTests.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.example.citymanage.R;
import com.example.citymanage.weight.camera.CameraSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/** Job 46: take a photo with the in-app camera, as the point photo screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void aPhotoIsTakenConfirmedAndItsPathReturned() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        File folder = new File(app().getExternalFilesDir(null), "point");
        folder.mkdirs();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(app(), CameraActivity.class)
                .putExtra("path", folder.getAbsolutePath()).putExtra("hasSY", 1)).setup().get();
        CameraSurfaceView preview = camera.findViewById(R.id.cameraCSF);
        preview.surfaceCreated(preview.getHolder());

        camera.findViewById(R.id.take_photo_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, camera.findViewById(R.id.sureLayout).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.picture).getVisibility());
        camera.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File photo = new File(shadowOf(camera).getResultIntent().getStringExtra("picturePath"));
        assertEquals(folder, photo.getParentFile());
        assertTrue(photo.getName().endsWith(".jpg"));
        assertTrue(photo.length() > 0);
    }
}
