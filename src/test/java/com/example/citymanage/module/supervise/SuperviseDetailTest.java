package com.example.citymanage.module.supervise;

import static com.example.citymanage.module.supervise.SuperviseTests.bodyOf;
import static com.example.citymanage.module.supervise.SuperviseTests.click;
import static com.example.citymanage.module.supervise.SuperviseTests.powers;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.SuperviseMapActivity;
import com.example.citymanage.weight.SuggestDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 17: a case's detail: what the sender and a receiver see, audit, map and share. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseDetailTest {

    /** A case as the detail endpoints answer it, in this state, with two replies. */
    static String detail(long supId, int state, int superStatus) {
        return "{\"supId\":" + supId + ",\"supType\":0,\"title\":\"垃圾未清运\",\"content\":\"小区门口垃圾堆积\",\"state\":" + state
                + ",\"superStatus\":" + superStatus + ",\"hasReplay\":\"1\",\"sendTime\":\"2026-12-01 09:00\","
                + "\"occurTime\":\"2026-12-01 08:30:00\",\"occurredName\":\"阳光小区东门\",\"occurredAddr\":\"人民路12号\","
                + "\"addrLat\":30.25,\"addrLon\":120.16,\"pointId\":301,\"pointName\":\"阳光小区\",\"pointAddr\":\"人民路12号\","
                + "\"pointType\":\"住宅小区\",\"dutyPerson\":\"王强\",\"dutyPhone\":\"13900000001\","
                + "\"dutyInfo\":[{\"userName\":\"王强\",\"mobile\":\"13900000001\"}],"
                + "\"files\":{\"pictures\":[{\"fileId\":\"f1\",\"fileKey\":\"supervise/" + supId + "/a.jpg\",\"fileName\":\"a.jpg\","
                + "\"fileType\":1,\"fileUrl\":\"http://oss.example.com/supervise/" + supId + "/a.jpg\"},{\"fileId\":\"f2\","
                + "\"fileKey\":\"supervise/" + supId + "/b.jpg\",\"fileName\":\"b.jpg\",\"fileType\":1,"
                + "\"fileUrl\":\"http://oss.example.com/supervise/" + supId + "/b.jpg\"}],\"videos\":[]},"
                + "\"senders\":[{\"receiverId\":3,\"receiverName\":\"李华\"}],"
                + "\"receivers\":[{\"receiverId\":5,\"receiverName\":\"王强\"},{\"receiverId\":6,\"receiverName\":\"赵敏\"}],"
                + "\"replay\":[{\"id\":71,\"content\":\"已安排\",\"crtName\":\"王强\",\"picture\":[],\"video\":[]},"
                + "{\"id\":72,\"content\":\"已清理\",\"crtName\":\"王强\",\"picture\":[],\"video\":[]}],"
                + "\"subList\":[{\"subId\":\"s1\",\"subName\":\"垃圾堆放\"}]}";
    }

    /** Opens a case as the list does: type 1 for a sent case, 2 for a received one. */
    static SuperviseDetailActivity open(int type, long supId) {
        Intent intent = new Intent(app(), SuperviseDetailActivity.class).putExtra("KEY_TYPE", type)
                .putExtra("KEY_ATTACH", 1).putExtra("KEY_ID", supId).putExtra("KEY_KEY_SUB_TYPE", "0");
        SuperviseDetailActivity detail = Robolectric.buildActivity(SuperviseDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.supervise_title);
        idleUntil(() -> "垃圾未清运".equals(title.getText().toString()));
        return detail;
    }

    private static long count(String path) {
        return backend().requests().stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).count();
    }

    @Before
    public void server() {
        loggedIn("T-17");
        powers();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSenderSeesReceiversAndResendButNoForwardAndTheMapShowsThePlace() {
        backend().answer("GET", "/api/biz/supervise/detail-send", ok(detail(11, 1, 0)));
        SuperviseDetailActivity detail = open(1, 11);

        assertEquals("11", backend().lastRequest("GET", "/api/biz/supervise/detail-send").getRequestUrl().queryParameter("supId"));
        assertEquals("收件人", ((TextView) detail.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("共2人", ((TextView) detail.findViewById(R.id.supervise_person_num)).getText().toString());
        assertEquals("阳光小区东门", ((TextView) detail.findViewById(R.id.supervise_occur_addr)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.supervise_resend).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_forward).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_replay).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.supervise_picture_layout).getVisibility());

        click(detail, R.id.supervise_point_map);
        Intent map = shadowOf(app()).getNextStartedActivity();
        assertNotNull("查看地图 opened nothing", map);
        assertEquals(SuperviseMapActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getBooleanExtra("KEY_TYPE", false));
        SuperviseMapEntity place = ((List<SuperviseMapEntity>) map.getSerializableExtra("KEY_LIST")).get(0);
        assertEquals("阳光小区", place.getPointName());
        assertEquals(30.25, place.getAddrLat(), 1e-9);
        assertEquals("王强", place.getPointPerson());
    }

    @Test
    public void aReceiverSeesForwardWhileTheCaseIsOpen() {
        backend().answer("GET", "/api/biz/supervise/detail", ok(detail(21, 0, 0)));
        SuperviseDetailActivity detail = open(2, 21);

        assertEquals("发件人", ((TextView) detail.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_forward).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.supervise_resend).getVisibility());
        assertEquals("回复", ((TextView) detail.findViewById(R.id.tv_replay_text)).getText().toString());
    }

    @Test
    public void auditPassesOrRejectsTheLatestReplyWithAReason() {
        backend().answer("GET", "/api/biz/supervise/detail-send", ok(detail(11, 1, 1)));
        backend().answer("POST", "/api/biz/supervise/audit", ok("\"1\""));
        SuperviseDetailActivity detail = open(1, 11);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sh_ll).getVisibility());

        // The audit bar's buttons (each reply row has buttons of the same ids).
        View audit = detail.findViewById(R.id.sh_ll);
        click(audit, R.id.hg_cv);
        JsonObject pass = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/audit")).getAsJsonObject();
        assertEquals(1, pass.get("status").getAsInt());
        assertEquals(72, pass.get("replayId").getAsInt());
        assertEquals(11, pass.get("superviseId").getAsInt());
        idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> count("/api/biz/supervise/detail-send") == 2);

        backend().answer("POST", "/api/biz/supervise/audit", ok("\"0\""));
        click(audit, R.id.th_cv);
        Dialog reason = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SuggestDialog).findFirst().get();
        reason.findViewById(R.id.yes).performClick();
        assertEquals("尚未填入退回意见", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.edit)).setText("照片不清楚");
        reason.findViewById(R.id.yes).performClick();
        idleUntil(() -> count("/api/biz/supervise/audit") == 2);
        JsonObject reject = JsonParser.parseString(backend().lastRequest("POST", "/api/biz/supervise/audit").getBody().readUtf8()).getAsJsonObject();
        assertEquals(0, reject.get("status").getAsInt());
        assertEquals("照片不清楚", reject.get("content").getAsString());
        idleUntil(() -> "此监管后台已在审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharingAsksForStorageThenHandsTheScreenshotToTheChooserOrSaysWhyNot() {
        backend().answer("GET", "/api/biz/supervise/detail-send", ok(detail(11, 1, 0)));
        SuperviseDetailActivity detail = open(1, 11);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        click(detail, R.id.supervise_share);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        detail.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，无法分享图片", ShadowToast.getTextOfLatestToast());

        shadowOf(app()).grantPermissions(storage);
        detail.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertNotNull("granting shared nothing", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }
}
