/*
 * Robolectric tests that walk a national-check task through the app against a scripted
 * `backend()`, whose answers are registered by method and path before the screen that calls them
 * opens. The paths cover the task list, starting a task, answering questions offline, syncing and
 * submitting, and the signed zip upload. The JSON builders derive every id from the task's evalId,
 * so each test can check stored rows, folders and request bodies by number. `server` prepares each
 * test: permissions, a logged-in token, the local database, power settings and a fixed location.
 * `start` or `finishedTaskDetail` then brings a test to the content screen or to a finished task's
 * detail. Checks read the last recorded request bodies, the question rows stored for an evalId,
 * and files under the evaluation folder.
 */
package com.example.citymanage.module.gjevaluation;

import static com.example.citymanage.module.evaluation.Field.answered;
import static com.example.citymanage.module.evaluation.Field.follow;
import static com.example.citymanage.module.evaluation.Field.pick;
import static com.example.citymanage.module.evaluation.Field.picture;
import static com.example.citymanage.module.evaluation.Field.tap;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.example.citymanage.R;
import com.example.citymanage.module.gjevaluation.di.EvaluationDetailPresenter;
import com.example.citymanage.app.dao.GJQuestionDao;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Job 28: national-check tasks, from the list to the uploaded zip. */
@RunWith(RobolectricTestRunner.class)
public class GJEvaluationTest {

    /**
     * Builds one task as the server sends it, with pointId derived as evalId + 100; for example,
     * 2831 gives 2931, which the upload test expects back as pointId. The tests use status 0 for a
     * task not started and 2 for a finished one.
     */
    static String task(int evalId, String name, int status) {
        return "{\"evalId\":" + evalId + ",\"pointId\":" + (evalId + 100) + ",\"areaName\":\"东城区\",\"typeName\":\"农贸市场\","
                + "\"pointName\":\"" + name + "\",\"pointAddr\":\"人民路1号\",\"inspectInfo\":\"查看地面与设施\",\"status\":" + status + "}";
    }

    /**
     * Builds one question whose two answers get ids id*10+1 and id*10+2; for example, question
     * 28111 gets 281111 and 281112. A solution of "true" marks the chosen answer, since picking
     * option 1 later leaves answerList[1] at "true". `_id` is set to the question id.
     */
    private static String question(int id, int evalId, int contentId, int sort, String content, String solution1,
                                   String solution2) {
        return "{\"_id\":" + id + ",\"questionId\":" + id + ",\"evalId\":" + evalId + ",\"contentId\":" + contentId
                + ",\"questionType\":0,\"sort\":" + sort + ",\"content\":\"" + content + "\",\"standard\":\"无垃圾\","
                + "\"answerList\":[{\"answerId\":" + (id * 10 + 1) + ",\"answer\":\"符合\",\"solution\":\"" + solution1 + "\"},"
                + "{\"answerId\":" + (id * 10 + 2) + ",\"answer\":\"不符合\",\"solution\":\"" + solution2 + "\"}]}";
    }

    /** The questions of a task: the first one unanswered unless said, the second answered "符合" before. */
    static String questions(int evalId, boolean firstAnswered) {
        // Question ids are evalId*10+1 and evalId*10+2; for example, 2801 gives 28011 and 28012,
        // both under contentId 1, while contentId 2 has no questions. The second question always
        // has its first answer chosen, so with firstAnswered false exactly one question is open.
        // The empty referList leaves the task without a server reference photo.
        return ok("{\"referList\":[],\"data\":["
                + "{\"contentId\":1,\"firstContent\":\"环境卫生\",\"questionList\":["
                + question(evalId * 10 + 1, evalId, 1, 1, "地面是否干净", "false", firstAnswered ? "true" : "false") + ","
                + question(evalId * 10 + 2, evalId, 1, 2, "垃圾桶是否满溢", "true", "false") + "]},"
                + "{\"contentId\":2,\"firstContent\":\"设施\",\"questionList\":[]}]}");
    }

