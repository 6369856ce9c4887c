package com.example.citymanage.module.gjevaluation;

import static com.example.citymanage.module.evaluation.Field.tap;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EvaluationDecide;
import com.example.citymanage.module.main.MainActivity;
import com.example.citymanage.module.rectification.RectificationActivity;
import com.example.citymanage.weight.SuperviseContactDialog4;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** Jobs 27, 29 and 30: the national-check decision, dispatching inspection points, confirming points sent to me. */
@RunWith(RobolectricTestRunner.class)
public class DuChaTest {

    /**
     * The decision with type 1 lists two point types; the filter tests below rely on one being
     * 农贸市场 and the other 公共厕所.
     */
    private static final String DECIDE = "{\"type\":1,\"officeTypeName\":\"督查\",\"typeList\":["
            + "{\"typeId\":\"5\",\"typeName\":\"农贸市场\",\"rateInfo\":\"2/4\"},"
            + "{\"typeId\":\"6\",\"typeName\":\"公共厕所\",\"rateInfo\":\"0/3\"}]}";

    /**
     * doNum gives the "已分配点位(2)" heading; the one group in doList shows as a row for 李四 followed
     * by its two points, and notDoList holds the two free points p3 and p4 offered for dispatch.
     */
    private static final String POINTS = "{\"typeId\":\"5\",\"typeName\":\"农贸市场\",\"doNum\":\"2\",\"notDoNum\":\"2\","
            + "\"doList\":[{\"id\":\"g1\",\"userName\":\"李四\",\"pointList\":["
            + "{\"id\":\"p1\",\"pointName\":\"东门菜场\",\"showButton\":0},{\"id\":\"p2\",\"pointName\":\"西门菜场\",\"showButton\":0}]}],"
            + "\"notDoList\":[{\"id\":\"p3\",\"pointName\":\"南门菜场\"},{\"id\":\"p4\",\"pointName\":\"北门菜场\"}]}";

    @Before
    public void logIn() {
        // This token must come back as the "token" query parameter of gotoEval.
        loggedIn("T-29");
    }

