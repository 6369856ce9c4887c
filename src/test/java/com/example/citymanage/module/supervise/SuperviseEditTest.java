package com.example.citymanage.module.supervise;

import static com.example.citymanage.module.supervise.SuperviseDetailTest.detail;
import static com.example.citymanage.module.supervise.SuperviseDetailTest.open;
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
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.supervise.di.SuperviseEditPresenter;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.CriterionSubBean;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.module.notice.AddresseeListActivity;
import com.example.citymanage.module.point.PointListActivity;
import com.google.gson.JsonArray;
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
import java.util.HashSet;
import java.util.Set;

/** Job 18: resending a sent case, or forwarding a received one, edited and sent again. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseEditTest {

    @Before
    public void server() {
        loggedIn("T-18");
        powers();
        grantPhotoPermissions();
        // Id of the new case. The new photos go under supervise/61/ and the body's supId is 61.
        backend().answer("GET", "/api/biz/supervise/pre", ok("61"));
        uploadToken("supervise/61/");
        backend().answer("POST", "/api/biz/supervise/point-submit-new", ok("null"));
        backend().answer("POST", "/api/biz/supervise/forward", ok("null"));
    }

    /**
     * Delivers a result to the form as if the screen it started had returned it.
     */
    private static void answer(Activity form, Class<?> screen, Intent result) {
        Intent started = SuperviseTests.startedForResult(form, screen);
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, SuperviseTests.parcelled(result));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A set, so the order of the files does not matter.
     */
    private static Set<String> keys(JsonArray files) {
        Set<String> keys = new HashSet<>();
        files.forEach(file -> keys.add(file.getAsJsonObject().get("key").getAsString()));
        return keys;
    }

    @Test
    public void aResentCaseKeepsItsPhotosAddsANewOneAndIsSentAgain() throws Exception {
        byte[] bytes = photo("resend.jpg");
        backend().answer("GET", "/api/biz/supervise/detail-send", ok(detail(11, 1, 0)));
        SuperviseDetailActivity detail = open(1, 11);
        click(detail, R.id.supervise_resend);
        SuperviseEditActivity form = next(SuperviseEditActivity.class);
        assertEquals("小区门口垃圾堆积", ((TextView) form.findViewById(R.id.supervise_content)).getText().toString());
        assertEquals("共2人", ((TextView) form.findViewById(R.id.supervise_person_num)).getText().toString());
        assertEquals("垃圾堆放", ((TextView) form.findViewById(R.id.tv_zb)).getText().toString());
        // A photo picked before the upload tokens arrive would not reach the bucket.
        SuperviseTests.waitForUploadTokens(form, SuperviseEditPresenter.class);

        click(form, R.id.add_tp_ll);
        pickFromGallery(form);
        // The case's two photos plus the new pick.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.tp_rv)).getAdapter().getItemCount());
        click(form, R.id.supervise_send);

        JsonObject body = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/point-submit-new")).getAsJsonObject();
        // Carried-over photos keep their keys under the old id 11. Only the new one goes under 61.
        assertEquals(new HashSet<>(Arrays.asList("supervise/61/resend.jpg", "supervise/11/a.jpg", "supervise/11/b.jpg")),
                keys(body.getAsJsonArray("files")));
        assertEquals(61, body.get("supId").getAsInt());
        assertEquals("[5,6]", body.get("recipients").toString());
        assertEquals("s1", body.get("subId").getAsString());
        assertEquals(301, body.get("pointId").getAsInt());
        assertArrayEquals(bytes, backend().object(BUCKET, "supervise/61/resend.jpg"));
        // A resend also posts forward with the old case id.
        JsonObject forward = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/forward")).getAsJsonObject();
        assertEquals(11, forward.get("superviseId").getAsInt());
        assertToast("发送成功");
        idleUntil(form::isFinishing);
        // After sending, the form closes and the case list opens.
        assertEquals(SuperviseActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForwardedCaseNeedsNewRecipientsAndAPointPickedInTheListReturnsToTheForm() {
        backend().answer("GET", "/api/biz/supervise/detail", ok(detail(21, 0, 0)));
        backend().answer("GET", "/api/point/list", ok("{\"info\":[{\"firstLetter\":\"Y\",\"points\":["
                + "{\"pointId\":302,\"pointName\":\"银河广场\",\"pointAddr\":\"解放路3号\",\"dutyPerson\":\"赵敏\",\"dutyPhone\":\"13900000002\"},"
                + "{\"pointId\":303,\"pointName\":\"月湖公园\",\"pointAddr\":\"湖滨路1号\",\"dutyPerson\":\"孙丽\",\"dutyPhone\":\"13900000003\"}]}]}"));
        SuperviseDetailActivity detail = open(2, 21);
        click(detail, R.id.tv_forward);
        SuperviseEditActivity form = next(SuperviseEditActivity.class);

        // The recipients check runs first, then the criterion check.
        click(form, R.id.supervise_send);
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        click(form, R.id.contact_ll);
        // The old receivers open in the addressee list, which returns the new choice.
        answer(form, AddresseeListActivity.class, new Intent().putExtra("selectList",
                new ArrayList<>(Arrays.asList(new ContactPerson("孙丽", 2, 8, ""), new ContactPerson("周杰", 1, 9, "")))));

        // Pick mode 3: the point list returns to the one open form, which shows the point.
        click(form, R.id.rl_dwmc_1);
        // The form asks the point list for pick mode 3.
        assertEquals(3, shadowOf(app()).getNextStartedActivity().getIntExtra("KEY_TYPE", 0));
        PointType.PointTypesBean type = new PointType.PointTypesBean();
        type.setTypeId(9);
        Intent list = new Intent(app(), PointListActivity.class).putExtra("KEY_OBJECT", type).putExtra("KEY_TYPE", 3);
        // The list is built by hand because the started intent is only recorded, not run.
        RecyclerView rows = Robolectric.buildActivity(PointListActivity.class, list).setup().get().findViewById(R.id.standard_recycler);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // Position 0 is the letter group Y, so position 1 is point 302, 银河广场.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(SuperviseEditActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(back));
        assertEquals("银河广场", ((TextView) form.findViewById(R.id.supervise_point_name)).getText().toString());

        click(form, R.id.supervise_send);
        // With recipients and a point set, the criterion check is next and nothing is posted yet.
        assertEquals("请选择指标", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("POST", "/api/biz/supervise/point-submit-new"));
        click(form, R.id.rl_zb);
        CriterionSubBean sub = new CriterionSubBean();
        sub.setId("s3");
        sub.setName("绿化缺失");
        answer(form, SuperviseSelectActivity.class, new Intent().putExtra("sec", new ArrayList<>(Arrays.asList(sub))));
        click(form, R.id.supervise_send);

        JsonObject body = JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/point-submit-new")).getAsJsonObject();
        assertEquals(21, body.get("oldSupId").getAsInt());
        // The recipients come from the new pick, not from the case's old receivers.
        assertEquals("[8,9]", body.get("recipients").toString());
        assertEquals(302, body.get("pointId").getAsInt());
        assertEquals("s3", body.get("subId").getAsString());
        // A forward keeps the case's photos under its own id, 21.
        assertEquals(new HashSet<>(Arrays.asList("supervise/21/a.jpg", "supervise/21/b.jpg")), keys(body.getAsJsonArray("files")));
        assertEquals(21, JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/forward")).getAsJsonObject().get("superviseId").getAsInt());
        assertToast("发送成功");
    }

    @Test
    public void theCriterionAlreadyChosenComesBackFromThePickerLeftCollapsed() {
        backend().answer("GET", "/api/biz/supervise/detail-send", ok(detail(11, 1, 0)));
        backend().answer("GET", "/api/biz/supervise/find-criterion", ok("[{\"name\":\"环境卫生\",\"subs\":["
                + "{\"id\":\"s1\",\"name\":\"垃圾堆放\"},{\"id\":\"s2\",\"name\":\"污水横流\"}]}]"));
        click(open(1, 11), R.id.supervise_resend);
        SuperviseEditActivity form = next(SuperviseEditActivity.class);
        click(form, R.id.rl_zb);
        SuperviseSelectActivity picker = Robolectric.buildActivity(SuperviseSelectActivity.class,
                SuperviseTests.startedForResult(form, SuperviseSelectActivity.class)).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rectification_recycler);
        idleUntil(() -> rows.getChildCount() == 1);
        // Tapping done without changing anything shows no toast, since the criterion already
        // chosen counts as a choice.
        click(picker, R.id.tv_over);
        assertNull(ShadowToast.getTextOfLatestToast());
        SuperviseTests.returnResult(form, picker);
        assertEquals("垃圾堆放", ((TextView) form.findViewById(R.id.tv_zb)).getText().toString());

        SuperviseTests.waitForUploadTokens(form, SuperviseEditPresenter.class);
        click(form, R.id.supervise_send);
        assertEquals("s1", JsonParser.parseString(bodyOf("POST", "/api/biz/supervise/point-submit-new")).getAsJsonObject()
                .get("subId").getAsString());
    }

    private static int launchMode(Intent intent) {
        try {
            return app().getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing manifest entry fails the test instead of returning a default mode.
            throw new AssertionError(e);
        }
    }
}
