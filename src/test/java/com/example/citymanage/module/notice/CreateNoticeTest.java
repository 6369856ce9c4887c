package com.example.citymanage.module.notice;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.find;
import static com.example.citymanage.testing.AppTests.click;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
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
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.notice.di.CreateNoticePresenter;
import com.example.citymanage.module.supervise.part.SuperviseContactActivity;
import com.example.citymanage.weight.filepicker.SelectFileActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Job 14: create a notice with recipients, a photo, a file and a time. */
@RunWith(RobolectricTestRunner.class)
public class CreateNoticeTest {

    /**
     * The first department holds ids 8, 9 and 10. Picking its first two people gives recipients 8
     * and 9, in that order.
     */
    private static final String TREE = "[{\"name\":\"城管科\",\"person\":[{\"id\":8,\"name\":\"王科\",\"gender\":1},"
            + "{\"id\":9,\"name\":\"李娜\",\"gender\":0},{\"id\":10,\"name\":\"赵刚\",\"gender\":1}]},"
            + "{\"name\":\"执法队\",\"person\":[{\"id\":11,\"name\":\"钱伟\",\"gender\":1}]}]";
    /**
     * filePath becomes the key prefix: "notice/61/" plus "site.jpg" gives "notice/61/site.jpg".
     * The bucket is where the uploaded bytes are looked up.
     */
    private static final String OSS = "{\"filePath\":\"notice/61/\",\"ossToken\":{\"bucket\":\"citymanage\","
            + "\"keyId\":\"K-1\",\"keySecret\":\"S-1\",\"token\":\"STS-1\"}}";

    /** The screen that was started for a result finished: its result goes back to the caller and it ends, as the system does. */
    private static void returned(Activity caller, Activity started) {
        // Only a screen that has finished can hand back a result. The caller receives it before
        // the started screen goes through pause, stop and destroy.
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        Instrumentation system = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        system.callActivityOnPause(started);
        system.callActivityOnStop(started);
        system.callActivityOnDestroy(started);
        // This runs the work that the result and the teardown queued on the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertFile(String key, String name, int type, JSONObject file) throws Exception {
        assertEquals(key, file.getString("key"));
        assertEquals(name, file.getString("name"));
        assertEquals(type, file.getInt("type"));
    }