    @Before
    public void server() {
        // Grants at setup every permission the camera, location and file steps check, so no
        // permission request interrupts the flows.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The token set here is the one the sync test expects in each sent answer's "token" field.
        loggedIn("T-28");
        // The local database, as the start screen opens it for a logged-in user.
        DaoManager.getInstance().init(app());
        // Both flags are set to 1 and saved through SPUtils before any screen opens, so the
        // screens read them from there.
        PowerEntity power = new PowerEntity();
        power.setRemarks_required(1);
        power.setCc_pic_state(1);
        SPUtils.putObject(app(), power);
        // The device location; starting a task posts it, and the double 116.40 reaches the body as
        // "116.4".
        fix(39.91, 116.40);
        // Reverse geocoding of the fixed location returns this address, so the start step does not
        // wait on a real lookup.
        GeocodeSearch.putAddress(new LatLonPoint(39.91, 116.40), "北京市东城区人民路1号", "人民路");
        // filePath becomes the prefix of the uploaded zip's object key, and the bucket is where
        // `backend().object` finds the stored zip.
        backend().answer("GET", "/api/evaluation/getToken", ok("{\"filePath\":\"gj/2026/\",\"zipPath\":\"gj/zip/\","
                + "\"prefix\":\"GJ\",\"ossToken\":{\"bucket\":\"city-gj\",\"keyId\":\"K\",\"keySecret\":\"S\",\"token\":\"T\"}}"));
        backend().answer("POST", "/api/evaluation/status-edit", ok("\"状态已更新\""));
        backend().answer("GET", "/api/user/new_power", ok("{\"china_trace\":0}"));
    }

    private static GJQuestionDao dao() {
        return DaoManager.getInstance().getDaoSession().getGJQuestionDao();
    }

    /**
     * `detachAll` drops the session's cached entities, so the query returns what the app last
     * wrote rather than objects held in memory; the rows come back in `sort` order, so index 0 is
     * the first question.
     */
    private static List<GJQuestion> stored(int evalId) {
        dao().detachAll();
        return dao().queryBuilder().where(GJQuestionDao.Properties.EvalId.eq(evalId))
                .orderAsc(GJQuestionDao.Properties.Sort).list();
    }

    /**
     * Parses the body of the last recorded request on that path; it fails if no such request has
     * been made yet.
     */
    private static JsonObject body(String method, String path) {
        return JsonParser.parseString(backend().lastRequest(method, path).getBody().readUtf8()).getAsJsonObject();
    }

    /** From the task list, a task not started yet is started; its questions open. */
    private static ActivityController<GJEvaluationContentActivity> start(int evalId, boolean firstAnswered) {
        // The list holds one date group with two tasks; only the first (status 0) is the one the
        // tests open.
        backend().answer("GET", "/api/evaluation/all", ok("{\"all\":\"2\",\"notDo\":\"1\",\"notComplete\":\"1\","
                + "\"complete\":\"0\",\"upload\":\"0\",\"allList\":[{\"date\":\"2026-12-14\",\"list\":["
                + task(evalId, "东门菜场", 0) + "," + task(evalId + 1, "西门菜场", 1) + "]}]}"));
        // The detail screen loads the task again through task-info; status 0 makes its button read
        // "开始评测".
        backend().answer("GET", "/api/evaluation/task-info", ok(task(evalId, "东门菜场", 0)));
        backend().answer("GET", "/api/question/new-list", questions(evalId, firstAnswered));

        GJEvaluationActivity tasks = launch(GJEvaluationActivity.class);
        RecyclerView list = tasks.findViewById(R.id.evaluation_recycler);
        // Three rows appear for this list; the row at index 1 is the task with the given evalId,
        // as the name check on its detail confirms.
        idleUntil(() -> list.getChildCount() == 3);
        tap(list.getChildAt(1).findViewById(R.id.root_ll));
        GJEvaluationDetailActivity detail = next(GJEvaluationDetailActivity.class);
        TextView button = detail.findViewById(R.id.btn_txt_tv);
        // The label only reads "开始评测" after task-info has loaded, so tapping before that would not
        // start the task.
        idleUntil(() -> "开始评测".equals(button.getText().toString()));
        assertEquals("东门菜场", ((TextView) detail.findViewById(R.id.dwmc_tv)).getText().toString());

        // Starting posts status-edit with status 1 and the location, then fetches the questions
        // and opens the content screen.
        tap(detail.findViewById(R.id.btn_cv));
        return follow(GJEvaluationContentActivity.class);
    }

