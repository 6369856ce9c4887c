package com.example.citymanage.module.message;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.citymanage.R;
import com.example.citymanage.module.notice.NoticeDetailActivity;
import com.example.citymanage.module.supervise.SuperviseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the message centre (the bell) with its notices and supervise cases. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {

    /**
     * Notice 31 is unread (readFlag "0") with notiType "2", and notice 32 is read. The dot and the
     * type label are checked against these.
     */
    private static final String NOTICES = "{\"send\":0,\"receive\":0,\"notices\":["
            + "{\"notiId\":31,\"notiContent\":\"周五全区停水\",\"notiType\":\"2\",\"fileType\":\"1,3\",\"readFlag\":\"0\","
            + "\"createTime\":\"2026-12-01 09:00:00\",\"creatorName\":\"王科\",\"creatorGender\":1,\"portrait\":\"\"},"
            + "{\"notiId\":32,\"notiContent\":\"周例会改到周四\",\"notiType\":\"1\",\"fileType\":\"\",\"readFlag\":\"1\","
            + "\"createTime\":\"2026-11-30 15:00:00\",\"creatorName\":\"李娜\",\"creatorGender\":0,\"portrait\":\"\"}]}";
    /**
     * superviseTotal is 5 while only two cases are listed, so the title must show the server
     * total, not the row count.
     */
    private static final String CASES = "{\"noticeTotal\":2,\"superviseTotal\":5,\"supervises\":["
            + "{\"supId\":801,\"ISSUER\":\"赵刚\",\"issueTime\":\"2026-12-02 10:00:00\",\"content\":\"占道经营\","
            + "\"read_flag\":\"0\",\"supType\":\"1\",\"occurredAddr\":\"人民路12号\"},"
            + "{\"supId\":802,\"ISSUER\":\"钱伟\",\"issueTime\":\"2026-12-01 08:00:00\",\"content\":\"垃圾满溢\","
            + "\"read_flag\":\"1\",\"supType\":\"0\",\"occurredAddr\":\"东风街\"}]}";

    @Test
    public void theBellShowsBothCountsAndOpensANoticeAndACase() {
        loggedIn("T-11");
        backend().answer("GET", "/api/biz/notice-bell", ok(NOTICES));
        backend().answer("GET", "/api/biz/supervise-bell", ok(CASES));
        backend().answer("GET", "/api/biz/notice/detail", ok("{\"notiId\":31,\"notiContent\":\"周五全区停水\","
                + "\"notiType\":\"2\",\"notiCreator\":\"王科\",\"notiTime\":\"2026-12-01 09:00:00\",\"state\":\"0\"}"));
        MessageNoticeActivity bell = launch(MessageNoticeActivity.class);

        TextView left = bell.findViewById(R.id.left_title_tv);
        TextView right = bell.findViewById(R.id.right_title_tv);
        // The left title is read without its own wait once the right one has its count.
        idleUntil(() -> "监管(5)".equals(right.getText().toString()));
        assertEquals("通知(2)", left.getText().toString());
        ViewPager pager = bell.findViewById(R.id.viewPager);
        // Page 0 of the pager holds the notices and page 1 holds the cases.
        RecyclerView notices = pager.getChildAt(0).findViewById(R.id.recycler);
        idleUntil(() -> notices.getChildCount() == 2);
        assertEquals("周五全区停水", ((TextView) notices.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        assertEquals("紧急", ((TextView) notices.getChildAt(0).findViewById(R.id.status_tv)).getText().toString());
        // The read dot shows only for the unread notice.
        assertEquals(View.VISIBLE, notices.getChildAt(0).findViewById(R.id.read_v).getVisibility());
        assertEquals(View.GONE, notices.getChildAt(1).findViewById(R.id.read_v).getVisibility());
        assertEquals("T-11", backend().lastRequest("GET", "/api/biz/notice-bell").getRequestUrl().queryParameter("token"));
        // The case list is requested from page 1.
        assertEquals("1", backend().lastRequest("GET", "/api/biz/supervise-bell").getRequestUrl().queryParameter("page"));

        notices.getChildAt(0).performClick();
        NoticeDetailActivity detail = next(NoticeDetailActivity.class);
        // A notice opened from the bell is shown as received.
        assertEquals("receive", detail.getIntent().getStringExtra("type"));
        TextView content = detail.findViewById(R.id.content_tv);
        idleUntil(() -> "周五全区停水".equals(content.getText().toString()));
        assertEquals("31", backend().lastRequest("GET", "/api/biz/notice/detail").getRequestUrl().queryParameter("noticeId"));

        bell.findViewById(R.id.right_ll).performClick();
        // Switching tabs needs a main-looper pass before page 1's list can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cases = pager.getChildAt(1).findViewById(R.id.recycler);
        idleUntil(() -> cases.getChildCount() == 2);
        assertEquals("发件人：钱伟", ((TextView) cases.getChildAt(1).findViewById(R.id.supervise_user)).getText().toString());
        cases.getChildAt(1).performClick();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(SuperviseDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(802L, started.getLongExtra("KEY_ID", 0));
        // Case 802 has supType "0". It opens with KEY_TYPE 2 and passes "0" as a string under
        // KEY_KEY_SUB_TYPE.
        assertEquals(2, started.getIntExtra("KEY_TYPE", 0));
        assertEquals("0", started.getStringExtra("KEY_KEY_SUB_TYPE"));
    }
}
