package com.example.citymanage.module.point;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.point.di.PointDataPresenter;
import com.example.citymanage.weight.CameraActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 24: a point's live photos, taking one with its description, and their audit. */
@RunWith(RobolectricTestRunner.class)
public class PointDataTest {

    /**
     * Placeholders in order are photo id, the number in its file name, description and imgStatus.
     * For example, (501, 501, "干净", 1) is photo 501 with status 1.
     */
    private static final String IMG = "{\"pimgId\":%d,\"imgSrc\":\"http://img.example/%d.jpg\",\"imgDescribe\":\"%s\","
            + "\"imgStatus\":%d,\"replaceState\":0,\"crtTime\":1765000000000}";

    @Before
    public void server() {
        // Granted before any screen opens, so the camera and location checks pass without a
        // prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This token must come back in the upload's body as "token".
        loggedIn("T-24");
        // What the home screen keeps of the user's powers.
        SPUtils.putObject(app(), new Gson().fromJson("{\"point_audit\":1,\"point_qualified\":1,\"point_replace\":1,"
                + "\"point_watermark\":0,\"point_confirm_replace\":0}", PowerEntity.class));
        // Item 1 has two subs: 11 with photo 501 (status 1), and 12 with photo 502 (status 2).
        // Item 2 has the single sub 21, with no photos. open() waits for item 1's two sub rows.
        backend().answer("GET", "/api/point/live", ok("["
                + "{\"itemId\":1,\"itemName\":\"环境卫生\",\"scroe\":90,\"subs\":["
                + "{\"subId\":11,\"subName\":\"地面\",\"status\":\"1\",\"subFileLimit\":2,\"imgs\":[" + String.format(IMG, 501, 501, "干净", 1) + "]},"
                + "{\"subId\":12,\"subName\":\"墙面\",\"status\":\"0\",\"subFileLimit\":1,\"imgs\":[" + String.format(IMG, 502, 502, "有污渍", 2) + "]}]},"
                + "{\"itemId\":2,\"itemName\":\"设施\",\"scroe\":100,\"subs\":["
                + "{\"subId\":21,\"subName\":\"座椅\",\"status\":\"0\",\"subFileLimit\":1,\"imgs\":[]}]}]"));
        backend().answer("GET", "/api/user/replace", ok("{\"auditPower\":1,\"replacePower\":1,\"rallyPointPower\":0}"));
        // The upload key is zipPath plus the photo's file name. For live1.jpg that is
        // "live/101/live1.jpg" in bucket "city-live".
        backend().answer("GET", "/api/file/live/token", ok("{\"filePath\":\"live/\",\"zipPath\":\"live/101/\",\"prefix\":\"\","
                + "\"ossToken\":{\"bucket\":\"city-live\",\"keyId\":\"K1\",\"keySecret\":\"S1\",\"token\":\"T1\"}}"));
        // The commit's answer carries no data, only success.
        backend().answer("POST", "/api/point/fileup", ok("null"));
        backend().answer("POST", "/api/point/point-audit", ok("\"审核成功\""));
        backend().answer("GET", "/api/point/audit-point", ok("\"已提交点位审核\""));
    }

    /** Opened as the point's detail opens it. */
    private static PointDataActivity open() {
        // KEY_ID is the point id, sent as the pointId query of every point request.
        PointDataActivity screen = Robolectric.buildActivity(PointDataActivity.class,
                new Intent(app(), PointDataActivity.class).putExtra("KEY_ID", 101L)).setup().get();
        RecyclerView subs = screen.findViewById(R.id.point_data_recycler2);
        // The token request must have gone out as well, since the presenter builds its upload
        // client from that answer.
        idleUntil(() -> subs.getChildCount() == 2 && backend().lastRequest("GET", "/api/file/live/token") != null);
        return screen;
    }

