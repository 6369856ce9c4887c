package com.example.citymanage.module.video;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.citymanage.R;
import com.example.citymanage.app.constant.Constants;
import com.example.citymanage.app.data.entity.MediaInfo;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Job 44: pictures full screen, saved or shared from a long press. The picture is decoded as a device does
 * (native graphics, a sandbox of its own); in name order that test runs first, and the others after it in
 * the default sandbox fetch the pictures from the app's OSS endpoint, which must be their own stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PictureTest {

    @Before
    public void newProcess() {
        // Glide keeps its cache folder for the process; each test has a new app with new folders.
        Glide.tearDown();
    }

    /** A picture stored on the OSS stand-in; its address at the app's OSS endpoint (setting citymanage.oss). */
    private static String stored(String key, byte[] png) throws IOException {
        // The picture is stored through the backend's own address, but the viewer reads it through
        // the citymanage.oss setting, so both must lead to the same server.
        new OkHttpClient().newCall(new Request.Builder().url(backend().url() + "city-photo/" + key)
                .put(RequestBody.create(MediaType.parse("image/png"), png)).build()).execute().close();
        return System.getProperty("citymanage.oss") + "city-photo/" + key;
    }

    /** A red 3 x 2 PNG. */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 2; y++) {
                image.setRGB(x, y, 0xFF0000);
            }
        }
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The viewer as the detail screens open it: the case's pictures and the one tapped. */
    private static PictureActivity viewer(String folder, byte[] png) throws IOException {
        ArrayList<MediaInfo> images = new ArrayList<>();
        for (String key : new String[]{folder + "/1.png", folder + "/2.png"}) {
            MediaInfo image = new MediaInfo();
            image.setFileType(1);
            image.setFileUrl(stored(key, png));
            images.add(image);
        }
        return Robolectric.buildActivity(PictureActivity.class, new Intent(app(), PictureActivity.class)
                .putExtra("KEY_LIST", images).putExtra("position", 1)).setup().get();
    }

    /** A long press on the picture, then a choice of the popup. */
    private static void choose(PictureActivity viewer, int choice) {
        viewer.viewPager.getChildAt(0).performLongClick();
        PopupWindow popup = ReflectionHelpers.getField(viewer, "mPop");
        assertTrue(popup.isShowing());
        RecyclerView choices = popup.getContentView().findViewById(R.id.rcv_pop_select_sdcard);
        // The popup's list fills in after layout; choice 0 saves and choice 1 shares.
        idleUntil(() -> choices.getChildCount() == 2);
        choices.getChildAt(choice).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void a_thePictureIsShownDecodedFullScreen() throws IOException {
        PictureActivity viewer = viewer("shown", png());

        Bitmap[] shown = new Bitmap[1];
        // Glide decodes off the main thread, so the looper runs until a bitmap is shown; testing
        // the centre pixel for red excludes a placeholder.
        idleUntil(() -> {
            Drawable drawable = ((ImageView) viewer.viewPager.getChildAt(0)).getDrawable();
            shown[0] = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
            return shown[0] != null && shown[0].getPixel(shown[0].getWidth() / 2, shown[0].getHeight() / 2) == Color.RED;
        });
        // Fitted to the screen's width, in the picture's proportions.
        assertEquals(viewer.viewPager.getWidth(), shown[0].getWidth());
        // A 3 x 2 picture fitted to width W is W * 2 / 3 high in integer division, e.g. 300 wide
        // gives 200 high.
        assertEquals(shown[0].getWidth() * 2 / 3, shown[0].getHeight());
    }

    @Test
    public void b_savingAskedOnFirstUseDownloadsThePictureIntoTheAlbum() throws IOException {
        byte[] png = png();
        PictureActivity viewer = viewer("saved", png);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.toolbar_right)).getText().toString());

        choose(viewer, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(viewer).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Granted before the result is delivered, so a check of the permission by the app after
        // the result also passes.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The toast comes only once the download has finished and the file is written.
        idleUntil(() -> ("图片已保存至" + Constants.CameraFolder).equals(ShadowToast.getTextOfLatestToast()));
        // Only this test saves a picture, so the folder holds exactly one file.
        File[] saved = new File(Constants.CameraFolder).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // Byte for byte the stored PNG, so the file is written as downloaded, not re-encoded.
        assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void c_sharingHandsTheDownloadedPictureToTheShareSheetAndARefusedSaveIsShown() throws IOException {
        PictureActivity viewer = viewer("shared", png());

        choose(viewer, 1);
        Intent[] chooser = new Intent[1];
        // The share sheet opens only after the picture has been downloaded.
        idleUntil(() -> (chooser[0] = shadowOf(viewer).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is handed over as a content URI, not a file path.
        assertEquals("content", picture.getScheme());

        // One pass of the looper finishes what sharing left queued before the next long press.
        idleUntil(() -> true);
        // This test has not granted the storage permission, so saving asks again and is refused
        // here.
        choose(viewer, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(viewer).getLastRequestedPermission();
        viewer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，将无法保存图片", ShadowToast.getTextOfLatestToast());
    }
}
