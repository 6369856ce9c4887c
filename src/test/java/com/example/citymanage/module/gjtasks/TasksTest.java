package com.example.citymanage.module.gjtasks;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: the task counts per area, and an area's figures per point type. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * The text of one view inside the laid-out row at that position.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theCountsPerAreaOpenTheFiguresPerTypeOfAnArea() {
        loggedIn("T-4");
        backend().answer("GET", "/api/evaluation-statistics/count", ok("["
                + "{\"areaId\":\"1\",\"areaName\":\"上城区\",\"pointNum\":\"12\",\"pointScore\":\"91.5\",\"pointRate\":\"80%\"},"
                + "{\"areaId\":\"2\",\"areaName\":\"西湖区\",\"pointNum\":\"8\",\"pointScore\":\"88.0\",\"pointRate\":\"75%\"}]"));
        backend().answer("GET", "/api/evaluation-statistics/typeInfo", ok("["
                + "{\"typeId\":3,\"typeName\":\"农贸市场\",\"score\":\"92\",\"ranking\":1},"
                + "{\"typeId\":5,\"typeName\":\"公园\",\"score\":\"85\",\"ranking\":2}]"));

        TasksActivity tasks = launch(TasksActivity.class);
        RecyclerView areas = tasks.findViewById(R.id.rl_recycler);
        // Both area rows must be laid out before getChildAt can read them.
        idleUntil(() -> areas.getChildCount() == 2);
        assertEquals("上城区", text(areas, 0, R.id.tv_name));
        // The count column shows pointNum as sent, so the second area shows 8.
        assertEquals("8", text(areas, 1, R.id.tv_count));
        // The list is requested with the login token as a query parameter.
        assertEquals("T-4", backend().lastRequest("GET", "/api/evaluation-statistics/count")
                .getRequestUrl().queryParameter("token"));

        // Row 1 is the area with id 2, and its detail request must carry that areaId.
        areas.getChildAt(1).performClick();
        TasksDetailActivity detail = next(TasksDetailActivity.class);
        RecyclerView types = detail.findViewById(R.id.rv_recycler);
        idleUntil(() -> types.getChildCount() == 2);
        assertEquals("2", backend().lastRequest("GET", "/api/evaluation-statistics/typeInfo")
                .getRequestUrl().queryParameter("areaId"));
        assertEquals("农贸市场", text(types, 0, R.id.tv_p1));
        // The third column shows the type's ranking, 2 for the second type.
        assertEquals("2", text(types, 1, R.id.tv_p3));
    }
}
