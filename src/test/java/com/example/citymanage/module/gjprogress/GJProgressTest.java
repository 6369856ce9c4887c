package com.example.citymanage.module.gjprogress;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.presenter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.gjprogress.di.EvaluationPresenter;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 31: the task progress list, filtered by time, area and group; approving and sending back a task. */
@RunWith(RobolectricTestRunner.class)
public class GJProgressTest {

    /**
     * Fields fill in the order evalId, group name, point name, status; every task has no files
     * (fileSize 0).
     */
    private static final String TASK = "{\"evalId\":%d,\"groupName\":\"%s\",\"pointName\":\"%s\","
            + "\"pointAddr\":\"解放路1号\",\"status\":%d,\"fileSize\":0}";

    /**
     * Reads only rows that are laid out as child views, not every adapter item, joined with commas
     * in screen order.
     */
    private static String texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return String.join(",", texts);
    }

    @Test
    public void theProgressListFiltersByTimeAreaAndGroupEachGroupShownOnce() throws Exception {
        loggedIn("T-3");
        backend().answer("GET", "/api/evaluation-info/all", ok("{\"all\":\"3\",\"notDo\":\"1\",\"notComplete\":\"1\","
                + "\"complete\":\"1\",\"upload\":\"0\",\"pass\":\"0\",\"allList\":["
                + "{\"date\":\"2026-12-01\",\"list\":[" + String.format(TASK, 11, "第一组", "湖滨菜场", 0) + ","
                + String.format(TASK, 12, "第二组", "西湖公园", 1) + "]},"
                + "{\"date\":\"2026-12-02\",\"list\":[" + String.format(TASK, 13, "第一组", "武林广场", 2) + "]}]}"));
        backend().answer("GET", "/api/evaluation-info/time", ok("[\"2026-12\",\"2026-11\"]"));
        backend().answer("GET", "/api/evaluation-info/findAreaAndGroup", ok("{\"areas\":["
                + "{\"id\":\"1\",\"name\":\"上城区\"},{\"id\":\"2\",\"name\":\"西湖区\"}],\"groupInfo\":["
                + "{\"areaId\":\"1\",\"group\":[{\"groupId\":\"G1\",\"groupName\":\"第一组\",\"leaderName\":\"王强\"},"
                + "{\"groupId\":\"G2\",\"groupName\":\"第二组\",\"leaderName\":\"李丽\"}]},"
                + "{\"areaId\":\"2\",\"group\":[{\"groupId\":\"G1\",\"groupName\":\"第一组\",\"leaderName\":\"王强\"}]}]}"));

        GJProgressActivity progress = launch(GJProgressActivity.class);
        RecyclerView tasks = progress.findViewById(R.id.evaluation_recycler);
        // Five items for three tasks suggests one heading row per date: 2 dates + 3 tasks = 5,
        // which puts the first task at row 1.
        idleUntil(() -> tasks.getAdapter().getItemCount() == 5 && tasks.getChildCount() > 1);
        assertEquals("湖滨菜场", ((TextView) tasks.getChildAt(1).findViewById(R.id.tv_evaluation_name)).getText().toString());
        // The first tab shows the summary's "all" count, 3, not the number of rows.
        assertEquals("全部(3)", ((TextView) progress.findViewById(R.id.title1_tv)).getText().toString());

        // The picker lists the times the presenter has loaded by then.
        idleUntil(() -> ((EvaluationPresenter) presenter(progress)).getTimeList().size() == 2);
        progress.findViewById(R.id.tv_area).performClick();
        PopupWindow times = shadowOf(app()).getLatestPopupWindow();
        assertTrue(times != null && times.isShowing());
        // Confirming without scrolling takes the first time loaded, so the picker must already
        // hold the presenter's list.
        times.getContentView().findViewById(R.id.tv_select_confirm).performClick();
        assertEquals("2026-12", ((TextView) progress.findViewById(R.id.tv_area)).getText().toString());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.ll_view).getVisibility());

        RecyclerView areas = progress.findViewById(R.id.rv_area);
        RecyclerView groups = progress.findViewById(R.id.rv_group);
        // Choosing a time reloads areas and groups, and that request must carry the chosen time.
        idleUntil(() -> areas.getChildCount() == 2);
        assertEquals("2026-12", backend().lastRequest("GET", "/api/evaluation-info/findAreaAndGroup")
                .getRequestUrl().queryParameter("time"));
        // Group G1 belongs to both areas but appears once. The order of the groups is not fixed,
        // so either order passes.
        idleUntil(() -> groups.getChildCount() == 2);
        String names = texts(groups, R.id.tv_group_name);
        assertTrue(names, names.equals("第一组,第二组") || names.equals("第二组,第一组"));

        progress.findViewById(R.id.iv_right).performClick();
        // Row 1 is the area with id 2, which has only G1, so the group list shrinks to one row.
        areas.getChildAt(1).performClick();
        // Runs the posted list updates from the click before the wait below checks child counts.
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        progress.findViewById(R.id.tv_sure).performClick();
        // The list was already fetched at launch without groupIds. Waiting for a request that
        // carries them picks out the filtered one.
        idleUntil(() -> backend().lastRequest("GET", "/api/evaluation-info/all").getRequestUrl()
                .queryParameter("groupIds") != null);
        HttpUrl query = backend().lastRequest("GET", "/api/evaluation-info/all").getRequestUrl();
        assertEquals("2026-12", query.queryParameter("time"));
        assertEquals("2", query.queryParameter("areaIds"));
        assertEquals("G1", query.queryParameter("groupIds"));
        assertEquals("4", query.queryParameter("status"));
    }

    /**
     * Opens task 13 with the given check state. Three rows are one heading plus the two questions
     * of the canned answer.
     */
    private static GJEvaluationContentActivity answers(int checkState) {
        Intent intent = new Intent(app(), GJEvaluationContentActivity.class).putExtra("KEY_ID", 13L)
                .putExtra("KEY_TYPE", checkState);
        GJEvaluationContentActivity screen = Robolectric.buildActivity(GJEvaluationContentActivity.class, intent)
                .setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        idleUntil(() -> rows.getChildCount() == 3);
        return screen;
    }

    @Test
    public void aTaskIsApprovedOnlyOnceUploadedAndSentBackOnlyOnceUploadedOrFinished() {
        loggedIn("T-3");
        PowerEntity power = new PowerEntity();
        // This power is what shows the pass and send-back buttons, as checked just after launch.
        power.setHeadman_examination(1);
        SPUtils.putObject(app(), power);
        backend().answer("GET", "/api/evaluation-info/new-list", ok("{\"data\":[{\"firstContent\":\"环境卫生\","
                + "\"questionList\":[{\"questionId\":101,\"content\":\"地面无垃圾\"},"
                + "{\"questionId\":102,\"content\":\"垃圾桶整洁\"}]}],\"referList\":[]}"));
        backend().answer("GET", "/api/evaluation-info/updateStatus", ok("\"已通过\""));

        // In state 0, pass and send-back are both refused on the screen with separate toasts, and
        // no status update reaches the server.
        GJEvaluationContentActivity notUploaded = answers(0);
        assertEquals(View.VISIBLE, notUploaded.findViewById(R.id.gj_content_btn_layout).getVisibility());
        notUploaded.findViewById(R.id.gj_content_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该任务未上传", ShadowToast.getTextOfLatestToast());
        notUploaded.findViewById(R.id.gj_content_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该组任务未上传/完成", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("GET", "/api/evaluation-info/updateStatus"));

        // In state 5, pass goes out. The toast shows the server's answer string, and the request
        // carries evalId 13 and status 1.
        answers(5).findViewById(R.id.gj_content_pass).performClick();
        idleUntil(() -> "已通过".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl sent = backend().lastRequest("GET", "/api/evaluation-info/updateStatus").getRequestUrl();
        assertEquals("13", sent.queryParameter("evalId"));
        assertEquals("1", sent.queryParameter("status"));
    }
}
