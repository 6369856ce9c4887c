package com.example.citymanage.module.evaluation;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 26: timed evaluation, from the task list to the uploaded zip; the album of a sub-item. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    private static final String TASK = "{\"evalId\":%d,\"pointId\":%d,\"pointTypeId\":4,\"pointName\":\"%s\","
            + "\"pointAddr\":\"人民路1号\",\"pointType\":\"农贸市场\",\"district\":\" 东城区 \",\"status\":%d,"
            + "\"statusTxt\":\"%s\"%s}";

    static String task(int evalId, String name, int status, String statusTxt, String more) {
        return String.format(TASK, evalId, evalId + 100, name, status, statusTxt, more);
    }

    @Before
    public void server() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loggedIn("T-26");
        PowerEntity power = new PowerEntity();
        power.setField_photo(1);
        SPUtils.putObject(app(), power);
        backend().answer("GET", "/api/biz/criterion/item-all", ok("{\"power\":\"1\",\"refItem\":["
                + "{\"itemId\":11,\"itemName\":\"环境卫生\",\"subs\":[{\"subId\":\"A1\",\"subName\":\"地面\",\"subFileLimit\":3}]},"
                + "{\"itemId\":12,\"itemName\":\"设施\",\"subs\":[{\"subId\":\"B1\",\"subName\":\"垃圾桶\",\"subFileLimit\":2}]}]}"));
        backend().answer("GET", "/api/file/evaluation/token/id", ok("{\"filePath\":\"eval/\",\"zipPath\":\"eval/zip/\","
                + "\"prefix\":\"DC\",\"ossToken\":{\"bucket\":\"city-eval\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
        backend().answer("GET", "/api/user/new_power", ok("{\"field_trace\":0}"));
    }

    private static File gatherFolder(int evalId) {
        return new File(CommonUtils.getGatherFolderFile(), "东城区_" + evalId);
    }

    private static void file(File folder, String name, int size) throws IOException {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void aFinishedTaskIsZippedUploadedAndReportedToTheServer() throws IOException {
        File folder = gatherFolder(2602);
        file(new File(folder, "参照物"), "ref1.jpg", 300);
        file(new File(folder, "11/A1"), "Y20261214100000.jpg", 500);
        file(new File(folder, "12/B1"), "N20261214100100.jpg", 700);
        backend().answer("GET", "/api/biz/eval/mission", ok("{\"allCount\":2,\"countUnStarted\":1,\"countUnfinished\":0,"
                + "\"countFinished\":1,\"countUploaded\":0,\"tasks\":[{\"date\":\"2026-12-14\",\"tasks\":["
                + task(2601, "东门菜场", 0, "未采集", "") + "," + task(2602, "西门菜场", 2, "已采集", "") + "]}]}"));
        backend().answer("GET", "/api/biz/eval/mission-detail", ok(task(2602, "西门菜场", 2, "已采集", "")));
        backend().answer("POST", "/api/file/evaluation/upload-result", ok("null"));

        EvaluationActivity tasks = launch(EvaluationActivity.class);
        RecyclerView list = tasks.findViewById(R.id.evaluation_recycler);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals("待上传(1)", ((TextView) tasks.findViewById(R.id.title4_tv)).getText().toString());
        list.getChildAt(2).findViewById(R.id.root_ll).performClick();
        EvaluationDetailActivity detail = next(EvaluationDetailActivity.class);
        TextView button = detail.findViewById(R.id.btn_txt_tv);
        idleUntil(() -> "上传测评".equals(button.getText().toString()));
        assertEquals("西门菜场", ((TextView) detail.findViewById(R.id.dwmc_tv)).getText().toString());

        detail.findViewById(R.id.btn_cv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        idleUntil(() -> backend().lastRequest("POST", "/api/file/evaluation/upload-result") != null);
        RecordedRequest result = backend().lastRequest("POST", "/api/file/evaluation/upload-result");
        JsonObject body = JsonParser.parseString(result.getBody().readUtf8()).getAsJsonObject();
        byte[] zip = backend().object("city-eval", "eval/zip/DC_2602.zip");
        assertNotNull(zip);
        assertEquals("eval/zip/DC_2602.zip", body.get("fileKey").getAsString());
        assertEquals(zip.length, body.get("fileSize").getAsDouble(), 0);
        assertEquals(3, body.get("fileCount").getAsInt());
        assertEquals(2602, body.get("evalId").getAsInt());
        assertEquals("T-26", body.get("token").getAsString());
        idleUntil(() -> "上传测评结果成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAlbumListsTheSubItemsPhotosByVerdict() throws IOException {
        File folder = new File(gatherFolder(2603), "11/A1");
        file(folder, "Y20261214100000.jpg", 10);
        file(folder, "Y20261214100001+门口.jpg", 10);
        file(folder, "N20261214100002.jpg", 10);

        Intent intent = new Intent(app(), AlbumActivity.class).putExtra("path", folder.getAbsolutePath() + "/");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();

        RecyclerView yes = album.findViewById(R.id.rv_photos_y);
        RecyclerView no = album.findViewById(R.id.rv_photos_n);
        idleUntil(() -> yes.getChildCount() == 2 && no.getChildCount() == 1);
    }
}
