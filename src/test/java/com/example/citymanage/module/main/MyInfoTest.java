package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.module.main.di.MyInfoPresenter;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 5: my profile from the home drawer, and a new avatar picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    /**
     * The app must request exactly these four permissions in this order, as assertArrayEquals
     * checks.
     */
    private static final String[] PERMS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void server() {
        homeAnswers();
        // The upload key is filePath plus the file name, giving portrait/7/me.jpg in the bucket
        // named here.
        backend().answer("GET", "/api/file/portrait/token", ok("{\"filePath\":\"portrait/7/\",\"ossToken\":"
                + "{\"bucket\":\"city-avatar\",\"keyId\":\"K1\",\"keySecret\":\"S1\",\"token\":\"ST1\"}}"));
        backend().answer("GET", "/api/user/portrait", ok("null"));
    }

    private static MyInfoActivity myInfo() {
        MainActivity main = MainTest.home(0);
        // Opening the profile before the user info is stored would show empty fields.
        idleUntil(() -> DataHelper.getDeviceData(app(), "SP_UserInfo") != null);
        main.findViewById(R.id.my_info_ll).performClick();
        return next(MyInfoActivity.class);
    }

    /** The gallery opened for a result, or null (past the permission dialog and other screens). */
    private static ShadowActivity.IntentForResult gallery(Activity activity) {
        ShadowActivity.IntentForResult next;
        // Skips started activities that are not the picker, such as ones without a component.
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && (next.intent.getComponent() == null
                || !next.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName())));
        return next;
    }

    @Test
    public void theAvatarPickedOnFirstUseGoesToOssAndIsSavedAsThePortrait() throws Exception {
        // A five-byte file in the public pictures folder gives the picker one image named me.jpg
        // to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        byte[] photo = {1, 2, 3, 4, 5};
        Files.write(new File(pictures, "me.jpg").toPath(), photo);
        MyInfoActivity info = myInfo();
        assertEquals("张明", ((TextView) info.findViewById(R.id.user_info_name)).getText().toString());
        assertEquals("男", ((TextView) info.findViewById(R.id.user_info_sex)).getText().toString());
        // The avatar click needs the OSS client that the presenter builds from the token answer.
        idleUntil(() -> field(presenter(info), MyInfoPresenter.class, "aliGatherOss") != null);

        info.findViewById(R.id.user_info_avatar).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertArrayEquals(PERMS, asked.requestedPermissions);
        shadowOf(app()).grantPermissions(PERMS);
        info.onRequestPermissionsResult(asked.requestCode, PERMS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult gallery = gallery(info);
        ActivityController<PictureSelectorActivity> pick = Robolectric.buildActivity(PictureSelectorActivity.class, gallery.intent).setup();
        PictureSelectorActivity picker = pick.get();
        // In the picker's layout, child 1 is the file list and child 0 is clicked to confirm the
        // selection.
        LinearLayout root = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            if ("me.jpg".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        root.getChildAt(0).performClick();
        // The picker is destroyed before its result goes back, as after a real pick.
        pick.destroy();
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        idleUntil(() -> "头像保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The object stored under the bucket and key must hold the file's exact bytes.
        assertArrayEquals(photo, backend().object("city-avatar", "portrait/7/me.jpg"));
        RecordedRequest saved = backend().lastRequest("GET", "/api/user/portrait");
        assertEquals("T-9", saved.getRequestUrl().queryParameter("token"));
        assertEquals("portrait/7/me.jpg", saved.getRequestUrl().queryParameter("portPath"));
        PersonInfoEntity stored = DataHelper.getDeviceData(app(), "SP_UserInfo");
        // The stored profile keeps the local file path as its portrait, not the upload key.
        assertEquals(new File(pictures, "me.jpg").getAbsolutePath(), stored.getPortrait());
        // The progress dialog shown during the upload must be closed afterwards.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedPermissionOrMissingUploadKeysAreShown() {
        // A refused token answer leaves the presenter with no OSS client.
        backend().answer("GET", "/api/file/portrait/token", envelope("9999", "无权限", "null"));
        MyInfoActivity info = myInfo();

        info.findViewById(R.id.user_info_avatar).performClick();
        idleUntil(() -> true);
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        // One denied permission out of four is enough to show the toast and open no gallery.
        info.onRequestPermissionsResult(asked.requestCode, PERMS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("权限被拒绝，将无法使用对应功能", ShadowToast.getTextOfLatestToast());
        assertNull(gallery(info));

        // Granting and clicking again reaches the gallery. The result is built directly, so no
        // picker runs.
        shadowOf(app()).grantPermissions(PERMS);
        info.findViewById(R.id.user_info_avatar).performClick();
        idleUntil(() -> true);
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/Pictures/me.jpg");
        shadowOf(info).receiveResult(gallery(info).intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
        // Without upload keys the pick stops with a toast, and no portrait is saved.
        assertEquals("获取阿里token失败", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("GET", "/api/user/portrait"));
    }
}
