package com.example.citymanage.module.supervise;

import static com.example.citymanage.module.supervise.SuperviseTests.BUCKET;
import static com.example.citymanage.module.supervise.SuperviseTests.assertToast;
import static com.example.citymanage.module.supervise.SuperviseTests.bodyOf;
import static com.example.citymanage.module.supervise.SuperviseTests.click;
import static com.example.citymanage.module.supervise.SuperviseTests.grantPhotoPermissions;
import static com.example.citymanage.module.supervise.SuperviseTests.photo;
import static com.example.citymanage.module.supervise.SuperviseTests.pickFromGallery;
import static com.example.citymanage.module.supervise.SuperviseTests.powers;
import static com.example.citymanage.module.supervise.SuperviseTests.uploadToken;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.example.citymanage.R;
import com.example.citymanage.module.supervise.di.SuperviseNewPresenter;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.CriterionSubBean;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.module.point.PointListActivity;
import com.example.citymanage.module.point.PointTypeActivity;
import com.example.citymanage.module.supervise.part.SuperviseContactActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 16: filing a new case from the list, with its recipients, point, criteria, place, time and a photo. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseNewTest {

    /**
     * Every answer the list and the form ask for in either test. The login token T-16 and the
     * supervise id 51 recur in the assertions.
     */
    @Before
    public void server() {
        loggedIn("T-16");
        powers();
        grantPhotoPermissions();
        // The first test opens the list before the form, so its rows need answers too.
        SuperviseListTest.listAnswers();
        // The pre answer 51 is the case id, which the body sends as supId.
        backend().answer("GET", "/api/biz/supervise/pre", ok("51"));
        // The token folder matches that id, so a picked case.jpg uploads as supervise/51/case.jpg.
        uploadToken("supervise/51/");
        backend().answer("POST", "/api/biz/supervise/point-submit-new", ok("null"));
        // One letter group Y with two points. The first, 301 阳光小区, is the one the form must end up
        // with.
        backend().answer("GET", "/api/point/list", ok("{\"pass\":1,\"basicPass\":0,\"notPass\":1,\"notDo\":0,\"info\":["
                + "{\"firstLetter\":\"Y\",\"points\":[{\"pointId\":301,\"pointName\":\"阳光小区\",\"pointAddr\":\"人民路12号\","
                + "\"dutyPerson\":\"王强\",\"dutyPhone\":\"13900000001\"},{\"pointId\":302,\"pointName\":\"银河广场\","
                + "\"pointAddr\":\"解放路3号\",\"dutyPerson\":\"赵敏\",\"dutyPhone\":\"13900000002\"}]}]}"));
    }

    /** The screen's answer to a request it started for a result, built as that screen builds it. */
    private static void answer(Activity form, Class<?> screen, Intent result) {
        // Finds the form's own request to that screen, so the result is routed to it.
        Intent started = SuperviseTests.startedForResult(form, screen);
        // Parcelled so the form gets copies of the extras, as it would across processes, not the
        // objects built here.
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, SuperviseTests.parcelled(result));
        // Lets the form handle the result before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Two contacts. The form shows 共2人 and the body later expects recipients [5,6].
     */
    private static void recipients(SuperviseNewActivity form) {
        form.findViewById(R.id.contact_ll).performClick();
        answer(form, SuperviseContactActivity.class, new Intent().putExtra("selectList", new ArrayList<>(Arrays.asList(
                new ContactPerson("王强", 1, 5, ""), new ContactPerson("赵敏", 2, 6, "")))));
    }

    private static void time(SuperviseNewActivity form) {
        // Flushes earlier results so the time row reacts to this click.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.supervise_layout_time).performClick();
        // The picker fragment can only be found after the looper runs its pending add.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("time-pick");
        // Confirms whatever time the picker starts at, since the test only needs one chosen.
        picker.getView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a point in the point list, opened (by the type list) in pick mode 1. */
    private static Intent pickPoint(SuperviseNewActivity form) {
        // The point row opens the type list first, in pick mode 1. The test plays that screen's
        // part by opening the point list itself with type 8.
        form.findViewById(R.id.rl_dwmc_1).performClick();
        Intent types = shadowOf(app()).getNextStartedActivity();
        assertEquals(PointTypeActivity.class.getName(), types.getComponent().getClassName());
        assertEquals(1, types.getIntExtra("KEY_TYPE", 0));
        PointType.PointTypesBean type = new PointType.PointTypesBean();
        type.setTypeId(8);
        type.setTypeName("住宅小区");
        Intent open = new Intent(app(), PointListActivity.class).putExtra("KEY_OBJECT", type).putExtra("KEY_TYPE", 1);
        // Robolectric only records started intents, so the point list is built here from the
        // intent the type list would send.
        PointListActivity points = Robolectric.buildActivity(PointListActivity.class, open).setup().get();
        RecyclerView rows = points.findViewById(R.id.standard_recycler);
        // Rows come from the /api/point/list answer, so wait for them.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is clicked, not 0: the sent pointId 301 shows it is the first point of group
        // Y.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(SuperviseNewActivity.class.getName(), back.getComponent().getClassName());
        return back;
    }

    private static void criteria(SuperviseNewActivity form) {
        // Only valid once a point is chosen; the second test shows the refusal before one is.
        form.findViewById(R.id.rl_zb).performClick();
        CriterionSubBean a = new CriterionSubBean();
        a.setId("s1");
        a.setName("垃圾堆放");
        CriterionSubBean b = new CriterionSubBean();
        b.setId("s2");
        b.setName("路面破损");
        // Ids s1 and s2 reach the body joined as "s1,s2", and the count shows as 2个.
        answer(form, SuperviseSelectActivity.class, new Intent().putExtra("sec", new ArrayList<>(Arrays.asList(a, b))));
    }

    private static void place(SuperviseNewActivity form) {
        form.findViewById(R.id.rl_fsd).performClick();
        // The POI title 阳光小区东门 is what the body sends as occredName.
        answer(form, SuperviseNewSelectActivity.class, new Intent().putExtra("poiItem",
                new PoiItem("p1", new LatLonPoint(30.25, 120.16), "阳光小区东门", "人民路12号")));
    }

    @Test
    public void aPointCaseWithAPhotoIsUploadedSentAndTheListShowsItsReceivers() throws Exception {
        byte[] bytes = photo("case.jpg");
        SuperviseActivity list = launch(SuperviseActivity.class);
        SuperviseListTest.waitForRows(list, "收件人：王强,赵敏");
        // Leaves the tab whose rows name receivers, so the last wait proves the list switches back
        // after sending.
        list.findViewById(R.id.tv_dtjg).performClick();
        SuperviseListTest.waitForRows(list, "发件人：李华");
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.supervise_new).performClick();
        SuperviseNewActivity form = next(SuperviseNewActivity.class);
        // The photo upload needs both tokens held, so photos are picked only after they arrive.
        SuperviseTests.waitForUploadTokens(form, SuperviseNewPresenter.class);

        recipients(form);
        assertEquals("共2人", ((TextView) form.findViewById(R.id.supervise_person_num)).getText().toString());
        time(form);
        ((EditText) form.findViewById(R.id.supervise_content)).setText("小区门口垃圾堆积");
        Intent back = pickPoint(form);
        // The point list returns to the one open form (singleTask), which shows the point.
        ActivityInfo info = app().getPackageManager().getActivityInfo(back.getComponent(), PackageManager.GET_META_DATA);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        assertEquals("阳光小区", ((TextView) form.findViewById(R.id.supervise_point_name)).getText().toString());
        criteria(form);
        assertEquals("2个", ((TextView) form.findViewById(R.id.tv_zb)).getText().toString());
        place(form);
        form.findViewById(R.id.add_tp_ll).performClick();
        pickFromGallery(form);
        shadowOf(Looper.getMainLooper()).idle();

        form.findViewById(R.id.supervise_send).performClick();

        JsonObject body = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/point-submit-new")).getAsJsonObject();
        // The key is the token folder supervise/51/ plus the file name case.jpg.
        assertEquals("supervise/51/case.jpg", body.getAsJsonArray("files").get(0).getAsJsonObject().get("key").getAsString());
        assertEquals(1, body.getAsJsonArray("files").get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals(51, body.get("supId").getAsInt());
        assertEquals(301, body.get("pointId").getAsInt());
        assertEquals("s1,s2", body.get("subId").getAsString());
        assertEquals("[5,6]", body.get("recipients").toString());
        assertEquals("阳光小区东门", body.get("occurredName").getAsString());
        assertEquals("小区门口垃圾堆积", body.get("content").getAsString());
        // The stored object holds the exact bytes written by photo("case.jpg").
        assertArrayEquals(bytes, backend().object(BUCKET, "supervise/51/case.jpg"));
        assertToast("发送成功");
        idleUntil(form::isFinishing);
        // The list goes back to the sent tab, whose rows name the receivers.
        SuperviseListTest.waitForRows(list, "收件人：王强,赵敏");
    }

    private static void assertSendRefused(SuperviseNewActivity form, String message) {
        click(form, R.id.supervise_send);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Send checks fields in a fixed order: contacts, time, content, point, criteria, place. Each
     * step fills one field and expects the next message.
     */
    @Test
    public void sendAsksForEachMissingFieldInTurnAndTheContactsConfirmOnlyAChoice() {
        SuperviseNewActivity form = launch(SuperviseNewActivity.class);
        // Criteria cannot be picked before a point.
        click(form, R.id.rl_zb);
        assertEquals("请先选择点位", ShadowToast.getTextOfLatestToast());
        assertSendRefused(form, "请选择联系人");
        recipients(form);
        assertSendRefused(form, "请选择发生时间");
        time(form);
        assertSendRefused(form, "内容必填");
        ((EditText) form.findViewById(R.id.supervise_content)).setText("路灯不亮");
        assertSendRefused(form, "请选择点位");
        pickPoint(form);
        assertSendRefused(form, "请选择指标");
        criteria(form);
        assertSendRefused(form, "请选择发生地");
        // tv_dtjg switches the form to one that asks for a point name instead.
        click(form, R.id.tv_dtjg);
        assertSendRefused(form, "请输入点位名称");
        // No refused send reaches the server on either submit path.
        assertNull(backend().lastRequest("POST", "/api/biz/supervise/spot-submit"));
        assertNull(backend().lastRequest("POST", "/api/biz/supervise/point-submit-new"));

        // The contact screen the form opens first: its confirm button says so, and wants a choice.
        backend().answer("GET", "/api/user/dept-tree", ok("[]"));
        SuperviseContactActivity contacts = launch(SuperviseContactActivity.class);
        TextView confirm = contacts.findViewById(R.id.supervise_contact_all);
        assertEquals("确定", confirm.getText().toString());
        // Waits for the load, so the click is judged on the loaded screen.
        idleUntil(() -> backend().lastRequest("GET", "/api/user/dept-tree") != null);
        click(contacts, R.id.supervise_contact_all);
        assertEquals("暂未选择联系人", ShadowToast.getTextOfLatestToast());
        // Without a choice the screen stays open.
        assertFalse(contacts.isFinishing());
    }
}
