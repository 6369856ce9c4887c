package com.example.citymanage.module.supervise;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

/** Job 15: the sent and received cases by state, load more, and opening a case. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseListTest {

    static final String COUNTS = "{\"send\":2,\"receive\":3,\"notPass\":2,\"doing\":1,\"pass\":0,\"chuPass\":0}";

    /** A page of two cases as the list endpoints answer it. */
    static String cases(long firstId, String type) {
        return "{\"supervise\":["
                + "{\"supId\":" + firstId + ",\"number\":\"A" + firstId + "\",\"type\":\"" + type + "\",\"state\":\"0\",\"supType\":\"0\","
                + "\"ISSUER\":\"李华\",\"receiverNames\":\"王强,赵敏\",\"issueTime\":\"2026-12-01 09:00\",\"content\":\"垃圾未清运\","
                + "\"occurredAddr\":\"人民路12号\",\"canCheck\":1},"
                + "{\"supId\":" + (firstId + 1) + ",\"number\":\"A" + (firstId + 1) + "\",\"type\":\"" + type + "\",\"state\":\"0\",\"supType\":\"1\","
                + "\"ISSUER\":\"周杰\",\"receiverNames\":\"王强\",\"issueTime\":\"2026-12-02 10:00\",\"content\":\"路灯不亮\","
                + "\"occurredAddr\":\"解放路3号\",\"canCheck\":0}]}";
    }

    /** Both tabs of the list, as the server answers them. */
    static void listAnswers() {
        backend().answer("GET", "/api/biz/supervise/list-send-state", ok(cases(11, "监管发送")));
        backend().answer("GET", "/api/biz/supervise/my-list-send", ok(COUNTS));
        backend().answer("GET", "/api/biz/supervise/my-list-state", ok(cases(21, "监管接收")));
        backend().answer("GET", "/api/biz/supervise/my-list", ok(COUNTS));
    }

    /** The text of a row's sender or receivers line. */
    static String userLine(SuperviseActivity list, int row) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.supervise_user)).getText().toString();
    }

    static String firstNumber(SuperviseActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        return rows.getChildCount() == 0 ? null
                : ((TextView) rows.getChildAt(0).findViewById(R.id.supervise_number)).getText().toString();
    }

    static void waitForRows(SuperviseActivity list, String firstUserLine) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0
                && firstUserLine.equals(userLine(list, 0)));
    }

    @Before
    public void server() {
        loggedIn("T-15");
        listAnswers();
    }

    @Test
    public void sentAndReceivedCasesByStateWithLoadMoreOpenACase() {
        SuperviseActivity list = launch(SuperviseActivity.class);
        waitForRows(list, "收件人：王强,赵敏");
        TextView sent = list.findViewById(R.id.tv_dwjg);
        idleUntil(() -> "发出监管(2)".equals(sent.getText().toString()));
        assertEquals("未整改(2)", ((TextView) list.findViewById(R.id.left_tv)).getText().toString());
        HttpUrl url = backend().lastRequest("GET", "/api/biz/supervise/list-send-state").getRequestUrl();
        assertEquals("T-15", url.queryParameter("token"));
        assertEquals("0", url.queryParameter("state"));

        // The state tab's page is shown before load-more, so no sent page can come after the received one.
        backend().answer("GET", "/api/biz/supervise/list-send-state", ok(cases(31, "监管发送")));
        list.findViewById(R.id.center_ll).performClick();
        idleUntil(() -> "No.A31".equals(firstNumber(list)));
        assertEquals("1", backend().lastRequest("GET", "/api/biz/supervise/list-send-state").getRequestUrl().queryParameter("state"));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        idleUntil(() -> "2".equals(backend().lastRequest("GET", "/api/biz/supervise/list-send-state").getRequestUrl().queryParameter("page")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);

        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.tv_dtjg).performClick();
        waitForRows(list, "发件人：李华");
        assertEquals("No.A21", firstNumber(list));
        assertEquals("1", backend().lastRequest("GET", "/api/biz/supervise/my-list-state").getRequestUrl().queryParameter("state"));

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(SuperviseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("KEY_TYPE", 0));
        assertEquals(21L, detail.getLongExtra("KEY_ID", 0));
        assertEquals(1, detail.getIntExtra("KEY_ATTACH", 0));
        assertEquals("0", detail.getStringExtra("KEY_KEY_SUB_TYPE"));
    }
}
