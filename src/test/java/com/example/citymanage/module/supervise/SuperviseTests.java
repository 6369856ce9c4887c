package com.example.citymanage.module.supervise;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.citymanage.R;
import com.example.citymanage.testing.AppTests;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** What the supervise job tests share: the device's part (photos, permissions, results) and the upload answers. */
final class SuperviseTests {

    /**
     * The bucket the token names, and where the tests look up uploaded objects.
     */
    static final String BUCKET = "city-supervise";

    private SuperviseTests() {
    }

    /** The camera, storage, phone and location permissions the photo pickers ask for. */
    static void grantPhotoPermissions() {
        // Granted before any screen opens, so no permission request interrupts the flows.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The powers as the home screen stores them: gallery offered, no watermark, withdraw allowed. */
    static void powers() {
        PowerEntity power = new PowerEntity();
        power.setSupervise_send_camera(1);
        power.setSupervise_withdraw(1);
        SPUtils.putObject(app(), power);
    }

    /** A photo in the device's pictures folder, where the gallery finds it; returns its bytes. */
    static byte[] photo(String name) throws IOException {
        // The shared pictures folder, created if missing, since a fresh test device may lack it.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The content is "photo " + name, e.g. "photo case.jpg", so each file's bytes identify it.
        byte[] bytes = ("photo " + name).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(dir, name).toPath(), bytes);
        return bytes;
    }

    /** The upload token of a case, as the server answers both its picture and video requests. */
    static void uploadToken(String filePath) {
        // filePath becomes the prefix of every upload key, and the bucket is BUCKET.
        backend().answer("GET", "/api/file/other/token", ok("{\"filePath\":\"" + filePath + "\",\"ossToken\":{\"bucket\":\""
                + BUCKET + "\",\"keyId\":\"k\",\"keySecret\":\"s\",\"token\":\"t\"}}"));
    }

    /** Waits until the screen's presenter keeps both upload tokens (the picture's, then the video's). */
    static void waitForUploadTokens(Activity screen, Class<?> presenterType) {
        // videoOss is the later of the two tokens, so once it is set both are.
        idleUntil(() -> field(presenter(screen), presenterType, "videoOss") != null);
    }

    /** Chooses 相册 in the open photo-type dialog, checks the gallery's first file and hands it to the caller. */
    static void pickFromGallery(Activity caller) {
        // Lets the dialog opened by the caller's click show first.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pick_from_gallery).performClick();
        Intent started = startedForResult(caller, PictureSelectorActivity.class);
        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, started).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        // The first child hands the checked file back and must finish the gallery; returnResult
        // asserts that.
        root.getChildAt(0).performClick();
        returnResult(caller, gallery);
    }

    /** The request for a result the caller made to this screen (requests to other screens are dropped). */
    static Intent startedForResult(Activity caller, Class<?> screen) {
        ShadowActivity.IntentForResult started;
        // Consumes recorded starts in order, dropping the ones for other screens.
        while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            // A request code below zero marks a plain start, not one made for a result.
            if (started.requestCode >= 0 && screen.getName().equals(started.intent.getComponent().getClassName())) {
                return started.intent;
            }
        }
        throw new AssertionError("no request for a result to " + screen.getSimpleName());
    }

    /** Hands what a finished screen set as its result to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // The finished screen's own starting intent is the recorded request, so the result reaches
        // it.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                parcelled(shadowOf(finished).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent as another process gets it: its extras are copies. */
    static Intent parcelled(Intent intent) {
        // A screen that set no result intent gives a null result.
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds so reading starts where writing began.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled even when reading fails.
            parcel.recycle();
        }
    }

    /** Waits for the server to receive this request and returns its body. */
    static String bodyOf(String method, String path) {
        idleUntil(() -> backend().lastRequest(method, path) != null);
        return backend().lastRequest(method, path).getBody().readUtf8();
    }

    /** Waits for this message to show. */
    static void assertToast(String text) {
        // Only the latest toast is compared.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks a view of the screen once ButterKnife's click debouncer is ready again. */
    static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    static void click(View parent, int id) {
        // Runs pending main-thread work before clicking.
        shadowOf(Looper.getMainLooper()).idle();
        AppTests.click(parent.findViewById(id));
    }
}
