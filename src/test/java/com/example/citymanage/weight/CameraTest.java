package com.example.citymanage.weight;

import static com.example.citymanage.testing.AppTests.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.example.citymanage.R;
import com.example.citymanage.testing.AppTests;
import com.example.citymanage.weight.camera.CameraSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/** Job 46: take a photo with the in-app camera, as the point photo screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private File folder;

    @Before
    public void device() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The camera screen saves into this folder, so it must exist before the screen opens.
        folder = new File(app().getExternalFilesDir(null), "point");
        folder.mkdirs();
    }

    /**
     * Robolectric lists no cameras unless one is added, so every test adds a back camera as id 0.
     */
    private static void addBackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** The camera screen with its preview surface made, as the window system does. */
    private CameraActivity camera() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(app(), CameraActivity.class)
                .putExtra("path", folder.getAbsolutePath()).putExtra("hasSY", 1)).setup().get();
        CameraSurfaceView preview = camera.findViewById(R.id.cameraCSF);
        // Robolectric never creates the preview surface, so its callback is called by hand to open
        // the camera.
        preview.surfaceCreated(preview.getHolder());
        return camera;
    }

    private static void click(Activity activity, int id) {
        // Through AppTests.click, so the looper re-enables clicks after each one.
        AppTests.click(activity.findViewById(id));
    }

    @Test
    public void aPhotoIsTakenConfirmedAndItsPathReturned() {
        addBackCamera();
        CameraActivity camera = camera();

        click(camera, R.id.take_photo_button);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.sureLayout).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.picture).getVisibility());
        click(camera, R.id.sure);

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File photo = new File(shadowOf(camera).getResultIntent().getStringExtra("picturePath"));
        assertEquals(folder, photo.getParentFile());
        assertTrue(photo.getName().endsWith(".jpg"));
        // A file that is not empty shows that the photo data was written, not only a name
        // reserved.
        assertTrue(photo.length() > 0);
    }

    @Test
    public void aRetakenPhotoIsDeletedAndTheCameraIsReadyAgain() {
        addBackCamera();
        CameraActivity camera = camera();
        click(camera, R.id.take_photo_button);
        // The photo is written as it is taken, before it is confirmed.
        File[] taken = folder.listFiles();
        assertEquals(1, taken.length);

        click(camera, R.id.retake_picture);
        // Retaking deletes the file already written.
        assertFalse(taken[0].exists());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.take_photo_layout).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.sureLayout).getVisibility());
    }
}
