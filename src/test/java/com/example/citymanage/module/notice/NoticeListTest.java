package com.example.citymanage.module.notice;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.citymanage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the sent and received notice lists, and opening a notice from each. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    /**
     * Two rows, 41 and 42. Each %s is that row's readFlag. The sent list passes null for both, the
     * received list "0" and "1".
     */
    private static final String ROWS = "{\"notiId\":41,\"notiContent\":\"检查通知\",\"notiType\":\"1\",\"fileType\":\"1\",\"readFlag\":%s,"
            + "\"createTime\":\"2026-12-03 09:00:00\",\"creatorName\":\"张明\",\"creatorGender\":1,\"portrait\":\"\"},"
            + "{\"notiId\":42,\"notiContent\":\"防汛通知\",\"notiType\":\"2\",\"fileType\":\"\",\"readFlag\":%s,"
            + "\"createTime\":\"2026-12-02 09:00:00\",\"creatorName\":\"张明\",\"creatorGender\":1,\"portrait\":\"\"}";
    /**
     * Two recipients and one signed, so the screen shows "共2人" and "(1人签收)". The %s is the state.
     */
    private static final String DETAIL = "{\"notiId\":42,\"notiContent\":\"防汛通知\",\"notiType\":\"2\",\"notiCreator\":\"张明\","
            + "\"notiTime\":\"2026-12-02 09:00:00\",\"state\":\"%s\",\"recipients\":["
            + "{\"recName\":\"王科\",\"recId\":8,\"sign\":1,\"recGender\":1},{\"recName\":\"李娜\",\"recId\":9,\"sign\":0,\"recGender\":0}]}";

    /**
     * Index 0 is the sent page and 1 the received page. Waits until both rows of that page are
     * drawn.
     */
    private static RecyclerView page(NoticeActivity notices, int index) {
        ViewPager pager = notices.findViewById(R.id.viewPager);
        RecyclerView list = pager.getChildAt(index).findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() == 2);
        return list;
    }

    @Test
    public void theSentListShowsNoUnreadDotAndBothListsOpenTheirNotice() {
        loggedIn("T-12");
        // The tab titles take send 2 and receive 3 from here, not from the number of rows.
        backend().answer("GET", "/api/biz/notice/listsend",
                ok("{\"send\":2,\"receive\":3,\"notices\":[" + String.format(ROWS, "null", "null") + "]}"));
        // readFlag "0" on 41 shows the unread dot and "1" on 42 hides it. Null in the sent list
        // hides both.
        backend().answer("GET", "/api/biz/notice/list",
                ok("{\"send\":2,\"receive\":3,\"notices\":[" + String.format(ROWS, "\"0\"", "\"1\"") + "]}"));
        // Sent notices load from detailsend and received ones from detail, each with noticeId in
        // the query.
        backend().answer("GET", "/api/biz/notice/detailsend", ok(String.format(DETAIL, "1")));
        backend().answer("GET", "/api/biz/notice/detail", ok(String.format(DETAIL, "0")));
        NoticeActivity notices = launch(NoticeActivity.class);

        TextView left = notices.findViewById(R.id.left_title_tv);
        idleUntil(() -> "发出通知(2)".equals(left.getText().toString()));
        assertEquals("接收通知(3)", ((TextView) notices.findViewById(R.id.right_title_tv)).getText().toString());
        RecyclerView sent = page(notices, 0);
        assertEquals(View.GONE, sent.getChildAt(0).findViewById(R.id.read_v).getVisibility());
        assertEquals(View.GONE, sent.getChildAt(1).findViewById(R.id.read_v).getVisibility());
        // Row 42 has notiType "2" and an empty fileType. It shows "紧急" and hides other_layout.
        assertEquals("紧急", ((TextView) sent.getChildAt(1).findViewById(R.id.status_tv)).getText().toString());
        assertEquals(View.GONE, sent.getChildAt(1).findViewById(R.id.other_layout).getVisibility());

        sent.getChildAt(1).performClick();
        NoticeDetailActivity detail = next(NoticeDetailActivity.class);
        TextView total = detail.findViewById(R.id.tv_total);
        idleUntil(() -> "共2人".equals(total.getText().toString()));
        assertEquals("(1人签收)", ((TextView) detail.findViewById(R.id.tv_rec_count)).getText().toString());
        // A sent notice has no sign button.
        assertEquals(View.GONE, detail.findViewById(R.id.confirm_cv).getVisibility());
        assertEquals("42", backend().lastRequest("GET", "/api/biz/notice/detailsend").getRequestUrl().queryParameter("noticeId"));

        RecyclerView received = page(notices, 1);
        assertEquals(View.VISIBLE, received.getChildAt(0).findViewById(R.id.read_v).getVisibility());
        assertEquals(View.GONE, received.getChildAt(1).findViewById(R.id.read_v).getVisibility());
        received.getChildAt(1).performClick();
        detail = next(NoticeDetailActivity.class);
        TextView sign = detail.findViewById(R.id.btn_text);
        idleUntil(() -> "确认签收".equals(sign.getText().toString()));
        assertEquals("42", backend().lastRequest("GET", "/api/biz/notice/detail").getRequestUrl().queryParameter("noticeId"));
    }
}
