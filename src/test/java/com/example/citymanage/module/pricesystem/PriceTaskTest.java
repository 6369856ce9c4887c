package com.example.citymanage.module.pricesystem;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.fix;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.main.MainActivity;
import com.example.citymanage.module.main.SplashActivity;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/** Job 36: price collection from the home screen's 物价采集, the reference photos and the upload rules. */
@RunWith(RobolectricTestRunner.class)
public class PriceTaskTest {

    /**
     * Task 71 is opened both from the list and directly by detail(). Its id is what every save
     * body must carry as evalId.
     */
    private static final String TASK = "{\"id\":\"71\",\"pointName\":\"东关菜市场\",\"pointAddr\":\"东关路1号\",\"status\":0}";

    @Before
    public void server() {
        homeAnswers();
        // Exactly one home module, so the grid test waits for a count of one and taps child 0.
        backend().answer("GET", "/api/biz/new_home", ok("{\"remindNum\":0,\"banner\":[],\"modules\":["
                + "{\"modCode\":\"cjEvaluation\",\"modName\":\"物价采集\",\"icon\":\"\"}]}"));
        // Two date groups holding three tasks. The list adapter counts a header row per date,
        // giving five rows. Row 0 is the first date, row 1 is task 71, and row 2 is the finished
        // task 72.
        backend().answer("POST", "/cj/cjEvaluation/findTaskLists", ok("[{\"date\":\"2026-12-01\",\"list\":[" + TASK + ","
                + "{\"id\":\"72\",\"pointName\":\"西门超市\",\"pointAddr\":\"西门街2号\",\"status\":2}]},"
                + "{\"date\":\"2026-12-02\",\"list\":[{\"id\":\"73\",\"pointName\":\"南站粮店\",\"pointAddr\":\"南站路3号\",\"status\":0}]}]"));
        // The tab labels come from this call, not from counting the list, so 全部 reads 3 whatever
        // the list holds.
        backend().answer("GET", "/cj/cjEvaluation/findTotal", ok("{\"all\":\"3\",\"finished\":\"1\",\"unfinished\":\"2\"}"));
        // Two criterion items. Item 501 is the one opened and sent. Item 502 is status 2.
        backend().answer("POST", "/cj/cjCriterion/findCriterionLists", ok("{\"data\":["
                + "{\"id\":\"501\",\"criterionId\":\"12\",\"evalName\":\"猪肉\",\"status\":0},"
                + "{\"id\":\"502\",\"criterionId\":\"13\",\"evalName\":\"大米\",\"status\":2}]}"));
        backend().answer("GET", "/cj/cjEvaluation/isShootReference", ok("\"请上传参照物\""));
        // The upload screen shows this unit. It is also the signal that the screen has loaded.
        backend().answer("GET", "/cj/cjEvaluationFile/findById",
                ok("{\"criterionPrice\":\"\",\"unit\":\"元/斤\",\"fileUrl1\":\"\",\"fileUrl2\":\"\"}"));
        // Object keys are filePath plus the file name, so a shot named shot.jpg lands at
        // price/shot.jpg in city-files.
        backend().answer("GET", "/api/file/portrait/token", ok("{\"filePath\":\"price/\",\"ossToken\":"
                + "{\"bucket\":\"city-files\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
        // Save bodies must carry this token.
        loggedIn("T-36");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the detail directly with the task JSON, skipping home and list. Returns only once both
     * items are bound, because callers tap child 0 at once.
     */
    private static PriceTaskDetailActivity detail() {
        Intent intent = new Intent(app(), PriceTaskDetailActivity.class).putExtra("KEY_OBJECT", TASK);
        PriceTaskDetailActivity detail = Robolectric.buildActivity(PriceTaskDetailActivity.class, intent).setup().get();
        RecyclerView items = detail.findViewById(R.id.evaluation_recycler);
        idleUntil(() -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);
        return detail;
    }

    @Test
    public void homeOpensTheTasksWhoseItemTakesAPriceThatUploadAllSends() throws Exception {
        launch(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.root_rl).performClick();

        PriceTaskListActivity list = next(PriceTaskListActivity.class);
        RecyclerView tasks = list.findViewById(R.id.evaluation_recycler);
        // The totals and the list arrive separately, so the wait covers the tab label as well as
        // the rows.
        idleUntil(() -> tasks.getAdapter().getItemCount() == 5 && tasks.getChildCount() > 0 && text(list, R.id.title4_tv).equals("已完成(1)"));
        assertEquals("全部(3)", text(list, R.id.title1_tv));
        assertEquals("2026-12-01", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_index)).getText().toString());
        assertEquals("西门超市", ((TextView) tasks.getChildAt(2).findViewById(R.id.tv_evaluation_name)).getText().toString());
        assertEquals("已完成", ((TextView) tasks.getChildAt(2).findViewById(R.id.iv_arrow)).getText().toString());
        list.findViewById(R.id.title4_tv).performClick();
        // The body is read from a copy so that later reads of the same request still see it.
        // Tapping the finished tab must ask again with status 2.
        idleUntil(() -> backend().lastRequest("POST", "/cj/cjEvaluation/findTaskLists").getBody().clone().readUtf8().contains("\"status\":2"));

        // Child 0 is a date header, so child 1 is task 71.
        tasks.getChildAt(1).performClick();
        PriceTaskDetailActivity detail = next(PriceTaskDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.evaluation_recycler);
        idleUntil(() -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);
        assertEquals("东关菜市场", text(detail, R.id.evaluation_title));
        assertEquals("猪肉", ((TextView) items.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        idleUntil(() -> "请上传采价打卡点照片".equals(ShadowToast.getTextOfLatestToast()));

        items.getChildAt(0).performClick();
        PriceTaskUploadActivity upload = next(PriceTaskUploadActivity.class);
        idleUntil(() -> text(upload, R.id.tv_unit).equals("元/斤"));
        assertEquals("东关菜市场", text(upload, R.id.toolbar_title));
        ((EditText) upload.findViewById(R.id.et_input)).setText("13.5");
        assertEquals("13.5", DataHelper.getStringSF(app(), "7112+3"));

        JSONObject sent = uploadAll(detail);
        assertEquals("501", sent.getString("id"));
        assertEquals("71", sent.getString("evalId"));
        assertEquals("13.5", sent.getString("criterionPrice"));
        assertEquals("T-36", sent.getString("token"));
        assertEquals(null, DataHelper.getStringSF(app(), "7112+3"));
    }

    /** Uploads all from the detail screen, the check-in photo on the server; returns the first item sent. */
    private static JSONObject uploadAll(PriceTaskDetailActivity detail) throws Exception {
        // One check-in photo on the server satisfies the upload-all check.
        backend().answer("GET", "/cj/cjEvaluationFile/findByEvalId", ok("[\"http://files.example/price/a.jpg\"]"));
        backend().answer("POST", "/cj/cjEvaluationFile/saveList", ok("null"));
        detail.findViewById(R.id.evaluation_upload_all).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first item is checked. It is the one whose price was changed.
        return new JSONArray(backend().lastRequest("POST", "/cj/cjEvaluationFile/saveList").getBody().clone().readUtf8())
                .getJSONObject(0);
    }

    @Test
    public void aDeletedItemPhotoIsNotUploadedWithTheOthers() throws Exception {
        // Granted up front, so tapping the add tile goes straight to the camera with no permission
        // prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PriceTaskDetailActivity detail = detail();
        ((RecyclerView) detail.findViewById(R.id.evaluation_recycler)).getChildAt(0).performClick();
        PriceTaskUploadActivity upload = next(PriceTaskUploadActivity.class);
        RecyclerView photos = upload.findViewById(R.id.reference_rv);
        // Picks made before the OSS client exists would not be uploaded.
        idleUntil(() -> text(upload, R.id.tv_unit).equals("元/斤")
                && field(upload, PriceTaskUploadActivity.class, "ossService") != null);
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // Each pick adds one row. The last child is always the add tile, which is what gets
            // tapped.
            int count = photos.getAdapter().getItemCount() + 1;
            photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.pick_layout).performClick();
            Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
            File shot = new File(app().getFilesDir(), name);
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", shot);
            LocalMedia media = new LocalMedia();
            media.setCompressPath(shot.getPath());
            shadowOf(upload).receiveResult(camera, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(Collections.singletonList(media)));
            idleUntil(() -> photos.getAdapter().getItemCount() == count && photos.getChildCount() == count);
        }
        // Drops a.jpg. Only b.jpg should reach the save body.
        photos.getChildAt(0).findViewById(R.id.del_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject sent = uploadAll(detail);
        assertEquals("http://images.example/price/b.jpg", sent.getString("fileUrl2"));
    }

    @Test
    public void uploadAllNeedsACheckInPhotoAndAChangedItem() {
        PriceTaskDetailActivity detail = detail();

        // With no check-in photo, upload-all stops at the first check.
        backend().answer("GET", "/cj/cjEvaluationFile/findByEvalId", ok("[]"));
        detail.findViewById(R.id.evaluation_upload_all).performClick();
        idleUntil(() -> "请上传打卡照片".equals(ShadowToast.getTextOfLatestToast()));

        // With a check-in photo but no edited price, the second check refuses and saveList is
        // never posted.
        backend().answer("GET", "/cj/cjEvaluationFile/findByEvalId", ok("[\"http://files.example/price/a.jpg\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.evaluation_upload_all).performClick();
        idleUntil(() -> "尚未改动，无法上传".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, backend().lastRequest("POST", "/cj/cjEvaluationFile/saveList"));
    }

    @Test
    public void referencePhotosReachOssAndThenTheServersSave() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This latitude must come back in the save body.
        fix(30.27, 120.15);
        // One stored photo plus the add tile gives two rows, so child 1 is the add tile.
        backend().answer("GET", "/cj/cjEvaluationFile/findByEvalId", ok("[\"http://files.example/price/old.jpg\"]"));
        backend().answer("POST", "/cj/cjEvaluationFile/save", ok("null"));

        detail().findViewById(R.id.tv_right).performClick();
        PriceTaskReferenceActivity reference = next(PriceTaskReferenceActivity.class);
        RecyclerView photos = reference.findViewById(R.id.reference_rv);
        idleUntil(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() > 0);
        photos.getChildAt(1).findViewById(R.id.pick_layout).performClick();
        Intent camera = shadowOf(reference).getNextStartedActivityForResult().intent;
        File shot = new File(app().getFilesDir(), "shot.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        LocalMedia media = new LocalMedia();
        // This screen reads the path, where the item upload above reads the compress path.
        media.setPath(shot.getPath());
        shadowOf(reference).receiveResult(camera, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
        // The shot is only uploaded once the OSS client exists.
        idleUntil(() -> photos.getAdapter().getItemCount() == 3 && photos.getChildCount() > 0
                && field(reference, PriceTaskReferenceActivity.class, "ossService") != null);

        reference.findViewById(R.id.toolbar_right).performClick();
        idleUntil(() -> backend().lastRequest("POST", "/cj/cjEvaluationFile/save") != null);
        assertNotNull(backend().object("city-files", "price/shot.jpg"));
        JSONObject sent = new JSONObject(backend().lastRequest("POST", "/cj/cjEvaluationFile/save").getBody().clone().readUtf8());
        // Old and new URLs are joined by a comma, stored ones first.
        assertEquals("http://files.example/price/old.jpg,http://files.example/price/shot.jpg", sent.getString("fileUrl"));
        assertEquals("71", sent.getString("evalId"));
        assertEquals(30.27, sent.getDouble("lat"), 1e-6);
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && reference.isFinishing());
    }

    @Test
    public void savingReferencePhotosNeedsAPhotoAndLocation() {
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off, so no location fix can be had.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // No photos. The photo check runs before the location check, so its toast wins even with
        // location off.
        backend().answer("GET", "/cj/cjEvaluationFile/findByEvalId", ok("[]"));
        Intent intent = new Intent(app(), PriceTaskReferenceActivity.class).putExtra("KEY_ID", "71");
        PriceTaskReferenceActivity reference = Robolectric.buildActivity(PriceTaskReferenceActivity.class, intent).setup().get();
        idleUntil(() -> backend().lastRequest("GET", "/cj/cjEvaluationFile/findByEvalId") != null);
        shadowOf(Looper.getMainLooper()).idle();

        reference.findViewById(R.id.toolbar_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("尚未添加图片", ShadowToast.getTextOfLatestToast());

        // A fresh screen with one photo passes the photo check and stops at the location one.
        backend().answer("GET", "/cj/cjEvaluationFile/findByEvalId", ok("[\"http://files.example/price/old.jpg\"]"));
        intent = new Intent(app(), PriceTaskReferenceActivity.class).putExtra("KEY_ID", "71");
        PriceTaskReferenceActivity again = Robolectric.buildActivity(PriceTaskReferenceActivity.class, intent).setup().get();
        RecyclerView photos = again.findViewById(R.id.reference_rv);
        idleUntil(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() > 0);
        again.findViewById(R.id.toolbar_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请打开手机定位", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().lastRequest("POST", "/cj/cjEvaluationFile/save") == null);
    }
}