    private static void photoInTheGallery() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // These bytes are compared with the uploaded object at the end.
        Files.write(new File(pictures, "site.jpg").toPath(), "JPEG site".getBytes(StandardCharsets.UTF_8));
    }

    private static CreateNoticeActivity openCreate() {
        CreateNoticeActivity create = openCreate(ok(OSS));
        Object presenter = presenter(create);
        // Only this variant waits for both upload fields. The failed-token test calls the other
        // variant, where this wait would never end.
        idleUntil(() -> field(presenter, CreateNoticePresenter.class, "videoOss") != null
                && field(presenter, CreateNoticePresenter.class, "FjOss") != null);
        return create;
    }

    /** The create screen opened from the notice lists; the server answers the upload token requests with oss. */
    private static CreateNoticeActivity openCreate(String oss) {
        loggedIn("T-14");
        // Permissions are granted beforehand so no system prompt interrupts the flow.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PowerEntity power = new PowerEntity();
        // The power object is stored before any notice screen launches.
        power.setNotice_camera(1);
        SPUtils.putObject(app(), power);
        backend().answer("GET", "/api/biz/notice/listsend", ok("{\"send\":0,\"receive\":0,\"notices\":[]}"));
        backend().answer("GET", "/api/biz/notice/list", ok("{\"send\":0,\"receive\":0,\"notices\":[]}"));
        // The answer 61 becomes the submitted noticeId.
        backend().answer("GET", "/api/biz/notice/pre", ok("61"));
        backend().answer("GET", "/api/file/other/token", oss);
        backend().answer("GET", "/api/user/dept-tree", ok(TREE));
        backend().answer("POST", "/api/biz/notice/submit", ok("null"));
        NoticeActivity notices = launch(NoticeActivity.class);
        click(notices.findViewById(R.id.create_notice_tv));
        CreateNoticeActivity create = next(CreateNoticeActivity.class);
        // Both upload token requests must have arrived before the screen is used.
        idleUntil(() -> backend().requests().stream().filter(r -> r.getPath().startsWith("/api/file/other/token")).count() >= 2);
        return create;
    }

    /** Two people of the first department, picked in the contact screen. */
    private static void pickTwoRecipients(CreateNoticeActivity create) {
        click(create.findViewById(R.id.contact_ll));
        SuperviseContactActivity contacts = next(SuperviseContactActivity.class);
        RecyclerView tree = contacts.findViewById(R.id.supervise_contact_recycler);
        idleUntil(() -> tree.getChildCount() == 2);
        // This opens a dialog with the people of the first department.
        click(tree.getChildAt(0).findViewById(R.id.iv_lb));
        Dialog group = ShadowDialog.getLatestDialog();
        RecyclerView people = group.findViewById(R.id.recycler);
        idleUntil(() -> people.getChildCount() == 3);
        click(people.getChildAt(0).findViewById(R.id.checkbox));
        click(people.getChildAt(1).findViewById(R.id.checkbox));
        click(group.findViewById(R.id.submit));
        // After this click the create screen counts 2 people, so it confirms the picks and does
        // not add the third person.
        click(contacts.findViewById(R.id.supervise_contact_all));
        returned(create, contacts);
    }

    /** The second type of the type pop-up. */
    private static void pickUrgent(CreateNoticeActivity create) {
        click(create.findViewById(R.id.type_ll));
        // The type pop-up is a window rather than a dialog, so the last view added to the window
        // manager is the pop-up.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(create.getWindowManager())).getViews();
        RecyclerView types = windows.get(windows.size() - 1).findViewById(R.id.common_recycler);
        // The second entry shows 紧急 and is submitted as type "2".
        click(types.getChildAt(1));
    }

    /** The first photo of the gallery (after its camera row). */
    private static void pickPhoto(CreateNoticeActivity create) {
        click(create.findViewById(R.id.add_tp_ll));
        PictureSelectorActivity gallery = next(PictureSelectorActivity.class);
        ListView shots = (ListView) find(gallery.getWindow().getDecorView(), ListView.class, null);
        // Position 1 is used because row 0 of the gallery is the camera row.
        shots.performItemClick(shots.getChildAt(1), 1, 1);
        click(find(gallery.getWindow().getDecorView(), TextView.class, "完成"));
        returned(create, gallery);
    }

    /** The time the picker shows, confirmed. */
    private static void pickTime(CreateNoticeActivity create) {
        click(create.findViewById(R.id.notice_layout_time));
        // The picker is found by its "time-pick" tag.
        DialogFragment time = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("time-pick");
        click(time.getDialog().findViewById(R.id.tv_sure));
    }

    @Test
    public void aNoticeWithTwoRecipientsAPhotoAFileAndATimeReachesTheServer() throws Exception {
        photoInTheGallery();
        // The file sits at the root of external storage.
        Files.write(new File(Environment.getExternalStorageDirectory(), "plan.pdf").toPath(), "%PDF plan".getBytes(StandardCharsets.UTF_8));
        CreateNoticeActivity create = openCreate();

        pickTwoRecipients(create);
        assertEquals("共2人", ((TextView) create.findViewById(R.id.supervise_person_num)).getText().toString());

        pickUrgent(create);
        assertEquals("紧急", ((TextView) create.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) create.findViewById(R.id.title_et)).setText("防汛值班安排");
        ((EditText) create.findViewById(R.id.content_et)).setText("本周末各科室安排两人值班");

        pickPhoto(create);

        click(create.findViewById(R.id.add_fj_ll));
        SelectFileActivity picker = next(SelectFileActivity.class);
        RecyclerView files = picker.findViewById(R.id.select_file_recycler);
        // The row is found by its name, so the order of the listing does not matter.
        for (int i = 0; i < files.getChildCount(); i++) {
            if (find(files.getChildAt(i), TextView.class, "plan.pdf") != null) {
                click(files.getChildAt(i));
            }
        }
        click(picker.findViewById(R.id.select_file_sure));
        returned(create, picker);
        assertEquals(1, ((RecyclerView) create.findViewById(R.id.tp_rv)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) create.findViewById(R.id.fj_rv)).getAdapter().getItemCount());

        pickTime(create);
        String timing = ((TextView) create.findViewById(R.id.notice_occur_time)).getText().toString();
        // Only the format is fixed. The submitted timing must equal whatever the picker showed.
        assertTrue(timing, timing.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        click(create.findViewById(R.id.create_notice_tv));

        idleUntil(() -> backend().lastRequest("POST", "/api/biz/notice/submit") != null);
        JSONObject body = new JSONObject(backend().lastRequest("POST", "/api/biz/notice/submit").getBody().readUtf8());
        assertEquals("T-14", body.getString("token"));
        assertEquals(61, body.getInt("noticeId"));
        assertEquals("防汛值班安排", body.getString("title"));
        assertEquals("本周末各科室安排两人值班", body.getString("content"));
        assertEquals("2", body.getString("type"));
        assertEquals(timing, body.getString("timing"));
        JSONArray recipients = body.getJSONArray("recipients");
        assertEquals(2, recipients.length());
        assertEquals(8, recipients.getLong(0));
        assertEquals(9, recipients.getLong(1));
        JSONArray sent = body.getJSONArray("files");
        assertEquals(2, sent.length());
        // The photo comes first with type 1, then the file with type 3.
        assertFile("notice/61/site.jpg", "site.jpg", 1, sent.getJSONObject(0));
        assertFile("notice/61/plan.pdf", "plan.pdf", 3, sent.getJSONObject(1));
        // Each upload is stored by bucket and key. The bytes must match the files written above.
        assertArrayEquals("%PDF plan".getBytes(StandardCharsets.UTF_8), backend().object("citymanage", "notice/61/plan.pdf"));
        assertArrayEquals("JPEG site".getBytes(StandardCharsets.UTF_8), backend().object("citymanage", "notice/61/site.jpg"));
        idleUntil(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRequiredFieldIsAskedForInTurnAndAnEmptyTitleIsRefused() {
        CreateNoticeActivity create = openCreate();
        View publish = create.findViewById(R.id.create_notice_tv);
        ((EditText) create.findViewById(R.id.title_et)).setText("   ");
        ((EditText) create.findViewById(R.id.content_et)).setText("");

        // The required fields are asked for in this order: recipients, type, title, time, content.
        // A title of only spaces counts as empty.
        click(publish);
        assertEquals("请选收件人", ShadowToast.getTextOfLatestToast());
        pickTwoRecipients(create);
        click(publish);
        assertEquals("请选类型", ShadowToast.getTextOfLatestToast());
        pickUrgent(create);
        click(publish);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.title_et)).setText("防汛值班安排");
        click(publish);
        assertEquals("请选择定时", ShadowToast.getTextOfLatestToast());
        pickTime(create);
        click(publish);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // None of the refusals submits or closes the screen.
        assertNull(backend().lastRequest("POST", "/api/biz/notice/submit"));
        assertFalse(create.isFinishing());
    }

    @Test
    public void withoutTheUploadTokenAPhotoIsNotUploadedAndNothingIsSent() throws Exception {
        photoInTheGallery();
        // The token request fails with code 3001, so the no-wait variant opens the screen.
        CreateNoticeActivity create = openCreate(envelope("3001", "获取失败", "null"));
        pickTwoRecipients(create);
        pickUrgent(create);
        ((EditText) create.findViewById(R.id.title_et)).setText("防汛值班安排");
        ((EditText) create.findViewById(R.id.content_et)).setText("本周末各科室安排两人值班");
        pickTime(create);
        pickPhoto(create);

        click(create.findViewById(R.id.create_notice_tv));

        // The token failure surfaces at publish. No PUT reaches bucket plus key, and nothing is
        // submitted.
        assertEquals("获取阿里云token失败", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("PUT", "/citymanage/notice/61/site.jpg"));
        assertNull(backend().lastRequest("POST", "/api/biz/notice/submit"));
    }
}
