package com.example.citymanage.module.chart;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.BarChart;
import com.example.citymanage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 40 and 41: the charts per edition with department detail, and the older charts by their route. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    /**
     * %% turns into a literal %, so each row carries "rate":"83%". Score is a JSON string and
     * ranking is a number.
     */
    private static final String ROW = "{\"id\":\"%s\",\"dept\":\"%s\",\"areaName\":\"%s\",\"typeId\":%d,\"typeName\":\"%s\","
            + "\"pass\":\"10\",\"notPass\":\"2\",\"rate\":\"83%%\",\"score\":\"%s\",\"ranking\":%d}";
    /**
     * Two rows, d1 (城管局, ranking 1) and d2 (环卫处, ranking 2). page() waits for exactly this count
     * of 2.
     */
    private static final String ROWS = "{\"data\":[" + String.format(ROW, "d1", "城管局", "东城区", 3, "道路", "92.5", 1)
            + "," + String.format(ROW, "d2", "环卫处", "西城区", 4, "公园", "90", 2) + "]}";

    @Before
    public void server() {
        loggedIn("T-40");
    }

    /** The page of this title, once its rows have arrived. */
    private static View page(NewChartActivity charts, String title) {
        // A one-element array lets the lambda hand the fragment it found back out.
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            for (Fragment f : charts.getSupportFragmentManager().getFragments()) {
                // A page is found by its "KEY_OBJECT" argument matching the title. A null view
                // means the fragment is not created yet.
                if (title.equals(f.getArguments().getString("KEY_OBJECT")) && f.getView() != null) {
                    found[0] = f;
                }
            }
            if (found[0] == null) {
                return false;
            }
            RecyclerView rows = found[0].getView().findViewById(R.id.new_chart_recycler);
            // Waits for both the adapter count and the laid-out children, so getChildAt below
            // finds both rows.
            return rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2;
        });
        return found[0].getView();
    }

    @Test
    public void theEditionsShowSideBySideAndADepartmentOpensItsDetail() {
        backend().answer("GET", "/api/app/chart/edition-list", ok("[{\"id\":\"e1\",\"name\":\"2025版\"},"
                + "{\"id\":\"e2\",\"name\":\"2026版\"},{\"id\":\"e3\",\"name\":\"2026试行\"}]"));
        // Adds a top-level score of 91.2 in front of the rows; the page shows it as "全域得分：91.2".
        backend().answer("GET", "/api/app/chart/global-sta", ok(ROWS.replace("{\"data\"", "{\"score\":\"91.2\",\"data\"")));
        backend().answer("GET", "/api/app/chart/dept-sta", ok(ROWS));
        backend().answer("GET", "/api/app/chart/pointtype-sta", ok(ROWS));
        backend().answer("GET", "/api/app/chart/area-deal", ok(ROWS));
        backend().answer("GET", "/api/app/chart/pointtype-deal", ok(ROWS));
        backend().answer("GET", "/api/app/chart/deptinfo-sta", ok(ROWS));
        NewChartActivity charts = launch(NewChartActivity.class);

        View global = page(charts, "全域统计");
        assertEquals("全域得分：91.2", ((TextView) global.findViewById(R.id.tv_score)).getText().toString());
        RecyclerView editions = global.findViewById(R.id.recyclerView);
        idleUntil(() -> editions.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // All three editions must fit side by side: each child is narrower than a third of the
            // strip's width.
            assertTrue("edition " + i + " is as wide as the strip", editions.getChildAt(i).getWidth() < editions.getWidth() / 3);
        }
        assertEquals("2026试行", ((TextView) editions.getChildAt(2).findViewById(R.id.edition_item_name)).getText().toString());
        // Tapping the second edition must reload global-sta with id=e2.
        editions.getChildAt(1).performClick();
        idleUntil(() -> "e2".equals(backend().lastRequest("GET", "/api/app/chart/global-sta").getRequestUrl().queryParameter("id")));

        View dept = page(charts, "部门统计");
        RecyclerView rows = dept.findViewById(R.id.new_chart_recycler);
        assertEquals("环卫处", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_p1)).getText().toString());
        // The first row is d1, so the detail opens for 城管局 and asks deptinfo-sta with unitId=d1.
        rows.getChildAt(0).findViewById(R.id.ll_root).performClick();
        NewChartDetailActivity detail = next(NewChartDetailActivity.class);
        assertEquals("部门统计详情", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("城管局", ((TextView) detail.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("d1", backend().lastRequest("GET", "/api/app/chart/deptinfo-sta").getRequestUrl().queryParameter("unitId"));
    }

    @Test
    public void theOlderChartsOpenByTheirRouteAndGoFullScreen() {
        backend().answer("GET", "/api/app/chart/global", ok("{\"allAre\":{\"scores\":[90.5,88,92]},"
                + "\"allSuper\":{\"pass\":[10,12,8],\"notPass\":[2,1,3]}}"));
        backend().answer("GET", "/api/app/chart/area", ok("{\"regions\":{\"name\":[\"东城区\",\"西城区\"],\"data\":[91,87]},"
                + "\"regionFold\":{\"data\":[{\"areaName\":\"东城区\",\"number\":[90,91,92]},"
                + "{\"areaName\":\"西城区\",\"number\":[85,86,87]}]}}"));
        backend().answer("GET", "/api/app/chart/dept", ok("{\"dept\":{\"depts\":[\"城管局\",\"环卫处\"],\"yield\":[95,90]},"
                + "\"deptFold\":{\"infos\":[{\"dept\":\"城管局\",\"info\":[94,95]},{\"dept\":\"环卫处\",\"info\":[89,90]}]}}"));
        backend().answer("GET", "/api/app/chart/supervise", ok("{\"superData\":{\"deptName\":[\"城管局\",\"环卫处\"],"
                + "\"pass\":[5,6],\"failed\":[1,2]},\"superFold\":{\"data\":[{\"name\":\"城管局\",\"allData\":"
                + "[{\"pass\":5,\"noPass\":1}]},{\"name\":\"环卫处\",\"allData\":[{\"pass\":6,\"noPass\":2}]}]}}"));
        backend().answer("GET", "/api/app/chart/point-type", ok("{\"pointType\":[{\"typeName\":\"道路\",\"score\":92.5,"
                + "\"ranking\":\"1\"},{\"typeName\":\"公园\",\"score\":90,\"ranking\":\"2\"}]}"));

        ARouter.getInstance().build("/PAGE/chart").navigation();
        ChartActivity charts = next(ChartActivity.class);
        BarChart types = charts.findViewById(R.id.chart_dianweileixing_barchart);
        idleUntil(() -> types.getData() != null);

        charts.findViewById(R.id.chart_quyudefen_fullscreen).performClick();
        ChartFullScreenActivity full = next(ChartFullScreenActivity.class);
        // The area score chart passes type 3 and its first region name, 东城区, to the full-screen
        // screen.
        assertEquals(3, full.getIntent().getIntExtra("type", 0));
        assertEquals("东城区", full.getIntent().getStringExtra("name"));
    }

    @Test
    public void withNoRegionsOrDepartmentsTheOlderChartsStillLoadThePointTypes() {
        // Every chart but point types answers with empty arrays; the point-type chart must still
        // get its one entry.
        backend().answer("GET", "/api/app/chart/global", ok("{\"allAre\":{\"scores\":[]},\"allSuper\":{\"pass\":[],\"notPass\":[]}}"));
        backend().answer("GET", "/api/app/chart/area", ok("{\"regions\":{\"name\":[],\"data\":[]},\"regionFold\":{\"data\":[]}}"));
        backend().answer("GET", "/api/app/chart/dept", ok("{\"dept\":{\"depts\":[],\"yield\":[]},\"deptFold\":{\"infos\":[]}}"));
        backend().answer("GET", "/api/app/chart/supervise", ok("{\"superData\":{\"deptName\":[],\"pass\":[],\"failed\":[]},"
                + "\"superFold\":{\"data\":[]}}"));
        backend().answer("GET", "/api/app/chart/point-type", ok("{\"pointType\":[{\"typeName\":\"道路\",\"score\":92.5,\"ranking\":\"1\"}]}"));

        ARouter.getInstance().build("/PAGE/chart").navigation();
        ChartActivity charts = next(ChartActivity.class);
        BarChart types = charts.findViewById(R.id.chart_dianweileixing_barchart);
        idleUntil(() -> types.getData() != null);
        // The entry's Y must be the score 92.5 exactly; the delta is 0.
        assertEquals(92.5f, types.getData().getDataSetByIndex(0).getEntries().get(0).getY(), 0f);
    }

    @Test
    public void withoutTheirDataTheOlderChartsOfferNoFullScreen() {
        // No answers are set up here. The test waits for the error toast, then expects the
        // full-screen buttons to stay invisible.
        ARouter.getInstance().build("/PAGE/chart").navigation();
        ChartActivity charts = next(ChartActivity.class);
        idleUntil(() -> "数据请求异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, charts.findViewById(R.id.chart_quanyu_fullscreen).getVisibility());
        assertEquals(View.INVISIBLE, charts.findViewById(R.id.chart_dianweileixing_fullscreen).getVisibility());
    }
}