    @Test
    public void startingATaskWhereTheDeviceIsOpensItsQuestions() {
        GJEvaluationContentActivity content = start(2801, false).get();

        // Starting the task reports status 1 along with the fixed coordinates as strings.
        JsonObject status = body("POST", "/api/evaluation/status-edit");
        assertEquals(1, status.get("status").getAsInt());
        assertEquals("39.91", status.get("addrLat").getAsString());
        assertEquals("116.4", status.get("addrLon").getAsString());
        // The question list is fetched for the started task's evalId.
        assertEquals("2801", backend().lastRequest("GET", "/api/question/new-list").getRequestUrl().queryParameter("evalId"));
        // Counts come from the two questions: two in all, one still open, because only the second
        // question was answered before.
        assertEquals("全部(2)", ((TextView) content.findViewById(R.id.title1_tv)).getText().toString());
        assertEquals("未完成(1)", ((TextView) content.findViewById(R.id.title2_tv)).getText().toString());
        RecyclerView rows = content.findViewById(R.id.rv_list);
        // The two groups and two questions of `questions` show as four rows; index 1 is the first
        // question, 28011.
        idleUntil(() -> rows.getChildCount() == 4);
        assertEquals("地面是否干净", ((TextView) rows.getChildAt(1).findViewById(R.id.content)).getText().toString());
        // Both questions of the task are stored locally, which the offline answering relies on.
        assertEquals(2, stored(2801).size());
    }