    /**
     * The clone lets the recorded body be read again; reading it directly would consume it.
     */
    private static JsonObject body(RecordedRequest request) {
        return new Gson().fromJson(request.getBody().clone().readUtf8(), JsonObject.class);
    }

    /** 拍照 (or 替换) opens the camera screen, which takes the photo and hands back its file. */
    private static byte[] takePhoto(PointDataActivity screen) throws IOException {
        screen.findViewById(R.id.point_data_pic_btn).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The result is matched on request code 100.
        assertEquals(100, camera.requestCode);
        File photo = new File(app().getFilesDir(), "live1.jpg");
        byte[] jpeg = "JPEG-BYTES".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), jpeg);
        // The camera screen returns only the file's path, under "picturePath".
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("picturePath", photo.getPath()));
        // A single pass runs whatever the result posted to the main looper.
        idleUntil(() -> true);
        return jpeg;
    }

    @Test
    public void aNewLivePhotoIsUploadedAndSentWithItsDescription() throws IOException {
        PointDataActivity screen = open();
        // The first sub is preselected, so its photo 501 and description are shown. Committing
        // stays hidden until a new photo exists.
        assertEquals("干净", ((TextView) screen.findViewById(R.id.point_data_pic_desc)).getText().toString());
        assertFalse(screen.findViewById(R.id.point_data_qualified).isShown());
        assertEquals("101", backend().lastRequest("GET", "/api/point/live").getRequestUrl().queryParameter("pointId"));

        byte[] jpeg = takePhoto(screen);
        EditText describe = screen.findViewById(R.id.point_data_pic_edit);
        assertTrue(screen.findViewById(R.id.point_data_preview).isShown());
        assertTrue(describe.isShown());
        assertTrue(screen.findViewById(R.id.point_data_repic).isShown());
        describe.setText("地面已清扫");
        // The upload can start once the presenter has made its OSS client from the token's answer.
        idleUntil(() -> field(presenter(screen), PointDataPresenter.class, "ossService") != null);
        screen.findViewById(R.id.point_data_qualified).performClick();

        idleUntil(() -> backend().lastRequest("POST", "/api/point/fileup") != null);
        assertArrayEquals(jpeg, backend().object("city-live", "live/101/live1.jpg"));
        JsonObject sent = body(backend().lastRequest("POST", "/api/point/fileup"));
        assertEquals("地面已清扫", sent.get("imgDescribe").getAsString());
        assertEquals("live/101/live1.jpg", sent.get("imgSrc").getAsString());
        // bizCrtypeId is the sub's id, and imgId the existing photo being replaced. subStatus
        // echoes the sub's status "1".
        assertEquals(11, sent.get("bizCrtypeId").getAsInt());
        assertEquals(501, sent.get("imgId").getAsInt());
        assertEquals(1, sent.get("subStatus").getAsInt());
        assertEquals(1, sent.get("imgStatus").getAsInt());
        assertEquals("T-24", sent.get("token").getAsString());
        // After the commit the screen returns to its take-photo state and the description field
        // hides.
        idleUntil(() -> screen.findViewById(R.id.point_data_pic_btn).isShown());
        assertFalse(describe.isShown());
    }

    @Test
    public void afterAMenuTapThePhotoIsAuditedWithAReasonAndTheToolbarAuditsThePoint() {
        PointDataActivity screen = open();
        RecyclerView subs = screen.findViewById(R.id.point_data_recycler2);
        // Tapping a sub row is what brings up the audit button for its photo.
        subs.getChildAt(0).performClick();
        idleUntil(() -> true);

        TextView audit = screen.findViewById(R.id.unhg_btn);
        assertTrue(audit.isShown());
        assertEquals("不合格", audit.getText().toString());
        audit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a reason the dialog only toasts; nothing is sent.
        dialog.findViewById(R.id.yes).performClick();
        assertEquals("不合格原因为必填", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("POST", "/api/point/point-audit"));
        ((EditText) dialog.findViewById(R.id.edit)).setText("  地面有积水  ");
        dialog.findViewById(R.id.yes).performClick();

        idleUntil(() -> backend().lastRequest("POST", "/api/point/point-audit") != null);
        JsonObject sent = body(backend().lastRequest("POST", "/api/point/point-audit"));
        assertEquals(501, sent.get("imgId").getAsInt());
        // state 2 marks the photo as failing.
        assertEquals(2, sent.get("state").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("地面有积水", sent.get("imgDescribe").getAsString());
        idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));

        TextView toolbar = screen.findViewById(R.id.toolbar_right);
        assertEquals("审核", toolbar.getText().toString());
        // The toolbar's 审核 audits the whole point, sending only its id.
        toolbar.performClick();
        idleUntil(() -> "已提交点位审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("101", backend().lastRequest("GET", "/api/point/audit-point").getRequestUrl().queryParameter("pointId"));
    }

    @Test
    public void aPhotoForTheOnlySubOfAnotherItemReloadsWithThatSubShown() throws IOException {
        PointDataActivity screen = open();
        RecyclerView subs = screen.findViewById(R.id.point_data_recycler2);
        subs.getChildAt(1).performClick();
        // The sub tap must settle before the item row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) screen.findViewById(R.id.point_data_recycler1)).getChildAt(1).performClick();
        // Item 2 (设施) has one sub, so one row remains.
        idleUntil(() -> subs.getChildCount() == 1);

        takePhoto(screen);
        // The reload after the commit finds the new photo under 座椅.
        backend().answer("GET", "/api/point/live", ok("[{\"itemId\":1,\"itemName\":\"环境卫生\",\"scroe\":90,\"subs\":["
                + "{\"subId\":11,\"subName\":\"地面\",\"status\":\"1\",\"subFileLimit\":2,\"imgs\":[]},"
                + "{\"subId\":12,\"subName\":\"墙面\",\"status\":\"0\",\"subFileLimit\":1,\"imgs\":[]}]},"
                + "{\"itemId\":2,\"itemName\":\"设施\",\"scroe\":100,\"subs\":["
                + "{\"subId\":21,\"subName\":\"座椅\",\"status\":\"1\",\"subFileLimit\":1,\"imgs\":[" + String.format(IMG, 601, 601, "座椅完好", 1) + "]}]}]"));
        idleUntil(() -> field(presenter(screen), PointDataPresenter.class, "ossService") != null);
        screen.findViewById(R.id.point_data_qualified).performClick();

        idleUntil(() -> "座椅完好".equals(((TextView) screen.findViewById(R.id.point_data_pic_desc)).getText().toString()));
        assertEquals(21, body(backend().lastRequest("POST", "/api/point/fileup")).get("bizCrtypeId").getAsInt());
        // 替换 shows because 座椅 now has a photo. The screen stays on the sub that was just
        // photographed.
        assertEquals("替换", ((TextView) screen.findViewById(R.id.point_data_pic_btn)).getText().toString());
        assertEquals("座椅", ((TextView) subs.getChildAt(0).findViewById(R.id.tv_point_detail_name)).getText().toString());
    }

    @Test
    public void withoutAnUploadTokenThePhotoIsNeitherUploadedNorSent() throws IOException {
        // A non-ok envelope leaves the presenter without an upload client.
        backend().answer("GET", "/api/file/live/token", envelope("1001", "无上传权限", "null"));
        PointDataActivity screen = open();
        takePhoto(screen);

        screen.findViewById(R.id.point_data_qualified).performClick();
        idleUntil(() -> "获取阿里token失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend().object("city-live", "live/101/live1.jpg"));
        assertNull(backend().lastRequest("POST", "/api/point/fileup"));
        // The description field stays open, so the photo and text are kept for a retry.
        assertTrue(screen.findViewById(R.id.point_data_pic_edit).isShown());
    }
}
