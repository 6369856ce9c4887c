package com.example.citymanage.module.evaluation;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** What the evaluation tests do as the device: a picture in the gallery, a started screen. */
public final class Field {

    private Field() {
    }

    /** A JPEG in the device's public Pictures folder, where the gallery and the camera stand-in look. */
    public static File picture(String name) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Like AppTests.next, but hands back the controller, so the test can pause and resume the screen. */
    public static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent[] started = new Intent[1];
        // Taking the intent out of the queue means a later call cannot see the same start twice.
        idleUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // Checked first, so an intent without a component fails here rather than with a null
        // pointer on the next line.
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /**
     * Waits until the server has had this many requests of this method and path, then runs the main looper a
     * little longer, so that the screen has handled the last answer.
     */
    public static void answered(String method, String path, int times) {
        idleUntil(() -> backend().requests().stream()
                .filter(r -> r.getMethod().equals(method) && r.getPath().split("\\?")[0].equals(path)).count() >= times);
        // The extra wait is wall-clock time, 300 ms, with the looper idled throughout.
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncer lets the next tap through there). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker (gallery or camera) the screen started does its part; its answer goes back to the screen. */
    public static void pick(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // The same intent also sits in the app's queue of started activities; this both checks it
        // and takes it out.
        assertEquals(request.intent, shadowOf(app()).getNextStartedActivity());
        // PictureSelectorActivity is built whether the screen asked for the gallery or the camera.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