    @Test
    public void answersAreKeptOfflineWithRemarkAndPhotoAndSynced() throws IOException {
        picture("IMG_0001.jpg");
        // Task 2811 has questions 28111 and 28112, so the answer picked below must be 281112.
        ActivityController<GJEvaluationContentActivity> screen = start(2811, false);
        RecyclerView rows = screen.get().findViewById(R.id.rv_list);
        idleUntil(() -> rows.getChildCount() == 4);

        tap(rows.getChildAt(1));
        // The content screen is paused and stopped here so that `restart().resume()` later runs
        // its resume path and recounts from the database.
        screen.pause().stop();
        GJDetailActivity detail = next(GJDetailActivity.class);
        assertEquals("地面是否干净", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView options = detail.findViewById(R.id.rl_select);
        // Option 1 is the second answer; on this question its solution later reads "true".
        tap(options.getChildAt(1));
        tap(detail.findViewById(R.id.add_bz));
        Dialog remark = ShadowDialog.getLatestDialog();
        ((TextView) remark.findViewById(R.id.edit)).setText("东侧有积水");
        // Confirming stores "东侧有积水" as the question's remark.
        tap(remark.findViewById(R.id.yes));
        RecyclerView photos = detail.findViewById(R.id.gj_detail_recycler);
        // The photo list's first cell offers the camera; `pick` then returns the prepared picture
        // to the detail screen.
        tap(photos.getChildAt(0).findViewById(R.id.pick_from_camera));
        pick(detail);
        TextView count = detail.findViewById(R.id.tv_count);
        idleUntil(() -> "照片（1）".equals(count.getText().toString()));
        // With an answer, a remark and one photo, leaving the screen saves and finishes it instead
        // of showing a prompt.
        tap(detail.findViewById(R.id.toolbar_left));
        assertTrue(detail.isFinishing());

        // Index 0 is question 28111 because `stored` orders by sort.
        GJQuestion kept = stored(2811).get(0);
        assertTrue(kept.isUpdate());
        assertEquals("东侧有积水", kept.getRemark());
        assertEquals("true", kept.getAnswerList().get(1).getSolution());
        // Photos are filed under evalId/ccevaluation/questionId, here 2811/ccevaluation/28111.
        File photoFolder = new File(CommonUtils.getGJFolderFile(), "2811/ccevaluation/28111");
        assertEquals(1, photoFolder.list().length);

        // On resume the screen recounts from the stored rows, and both questions now count as
        // done.
        screen.restart().resume();
        TextView done = screen.get().findViewById(R.id.title3_tv);
        assertEquals("已完成(2)", done.getText().toString());

        backend().answer("POST", "/api/question/question-synchro", ok("\"同步成功\""));
        // After syncing, the screen reloads the list, which now has the first question answered
        // too.
        backend().answer("GET", "/api/question/new-list", questions(2811, true));
        tap(screen.get().findViewById(R.id.gj_content_sync));
        idleUntil(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray sent = JsonParser.parseString(backend().lastRequest("POST", "/api/question/question-synchro")
                .getBody().readUtf8()).getAsJsonArray();
        // Only the question changed on the device is sent; question 28112 was answered on the
        // server and is not updated locally.
        assertEquals(1, sent.size());
        JsonObject answer = sent.get(0).getAsJsonObject();
        assertEquals(28111, answer.get("questionId").getAsLong());
        // The answer sent is 28111*10+2, the second option picked on the detail screen.
        assertEquals(281112, answer.get("answerId").getAsLong());
        assertEquals("东侧有积水", answer.get("remark").getAsString());
        assertEquals("T-28", answer.get("token").getAsString());
    }

    @Test
    public void aRemarkPickedFromThePresetListIsSynced() {
        ActivityController<GJEvaluationContentActivity> screen = start(2861, false);
        backend().answer("POST", "/api/question/question-synchro", ok("\"同步成功\""));
        // Adds an empty remark and a one-entry preset remark list to both questions, placed just
        // before the "questionType" key of each.
        backend().answer("GET", "/api/question/new-list", questions(2861, false).replace("\"questionType\"",
                "\"remark\":\"\",\"remarkList\":[{\"id\":\"5\",\"name\":\"地面有积水\"}],\"questionType\""));
        tap(screen.get().findViewById(R.id.gj_content_sync));
        // Waits for the second answer on new-list; the first came from `start`, and the second
        // carries the preset remarks.
        answered("GET", "/api/question/new-list", 2);
        RecyclerView rows = screen.get().findViewById(R.id.rv_list);
        idleUntil(() -> rows.getChildCount() == 4);

        tap(rows.getChildAt(1));
        screen.pause().stop();
        GJDetailActivity detail = next(GJDetailActivity.class);
        tap(detail.findViewById(R.id.add_bz));
        Dialog remarks = ShadowDialog.getLatestDialog();
        // Picking the only preset and submitting sets the remark, while no answer option is chosen
        // on this question.
        tap(((RecyclerView) remarks.findViewById(R.id.recycler)).getChildAt(0));
        tap(remarks.findViewById(R.id.submit));
        tap(detail.findViewById(R.id.toolbar_left));
        screen.restart().resume();

        tap(screen.get().findViewById(R.id.gj_content_sync));
        // Each sync tap posts once, so the second post is the one holding the remark.
        answered("POST", "/api/question/question-synchro", 2);
        JsonArray sent = JsonParser.parseString(backend().lastRequest("POST", "/api/question/question-synchro")
                .getBody().readUtf8()).getAsJsonArray();
        assertEquals(1, sent.size());
        assertEquals(28611, sent.get(0).getAsJsonObject().get("questionId").getAsLong());
        // The preset's name, not its id, is sent as the remark.
        assertEquals("地面有积水", sent.get(0).getAsJsonObject().get("remark").getAsString());
    }

    @Test
    public void withAReferencePhotoTheAnswersAreSubmitted() throws IOException {
        picture("IMG_0002.jpg");
        // With firstAnswered true both questions are answered, so the reference photo is the only
        // thing the submit still asks for.
        ActivityController<GJEvaluationContentActivity> screen = start(2821, true);
        GJEvaluationContentActivity content = screen.get();
        tap(content.findViewById(R.id.gj_content_submit));
        // Without a reference photo, submit stops with this toast and sends nothing.
        assertEquals("请上传参照物", ShadowToast.getTextOfLatestToast());

        tap(content.findViewById(R.id.tv_right));
        screen.pause().stop();
        GJReferenceActivity reference = next(GJReferenceActivity.class);
        RecyclerView photos = reference.findViewById(R.id.gj_detail_recycler);
        idleUntil(() -> photos.getChildCount() > 0);
        tap(photos.getChildAt(0).findViewById(R.id.pick_from_camera));
        pick(reference);
        // Reference photos go to evalId/ccevaluation/参照物.
        File referenceFolder = new File(CommonUtils.getGJFolderFile(), "2821/ccevaluation/参照物");
        idleUntil(() -> referenceFolder.list().length == 1);
        tap(reference.findViewById(R.id.toolbar_left));
        screen.restart().resume();
        // The label counts photos in the reference folder out of three.
        assertEquals("参照物(1/3)", ((TextView) content.findViewById(R.id.tv_right)).getText().toString());

        backend().answer("POST", "/api/question/question-synchro", ok("\"同步成功\""));
        backend().answer("POST", "/api/question/question-submit", ok("\"提交成功\""));
        backend().answer("GET", "/api/evaluation/task-info", ok(task(2821, "东门菜场", 1)));
        // Submitting sends the answers; the screen finishes once the server accepts them.
        tap(content.findViewById(R.id.gj_content_submit));

        idleUntil(() -> backend().lastRequest("POST", "/api/question/question-submit") != null);
        idleUntil(content::isFinishing);
        JsonArray answers = JsonParser.parseString(backend().lastRequest("POST", "/api/question/question-submit")
                .getBody().readUtf8()).getAsJsonArray();
        assertEquals(2, answers.size());
        // The second question is 28212, and its answer 282121 is 28212*10+1, the first option
        // chosen before.
        assertEquals(28212, answers.get(1).getAsJsonObject().get("questionId").getAsLong());
        assertEquals(282121, answers.get(1).getAsJsonObject().get("answerId").getAsLong());
        JsonObject status = body("POST", "/api/evaluation/status-edit");
        // A submitted task is reported with status 2.
        assertEquals(2, status.get("status").getAsInt());
        // After a successful submit the task's local questions are deleted.
        assertEquals(0, stored(2821).size());
    }

    /**
     * Sends one stroke from (10,10) to (60,40) as down, move and up events 10 ms apart, giving the
     * pad a signature.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // The window system draws the pad after the strokes.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theSignedTaskIsZippedUploadedAndReportedToTheServer() throws IOException {
        int evalId = 2831;
        backend().answer("POST", "/api/file/file-submit", ok("\"已接收\""));
        // A finished task with a reference photo on disk, so only the signature is missing.
        GJEvaluationDetailActivity detail = finishedTaskDetail(evalId);
        tap(detail.findViewById(R.id.btn_cv));
        // Without a signature, tapping upload shows this toast and opens the sign screen.
        assertEquals("签名还未添加", ShadowToast.getTextOfLatestToast());
        GJSignActivity sign = next(GJSignActivity.class);
        // Waits for task-info to be answered twice; the second answer gives the sign screen its
        // task.
        answered("GET", "/api/evaluation/task-info", 2);

        // Until the upload's token has come, the screen asks to try again.
        idleUntil(() -> {
            tap(sign.findViewById(R.id.gj_sign_submit));
            return "请先完成签名".equals(ShadowToast.getTextOfLatestToast());
        });
        // The pad must be drawn after the strokes before submitting.
        draw(sign.findViewById(R.id.sign_view));
        tap(sign.findViewById(R.id.gj_sign_submit));

        // The key as OSS sends it in the path: the zip's name percent-encoded.
        String key = "gj/2026/" + URLEncoder.encode("东城区_2831.zip", "UTF-8");
        // The zip is stored in the token's bucket under the percent-encoded key.
        idleUntil(() -> backend().object("city-gj", key) != null);
        idleUntil(() -> backend().lastRequest("POST", "/api/file/file-submit") != null);
        idleUntil(sign::isFinishing);
        assertEquals("上传测评结果成功!", ShadowToast.getTextOfLatestToast());
        byte[] zip = backend().object("city-gj", key);
        JsonObject result = body("POST", "/api/file/file-submit");
        // The reported key is filePath plus the plain zip name, and the name is
        // areaName_evalId.zip.
        assertEquals("gj/2026/东城区_2831.zip", result.get("fileKey").getAsString());
        assertEquals("东城区_2831.zip", result.get("fileName").getAsString());
        // The reported size equals the stored zip's byte count.
        assertEquals(zip.length, result.get("fileSize").getAsDouble(), 0);
        // pointId is 2831 + 100, from `task`.
        assertEquals(2931, result.get("pointId").getAsInt());
        // A completed upload is reported with status 3.
        assertEquals(3, body("POST", "/api/evaluation/status-edit").get("status").getAsInt());
    }

    /** The detail of a finished task (status 2) whose reference photo is taken. */
    private static GJEvaluationDetailActivity finishedTaskDetail(int evalId) throws IOException {
        // Writes one 400-byte file into the folder the reference screen uses, so the task counts
        // as having its reference photo.
        File reference = new File(CommonUtils.getGJFolderFile(), evalId + "/ccevaluation/参照物");
        reference.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(reference, "ref.jpg"))) {
            out.write(new byte[400]);
        }
        backend().answer("GET", "/api/evaluation/task-info", ok(task(evalId, "东门菜场", 2)));
        // The detail is opened directly with the task parsed into a TaskEntity under the
        // "taskEntity" extra, with no task list involved.
        Intent intent = new Intent(app(), GJEvaluationDetailActivity.class)
                .putExtra("taskEntity", new Gson().fromJson(task(evalId, "东门菜场", 2), TaskEntity.class));
        GJEvaluationDetailActivity detail = Robolectric.buildActivity(GJEvaluationDetailActivity.class, intent).setup().get();
        // Runs the main-thread work queued during setup, such as the task-info load, before the
        // detail is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void questionsOfTwoTasksWhoseIdsJoinToTheSameDigitsAreBothKept() {
        // evalId 1 with question 23 and evalId 12 with question 3 both give the digits "123" when
        // evalId and question id are joined. Each task must still find its own row afterwards,
        // which fails if the two rows share one key.
        dao().insertOrReplace(new Gson().fromJson(question(23, 1, 1, 1, "地面是否干净", "true", "false"), GJQuestion.class));
        dao().insertOrReplace(new Gson().fromJson(question(3, 12, 1, 1, "垃圾桶是否满溢", "true", "false"), GJQuestion.class));
        assertEquals("地面是否干净", stored(1).get(0).getContent());
        assertEquals("垃圾桶是否满溢", stored(12).get(0).getContent());
    }

