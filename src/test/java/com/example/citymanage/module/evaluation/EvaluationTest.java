package com.example.citymanage.module.evaluation;

import static com.example.citymanage.module.evaluation.Field.answered;
import static com.example.citymanage.module.evaluation.Field.tap;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.field;
import static com.example.citymanage.testing.AppTests.fix;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.evaluation.di.EvaluationDetailPresenter;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.weight.CameraPort2Activity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.Gson;
import com.example.citymanage.weight.TextEditDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** Job 26: timed evaluation, from the task list to the uploaded zip; the album of a sub-item. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Format arguments, in order: evalId, pointId, pointName, status, statusTxt, then raw extra
     * JSON. The district has a space on each side, yet every folder the tests expect is named
     * "东城区_<evalId>", so the app must trim it before naming the folder.
     */
    private static final String TASK = "{\"evalId\":%d,\"pointId\":%d,\"pointTypeId\":4,\"pointName\":\"%s\","
            + "\"pointAddr\":\"人民路1号\",\"pointType\":\"农贸市场\",\"district\":\" 东城区 \",\"status\":%d,"
            + "\"statusTxt\":\"%s\"%s}";

    /**
     * pointId is always evalId + 100, so 2604 gives 2704. "more" is pasted inside the object just
     * before the closing brace, so it must be empty or start with a comma.
     */
    static String task(int evalId, String name, int status, String statusTxt, String more) {
        return String.format(TASK, evalId, evalId + 100, name, status, statusTxt, more);
    }

    @Before
    public void server() {
        // Granted before any screen starts, so camera, audio, storage and location paths run
        // without a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This token reappears as "token" in the upload-result body.
        loggedIn("T-26");
        PowerEntity power = new PowerEntity();
        power.setField_photo(1);
        SPUtils.putObject(app(), power);
        // Two items with one sub each, 11/A1 (limit 3) and 12/B1 (limit 2). The ids form the photo
        // folders "11/A1" and "12/B1". B1's limit of 2 is the "/2" in its count text.
        backend().answer("GET", "/api/biz/criterion/item-all", ok("{\"power\":\"1\",\"refItem\":["
                + "{\"itemId\":11,\"itemName\":\"环境卫生\",\"subs\":[{\"parentId\":\"11\",\"subId\":\"A1\",\"subName\":\"地面\",\"subFileLimit\":3}]},"
                + "{\"itemId\":12,\"itemName\":\"设施\",\"subs\":[{\"parentId\":\"12\",\"subId\":\"B1\",\"subName\":\"垃圾桶\",\"subFileLimit\":2}]}]}"));
        // zipPath plus prefix plus "_" plus evalId gives the object key, e.g. "eval/zip/" + "DC" +
        // "_2602.zip" = "eval/zip/DC_2602.zip" in bucket "city-eval".
        backend().answer("GET", "/api/file/evaluation/token/id", ok("{\"filePath\":\"eval/\",\"zipPath\":\"eval/zip/\","
                + "\"prefix\":\"DC\",\"ossToken\":{\"bucket\":\"city-eval\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
        backend().answer("GET", "/api/user/new_power", ok("{\"field_trace\":0}"));
    }

    /**
     * Gather folder of a task: "<gather root>/东城区_<evalId>".
     */
    private static File gatherFolder(int evalId) {
        return new File(CommonUtils.getGatherFolderFile(), "东城区_" + evalId);
    }

    /**
     * Writes a file of size zero bytes, creating any missing parent folders first.
     */
    private static void file(File folder, String name, int size) throws IOException {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void aFinishedTaskIsZippedUploadedAndReportedToTheServer() throws IOException {
        File folder = gatherFolder(2602);
        // One reference photo and two item photos, so the report must say fileCount 3. Y and N
        // prefixes are the verdicts.
        file(new File(folder, "参照物"), "ref1.jpg", 300);
        file(new File(folder, "11/A1"), "Y20261214100000.jpg", 500);
        file(new File(folder, "12/B1"), "N20261214100100.jpg", 700);
        // One date group holding two tasks. The list shows three rows, and row 2 is the second
        // task, 西门菜场 (2602).
        backend().answer("GET", "/api/biz/eval/mission", ok("{\"allCount\":2,\"countUnStarted\":1,\"countUnfinished\":0,"
                + "\"countFinished\":1,\"countUploaded\":0,\"tasks\":[{\"date\":\"2026-12-14\",\"tasks\":["
                + task(2601, "东门菜场", 0, "未采集", "") + "," + task(2602, "西门菜场", 2, "已采集", "") + "]}]}"));
        backend().answer("GET", "/api/biz/eval/mission-detail", ok(task(2602, "西门菜场", 2, "已采集", "")));
        backend().answer("POST", "/api/file/evaluation/upload-result", ok("null"));

        EvaluationActivity tasks = launch(EvaluationActivity.class);
        RecyclerView list = tasks.findViewById(R.id.evaluation_recycler);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals("待上传(1)", ((TextView) tasks.findViewById(R.id.title4_tv)).getText().toString());
        tap(list.getChildAt(2).findViewById(R.id.root_ll));
        EvaluationDetailActivity detail = next(EvaluationDetailActivity.class);
        TextView button = detail.findViewById(R.id.btn_txt_tv);
        idleUntil(() -> "上传测评".equals(button.getText().toString()));
        // Upload is tapped only after the presenter holds its OSS client, built from the token
        // answer, so the test does not depend on when that answer arrives.
        idleUntil(() -> field(presenter(detail), EvaluationDetailPresenter.class, "mAliGatherOss") != null);
        assertEquals("西门菜场", ((TextView) detail.findViewById(R.id.dwmc_tv)).getText().toString());

        tap(detail.findViewById(R.id.btn_cv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));

        // Zipping and uploading run off the main thread, so the test waits for the report instead
        // of asserting at once.
        idleUntil(() -> backend().lastRequest("POST", "/api/file/evaluation/upload-result") != null);
        RecordedRequest result = backend().lastRequest("POST", "/api/file/evaluation/upload-result");
        JsonObject body = JsonParser.parseString(result.getBody().readUtf8()).getAsJsonObject();
        byte[] zip = backend().object("city-eval", "eval/zip/DC_2602.zip");
        assertNotNull(zip);
        assertEquals("eval/zip/DC_2602.zip", body.get("fileKey").getAsString());
        // fileSize must equal the byte length of the stored zip. JSON gives a number, so it is
        // compared as a double with no tolerance.
        assertEquals(zip.length, body.get("fileSize").getAsDouble(), 0);
        assertEquals(3, body.get("fileCount").getAsInt());
        assertEquals(2602, body.get("evalId").getAsInt());
        assertEquals("T-26", body.get("token").getAsString());
        idleUntil(() -> "上传测评结果成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAlbumListsTheSubItemsPhotosByVerdict() throws IOException {
        File folder = new File(gatherFolder(2603), "11/A1");
        // Two Y files, one with a "+门口" suffix, and one N file. The suffix must not keep a photo
        // out of the yes list.
        file(folder, "Y20261214100000.jpg", 10);
        file(folder, "Y20261214100001+门口.jpg", 10);
        file(folder, "N20261214100002.jpg", 10);

        // The path extra is the sub-item folder itself, ending with a separator.
        Intent intent = new Intent(app(), AlbumActivity.class).putExtra("path", folder.getAbsolutePath() + "/");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();

        RecyclerView yes = album.findViewById(R.id.rv_photos_y);
        RecyclerView no = album.findViewById(R.id.rv_photos_n);
        idleUntil(() -> yes.getChildCount() == 2 && no.getChildCount() == 1);
    }

    /**
     * Serves the same task from mission-detail that is passed as the extra. The shown name is the
     * sign that the detail load has come back.
     */
    private static EvaluationDetailActivity detail(String task) {
        backend().answer("GET", "/api/biz/eval/mission-detail", ok(task));
        Intent intent = new Intent(app(), EvaluationDetailActivity.class);
        intent.putExtra("taskEntity", new Gson().fromJson(task, TaskEntity.class));
        EvaluationDetailActivity detail = Robolectric.buildActivity(EvaluationDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.dwmc_tv);
        idleUntil(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void aTaskWithATraceShowsAndStartsWhereTheDeviceIs() {
        // The status report must carry exactly these coordinates as evlLat and evlLag.
        fix(39.91, 116.40);
        backend().answer("POST", "/api/biz/eval/status", ok("null"));
        EvaluationDetailActivity detail = detail(task(2604, "南门菜场", 0, "未采集",
                ",\"trace\":{\"tid\":7,\"key\":\"k\",\"trid\":8,\"sid\":9}"));
        assertEquals("南门菜场", ((TextView) detail.findViewById(R.id.dwmc_tv)).getText().toString());
        assertEquals("开始评测", ((TextView) detail.findViewById(R.id.btn_txt_tv)).getText().toString());

        tap(detail.findViewById(R.id.btn_cv));

        // Starting a task with status 0 reports status 1 and creates the empty "参照物" folder for
        // the reference screen.
        next(ReferenceActivity.class);
        JsonObject body = JsonParser.parseString(backend().lastRequest("POST", "/api/biz/eval/status")
                .getBody().readUtf8()).getAsJsonObject();
        assertEquals(1, body.get("status").getAsInt());
        assertEquals(39.91, body.get("evlLat").getAsDouble(), 1e-9);
        assertEquals(116.40, body.get("evlLag").getAsDouble(), 1e-9);
        assertEquals(2604, body.get("evalId").getAsInt());
        assertTrue(new File(gatherFolder(2604), "参照物").isDirectory());
    }

    @Test
    public void theNameIsEditedOnlyBeforeStartingAndAnEmptyReferenceFolderStopsTheUpload() {
        backend().answer("GET", "/api/biz/eval/modify-point", ok("null"));
        EvaluationDetailActivity detail = detail(task(2605, "北门菜场", 0, "未采集", ""));
        // Status 0 (未采集): tapping the name opens the edit dialog. The rename goes out as a GET
        // with the new pointName and the task's address as pointAdd.
        tap(detail.findViewById(R.id.ll_dwmc));
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edit)).setText("北门新菜场");
        tap(edit.findViewById(R.id.yes));
        idleUntil(() -> "点位修改成功".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl url = backend().lastRequest("GET", "/api/biz/eval/modify-point").getRequestUrl();
        assertEquals("北门新菜场", url.queryParameter("pointName"));
        assertEquals("人民路1号", url.queryParameter("pointAdd"));
        // The renamed screen reloads (task, then its items) before the next screen opens.
        answered("GET", "/api/biz/criterion/item-all", 2);

        // Status 2 (已采集): the name is no longer editable, and no reference folder exists. Upload
        // must stop with a toast naming the full reference path.
        detail = detail(task(2606, "北门菜场", 2, "已采集", ""));
        tap(detail.findViewById(R.id.ll_dwmc));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TextEditDialog);
        tap(detail.findViewById(R.id.btn_cv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals("在路径" + gatherFolder(2606).getAbsolutePath() + "/参照物/下未发现评测文件，请重新评测!",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFixWithNoAddressFoundLeavesTheGatherScreenUsable() {
        // No address is registered for this fix, so reverse geocoding finds nothing. The photo
        // must still be saved and the screen must stay open.
        fix(30.66, 104.06);
        String task = task(2608, "南门菜场", 1, "采集中", "");
        Intent intent = new Intent(app(), GatherDataActivity.class)
                .putExtra("taskEntity", new Gson().fromJson(task, TaskEntity.class));
        GatherDataActivity gather = Robolectric.buildActivity(GatherDataActivity.class, intent).setup().get();
        saveFirstSubWithY(gather);
        assertEquals(1, new File(gatherFolder(2608), "11/A1").list().length);
        assertFalse(gather.isFinishing());
    }

    /**
     * Only attached rows are searched, so this returns null until the wanted row has been laid
     * out.
     */
    private static android.view.View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_gather_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Once the gather screen has its two items, takes the first sub's photo as "Y"; returns the items. */
    private static RecyclerView saveFirstSubWithY(GatherDataActivity gather) {
        // The camera is set up first, because saving a verdict takes the photo from it.
        camera(gather.findViewById(R.id.camera_sv));
        RecyclerView items = gather.findViewById(R.id.item_left_rv);
        RecyclerView subs = gather.findViewById(R.id.item_right_rv);
        idleUntil(() -> items.getAdapter().getItemCount() == 2 && subs.getChildCount() == 1);
        tap(subs.getChildAt(0));
        tap(gather.findViewById(R.id.tv_save_y));
        return items;
    }

    /** The device's back camera; the window system creates the camera view's surface. */
    private static void camera(android.view.SurfaceView view) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is the only camera the shadow reports, and it faces back.
        ShadowCamera.addCameraInfo(0, info);
        ((SurfaceHolder.Callback) view).surfaceCreated(view.getHolder());
    }

    @Test
    public void referenceAndItemPhotosAreTakenAndTheTaskIsFinished() {
        fix(39.91, 116.40);
        // Reverse geocoding of this fix returns this address.
        GeocodeSearch.putAddress(new LatLonPoint(39.91, 116.40), "北京市东城区人民路1号", "人民路");
        backend().answer("POST", "/api/biz/eval/status", ok("null"));
        String task = task(2607, "东门菜场", 1, "采集中", "");
        Intent intent = new Intent(app(), ReferenceActivity.class).putExtra("toolbar", false)
                .putExtra("taskEntity", new Gson().fromJson(task, TaskEntity.class));
        ReferenceActivity reference = Robolectric.buildActivity(ReferenceActivity.class, intent).setup().get();
        RecyclerView slots = reference.findViewById(R.id.reference_rv);
        // One slot before any photo; each taken photo adds one.
        idleUntil(() -> slots.getChildCount() == 1);

        tap(slots.getChildAt(0).findViewById(R.id.tp_iv));
        ShadowActivity.IntentForResult request = shadowOf(reference).getNextStartedActivityForResult();
        // The same start is also taken off the application's queue of started activities, so a
        // later next() finds the gather screen, not the camera.
        shadowOf(app()).getNextStartedActivity();
        // The camera screen is built from the request intent, and its result is handed back to the
        // reference screen by hand.
        CameraPort2Activity port = Robolectric.buildActivity(CameraPort2Activity.class, request.intent).setup().get();
        camera(port.findViewById(R.id.cameraCSF));
        tap(port.findViewById(R.id.take_photo_button));
        tap(port.findViewById(R.id.sure));
        shadowOf(reference).receiveResult(request.intent, shadowOf(port).getResultCode(), shadowOf(port).getResultIntent());
        idleUntil(() -> slots.getChildCount() == 2);
        assertEquals(1, new File(gatherFolder(2607), "参照物").list().length);

        tap(reference.findViewById(R.id.toolbar_right));
        GatherDataActivity gather = next(GatherDataActivity.class);
        RecyclerView items = saveFirstSubWithY(gather);
        RecyclerView subs = gather.findViewById(R.id.item_right_rv);
        // The second item may be off screen; scrolling lets its row be laid out before it is
        // looked up.
        items.scrollToPosition(1);
        idleUntil(() -> row(items, "设施") != null);
        tap(row(items, "设施"));
        tap(subs.getChildAt(0));
        tap(gather.findViewById(R.id.tv_save_n));
        String[] yes = new File(gatherFolder(2607), "11/A1").list();
        String[] no = new File(gatherFolder(2607), "12/B1").list();
        assertEquals(1, yes.length);
        assertTrue(yes[0], yes[0].startsWith("Y"));
        assertEquals(1, no.length);
        assertTrue(no[0], no[0].startsWith("N"));
        // B1 now has 0 Y photos and 1 N photo against its limit of 2, giving "(0+1)/2".
        assertEquals("(0+1)/2", ((TextView) subs.getChildAt(0).findViewById(R.id.count_tv)).getText().toString());

        // Confirming the commit reports status 2 and closes the gather screen.
        tap(gather.findViewById(R.id.commit_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        idleUntil(() -> "点位状态更新成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject body = JsonParser.parseString(backend().lastRequest("POST", "/api/biz/eval/status")
                .getBody().readUtf8()).getAsJsonObject();
        assertEquals(2, body.get("status").getAsInt());
        assertEquals(2607, body.get("evalId").getAsInt());
        assertTrue(gather.isFinishing());
    }
}
