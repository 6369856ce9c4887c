package com.example.citymanage.module.pricesystem;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 37: the price notices, read one by one or signed all at once. */
@RunWith(RobolectricTestRunner.class)
public class PriceNoticeTest {

    @Before
    public void server() {
        // The token T-37 set here is the one the sign-all request must carry as its token
        // parameter.
        loggedIn("T-37");
        // Status 0 shows as 未读 and status 1 as 已读; the first notice, id 81, is the one tapped
        // below.
        backend().answer("POST", "/cj/cjPoint/getNoticeLists", ok("["
                + "{\"evalId\":\"81\",\"title\":\"十二月采价通知\",\"content\":\"请于周五前完成\",\"createTime\":\"2026-12-01\",\"status\":0},"
                + "{\"evalId\":\"82\",\"title\":\"十一月采价通知\",\"content\":\"已结束\",\"createTime\":\"2026-11-01\",\"status\":1}]"));
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedNoticeIsReadAndSigningAllReloads() {
        PriceNoticeActivity notices = launch(PriceNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.evaluation_recycler);
        // Rows are read through their child views, so the list must also be laid out, not just
        // hold two items in its adapter.
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("十二月采价通知", row(list, 0, R.id.tv_name));
        assertEquals("未读", row(list, 0, R.id.tv_status));
        assertEquals("已读", row(list, 1, R.id.tv_status));

        backend().answer("GET", "/cj/cjPoint/checkNotice", ok("null"));
        list.getChildAt(0).performClick();
        idleUntil(() -> "已读".equals(row(list, 0, R.id.tv_status)));
        assertEquals("81", backend().lastRequest("GET", "/cj/cjPoint/checkNotice").getRequestUrl().queryParameter("evalId"));

        backend().answer("GET", "/cj/cjPoint/checkNoticeAll", ok("null"));
        notices.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "签收成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("T-37", backend().lastRequest("GET", "/cj/cjPoint/checkNoticeAll").getRequestUrl().queryParameter("token"));
        // A count of two means the first load plus exactly one reload after signing all.
        idleUntil(() -> backend().requests().stream()
                .filter(r -> r.getPath().startsWith("/cj/cjPoint/getNoticeLists")).count() == 2);
    }

    @Test
    public void aRefusedSigningShowsTheServersMessageAndKeepsTheNoticeUnread() {
        PriceNoticeActivity notices = launch(PriceNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.evaluation_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);

        // Here the server's own message is expected in the toast, not a fixed text of the app.
        backend().answer("GET", "/cj/cjPoint/checkNotice", envelope("1001", "通知已撤回", "null"));
        list.getChildAt(0).performClick();
        idleUntil(() -> "通知已撤回".equals(ShadowToast.getTextOfLatestToast()));
        // Drains queued main-thread work so that any late status change would already show before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未读", row(list, 0, R.id.tv_status));
    }
}