    @Test
    public void aFailingAnswerIsLeftOnlyWithARemarkAndAPhoto() {
        // Both solutions are "false", so the question starts with no answer chosen.
        GJQuestion question = new Gson().fromJson(question(28411, 2841, 1, 1, "地面是否干净", "false", "false"),
                GJQuestion.class);
        dao().insertOrReplace(question);
        // Opens the detail screen through its router path, passing the question and the task id
        // the way the content screen does.
        ARouter.getInstance().build("/PAGE/gjevaluation/detail")
                .withObject("KEY_OBJECT", question).withLong("KEY_ID", 2841).navigation();
        GJDetailActivity detail = next(GJDetailActivity.class);
        RecyclerView options = detail.findViewById(R.id.rl_select);
        // Picks the second answer, the one these rules then demand a remark and a photo for.
        tap(options.getChildAt(1));

        tap(detail.findViewById(R.id.toolbar_left));
        // Leaving without a remark is refused with this toast.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.add_bz));
        Dialog remark = ShadowDialog.getLatestDialog();
        // Confirming an empty remark is refused with a different toast.
        tap(remark.findViewById(R.id.yes));
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((TextView) remark.findViewById(R.id.edit)).setText("东侧有积水");
        tap(remark.findViewById(R.id.yes));
        tap(detail.findViewById(R.id.toolbar_left));
        // With a remark but no photo, leaving is refused again and the screen stays open.
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // The remark is already stored even though the screen did not close.
        assertEquals("东侧有积水", stored(2841).get(0).getRemark());
    }