    /**
     * Reads a TextView on a whole screen; the View overload further down reads one inside a list
     * row.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersDecisionOpensItsFlowAndARefusalIsShown() {
        // The home screen is answered before launch because it asks for its modules as it opens.
        homeAnswers();
        backend().answer("GET", "/api/biz/new_home", ok("{\"remindNum\":0,\"banner\":[],\"modules\":["
                + "{\"modCode\":\"chinaCheck\",\"modName\":\"国检\",\"icon\":\"\"},"
                + "{\"modCode\":\"evaluation\",\"modName\":\"定时短期采集\",\"icon\":\"\"}]}"));
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler);
        // Child 0 is the 国检 tile, the first module in the answer.
        idleUntil(() -> grid.getChildCount() == 2);

        // The server's "type" alone picks the screen: 0 the task list, 1 the type list, 2
        // confirmation, 3 rectification.
        backend().answer("GET", "/api/evaluation/gotoEval", ok("{\"type\":0}"));
        tap(grid.getChildAt(0));
        next(GJEvaluationActivity.class);
        assertEquals("T-29", backend().lastRequest("GET", "/api/evaluation/gotoEval").getRequestUrl().queryParameter("token"));

        backend().answer("GET", "/api/evaluation/gotoEval", ok(DECIDE));
        tap(grid.getChildAt(0));
        DuChaTypeActivity types = next(DuChaTypeActivity.class);
        assertEquals("督查点位类型", text(types, R.id.toolbar_title));

        backend().answer("GET", "/api/evaluation/gotoEval", ok("{\"type\":2}"));
        tap(grid.getChildAt(0));
        next(DuChaSureActivity.class);

        backend().answer("GET", "/api/evaluation/gotoEval", ok("{\"type\":3}"));
        tap(grid.getChildAt(0));
        next(RectificationActivity.class);

        // A non-success envelope is shown as a toast and nothing is started.
        backend().answer("GET", "/api/evaluation/gotoEval", envelope("1003", "您没有国检权限", "null"));
        tap(grid.getChildAt(0));
        idleUntil(() -> "您没有国检权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void pointsAreFoundWithdrawnAndAssigned() {
        // Opened by route with a parsed decision, so this test does not depend on the home screen.
        ARouter.getInstance().build("/PAGE/neimeng/ducha/type")
                .withObject("KEY_OBJECT", new Gson().fromJson(DECIDE, EvaluationDecide.class)).navigation();
        DuChaTypeActivity types = next(DuChaTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.recyclerView);
        EditText search = types.findViewById(R.id.standard_search);
        // The filter accepts a pinyin query as well as the characters themselves.
        search.setText("cesuo");
        idleUntil(() -> typeList.getChildCount() == 1);
        assertEquals("公共厕所", text(typeList.getChildAt(0), R.id.tv_point_name));
        search.setText("市场");
        idleUntil(() -> typeList.getChildCount() == 1);
        assertEquals("农贸市场", text(typeList.getChildAt(0), R.id.tv_point_name));

        // Answered before the tap because the point screen asks for its list when it opens.
        backend().answer("GET", "/api/evaluation/listPoint", ok(POINTS));
        tap(typeList.getChildAt(0));
        DuChaPointActivity points = next(DuChaPointActivity.class);
        // The tapped type's typeId, 5 for 农贸市场, is sent to the server.
        assertEquals("5", backend().lastRequest("GET", "/api/evaluation/listPoint").getRequestUrl().queryParameter("typeId"));
        assertEquals("已分配点位(2)", text(points, R.id.tv_dwjg));
        RecyclerView rows = points.findViewById(R.id.recycler);
        // Three rows: the group row, then its points 东门菜场 and 西门菜场.
        idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("李四", text(rows.getChildAt(0), R.id.tv_point_name));
        assertEquals("西门菜场", text(rows.getChildAt(2), R.id.tv_point_name));

        EditText pointSearch = points.findViewById(R.id.standard_search);
        pointSearch.setText("东门");
        // The point search goes to the server as "name" on the keyboard's search action, not on
        // each change of text.
        pointSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> "东门".equals(backend().lastRequest("GET", "/api/evaluation/listPoint").getRequestUrl().queryParameter("name")));

        backend().answer("GET", "/api/evaluation/back", ok("null"));
        backend().answer("GET", "/api/evaluation/gotoEval", ok(DECIDE));
        // Row 1 is p1, the first point under the group row; its button withdraws it after the
        // dialog is confirmed.
        tap(rows.getChildAt(1).findViewById(R.id.tv_point_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        idleUntil(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p1", backend().lastRequest("GET", "/api/evaluation/back").getRequestUrl().queryParameter("pointId"));

        backend().answer("GET", "/api/evaluation/listUser", ok("[{\"id\":\"u1\",\"name\":\"王五\"},{\"id\":\"u2\",\"name\":\"赵六\"}]"));
        backend().answer("GET", "/api/evaluation/savePoint", ok("null"));
        // Lets the work after the withdrawal finish before the dispatch screen is opened.
        shadowOf(Looper.getMainLooper()).idle();
        tap(points.findViewById(R.id.supervise_new));
        DuChaDispatchActivity dispatch = next(DuChaDispatchActivity.class);
        assertEquals("督查点位分配", text(dispatch, R.id.toolbar_title));
        RecyclerView free = dispatch.findViewById(R.id.recyclerView);
        // Both free points must be shown and the person list asked for before a point is picked.
        idleUntil(() -> free.getChildCount() == 2 && backend().lastRequest("GET", "/api/evaluation/listUser") != null);
        // Child 1 is p4, the second free point.
        tap(free.getChildAt(1));
        // Until the inspectors have come, the screen asks to try again.
        idleUntil(() -> {
            tap(dispatch.findViewById(R.id.supervise_ducha));
            return ShadowDialog.getLatestDialog() instanceof SuperviseContactDialog4;
        });
        Dialog persons = ShadowDialog.getLatestDialog();
        RecyclerView people = persons.findViewById(R.id.recycler);
        idleUntil(() -> people.getChildCount() == 2);
        // The first person is u1, so the assignment pairs u1 with p4.
        tap(people.getChildAt(0).findViewById(R.id.checkbox));
        tap(persons.findViewById(R.id.submit));

        idleUntil(() -> "分配成功".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl assign = backend().lastRequest("GET", "/api/evaluation/savePoint").getRequestUrl();
        assertEquals("u1", assign.queryParameter("userId"));
        assertEquals("p4", assign.queryParameter("pointIds"));
        // A successful assignment closes the dispatch screen.
        idleUntil(dispatch::isFinishing);
    }

    @Test
    public void nothingIsAssignedWithoutAPointAndAPerson() {
        // Opened by route with the point data, so the free list holds p3 and p4.
        ARouter.getInstance().build("/PAGE/neimeng/ducha/dispatch")
                .withObject("KEY_OBJECT", new Gson().fromJson(POINTS, com.example.citymanage.app.data.entity.EvaluationPoint.class))
                .navigation();
        // Answered before the screen opens because it asks for persons at once; this answer is a
        // refusal.
        backend().answer("GET", "/api/evaluation/listUser", envelope("1001", "无可分配人员", "null"));
        DuChaDispatchActivity dispatch = next(DuChaDispatchActivity.class);
        idleUntil(() -> "无可分配人员".equals(ShadowToast.getTextOfLatestToast()));
        // With no person list, dispatching is refused before any point is checked.
        dispatch.findViewById(R.id.supervise_ducha).performClick();
        assertEquals("没有获取到可分配人员列表，请重试!", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        backend().answer("GET", "/api/evaluation/listUser", ok("[{\"id\":\"u1\",\"name\":\"王五\"},{\"id\":\"u2\",\"name\":\"赵六\"}]"));
        // Once the person list has come, a tap with no point chosen is refused instead.
        idleUntil(() -> {
            tap(dispatch.findViewById(R.id.supervise_ducha));
            return "请先选取点位!".equals(ShadowToast.getTextOfLatestToast());
        });

        RecyclerView free = dispatch.findViewById(R.id.recyclerView);
        tap(free.getChildAt(0));
        tap(dispatch.findViewById(R.id.supervise_ducha));
        // A point is chosen but no person is ticked in the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        // None of the refusals may reach the server.
        assertNull(backend().lastRequest("GET", "/api/evaluation/savePoint"));
    }

    @Test
    public void aPointSentToMeIsConfirmedOnce() {
        // checkState 0 is shown as "已发布" and 1 as "发布"; only the second can be confirmed.
        backend().answer("GET", "/api/evaluation/sendList", ok("[{\"id\":\"s1\",\"areaId\":\"a1\",\"areaName\":\"东城区\","
                + "\"groupName\":\"一组\",\"userName\":\"李四\",\"checkState\":0},{\"id\":\"s2\",\"areaId\":\"a2\","
                + "\"areaName\":\"西城区\",\"groupName\":\"二组\",\"userName\":\"王五\",\"checkState\":1}]"));
        backend().answer("GET", "/api/evaluation/sendGroup", ok("null"));
        ARouter.getInstance().build("/PAGE/neimeng/ducha/sure").navigation();
        DuChaSureActivity sure = next(DuChaSureActivity.class);
        RecyclerView rows = sure.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("已发布", text(rows.getChildAt(0), R.id.tv5));
        assertEquals("发布", text(rows.getChildAt(1), R.id.tv5));

        tap(rows.getChildAt(0).findViewById(R.id.tv5));
        // Lets any request from the tap leave before checking that none was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend().lastRequest("GET", "/api/evaluation/sendGroup"));
        tap(rows.getChildAt(1).findViewById(R.id.tv5));
        idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl confirm = backend().lastRequest("GET", "/api/evaluation/sendGroup").getRequestUrl();
        // The confirmation sends both the row's id and its areaId.
        assertEquals("s2", confirm.queryParameter("id"));
        assertEquals("a2", confirm.queryParameter("areaId"));
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