    @Test
    public void aTaskSignedOnTheSignScreenIsUploadedFromItsDetail() throws IOException {
        int evalId = 2851;
        // The sign screen's own report is refused; the user goes back and uploads from the detail.
        backend().answer("POST", "/api/file/file-submit", envelope("1001", "服务繁忙", "null"));
        GJEvaluationDetailActivity detail = finishedTaskDetail(evalId);
        tap(detail.findViewById(R.id.btn_cv));
        GJSignActivity sign = next(GJSignActivity.class);
        // Reads the sign screen's private fields by reflection and waits until both are set, so
        // the submit below uploads instead of asking to retry.
        idleUntil(() -> field(sign, GJSignActivity.class, "mAliGatherOss") != null
                && field(sign, GJSignActivity.class, "mTaskEntity") != null);
        draw(sign.findViewById(R.id.sign_view));
        tap(sign.findViewById(R.id.gj_sign_submit));
        idleUntil(() -> "上传测评失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        tap(sign.findViewById(R.id.toolbar_left));

        // From here on the file report succeeds, for the upload started from the detail.
        backend().answer("POST", "/api/file/file-submit", ok("\"已接收\""));
        // Waits until the detail's presenter has its own upload client, set by reflection-read
        // field.
        idleUntil(() -> field(presenter(detail), EvaluationDetailPresenter.class, "mAliGatherOss") != null);
        // After the signature, the detail's button changes to "上传照片".
        assertEquals("上传照片", ((TextView) detail.findViewById(R.id.btn_txt_tv)).getText().toString());
        tap(detail.findViewById(R.id.btn_cv));
        // Uploading from the detail asks for confirmation first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));

        idleUntil(() -> "上传测评结果成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject result = body("POST", "/api/file/file-submit");
        assertEquals("gj/2026/东城区_2851.zip", result.get("fileKey").getAsString());
        assertEquals("东城区_2851.zip", result.get("fileName").getAsString());
        assertEquals(2951, result.get("pointId").getAsInt());
        // The detail reports status 3 just as the sign screen does after a successful upload.
        assertEquals(3, body("POST", "/api/evaluation/status-edit").get("status").getAsInt());
        List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(
                backend().object("city-gj", "gj/2026/" + URLEncoder.encode("东城区_2851.zip", "UTF-8"))))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        // The signature from the sign screen is packed into the zip, so the upload from the detail
        // reuses it.
        assertTrue(entries.toString(), entries.stream().anyMatch(name -> name.endsWith("签名图片/sign1.png")));
    }
}
