package com.example.citymanage.module.notice;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.find;
import static com.example.citymanage.testing.AppTests.click;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Job 13: a received notice: sign it, reply to it, open its file, see who signed and remind the others. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailTest {

    /**
     * Filled in the order state, files, sign, replies. The first recipient's sign comes from the
     * argument, the second is always 0 and the third always 1. So sign 0 gives "(1人签收)" and sign 1
     * gives "(2人签收)".
     */
    private static final String DETAIL = "{\"notiContent\":\"周五上午检查市容\",\"notiTitle\":\"市容检查\",\"notiType\":\"1\","
            + "\"notiCreator\":\"张明\",\"notiTime\":\"2026-12-03 09:00:00\",\"state\":\"%s\",\"notiGender\":1,\"portrait\":\"\","
            + "\"files\":{\"pictures\":[],\"videos\":[],\"file\":%s},"
            + "\"recipients\":[{\"recName\":\"王科\",\"recId\":8,\"sign\":%d,\"recGender\":1},"
            + "{\"recName\":\"李娜\",\"recId\":9,\"sign\":0,\"recGender\":0},{\"recName\":\"赵刚\",\"recId\":10,\"sign\":1,\"recGender\":1}],"
            + "\"replayInfo\":%s}";

    /**
     * Takes sign before files but hands them to the template in its own order (files, then sign).
     */
    private static String detail(String state, int sign, String files, String replies) {
        return ok(String.format(DETAIL, state, files, sign, replies));
    }

    /** The detail screen as the notice lists and the bell open it. */
    private static NoticeDetailActivity open(int noticeId) {
        // Every request body below is checked against this token.
        loggedIn("T-13");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opened with type "receive", so the sign button and the reply box are shown. A sent
        // notice hides the sign button.
        Intent intent = new Intent(app(), NoticeDetailActivity.class).putExtra("noticeId", noticeId).putExtra("type", "receive");
        return Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aNoticeIsSignedRepliedToAndTheNonSignersAreReminded() throws Exception {
        // The first load is unsigned (state "0"), with one of the three recipients signed.
        backend().answer("GET", "/api/biz/notice/detail", detail("0", 0, "[]", "[]"));
        backend().answer("POST", "/api/biz/notice/sign", ok("null"));
        backend().answer("POST", "/api/biz/notice/replay", ok("null"));
        backend().answer("POST", "/api/biz/notice/remind", ok("null"));
        NoticeDetailActivity detail = open(51);
        TextView sign = detail.findViewById(R.id.btn_text);
        idleUntil(() -> "确认签收".equals(sign.getText().toString()));
        assertEquals("(1人签收)", ((TextView) detail.findViewById(R.id.tv_rec_count)).getText().toString());

        // Answered before the tap because a successful sign reloads the detail. The second load
        // must already show state "1" and two signers.
        backend().answer("GET", "/api/biz/notice/detail", detail("1", 1, "[]", "[]"));
        click(detail.findViewById(R.id.confirm_cv));
        idleUntil(() -> "已签收".equals(sign.getText().toString()));
        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());
        assertEquals("(2人签收)", ((TextView) detail.findViewById(R.id.tv_rec_count)).getText().toString());
        JSONObject body = new JSONObject(backend().lastRequest("POST", "/api/biz/notice/sign").getBody().readUtf8());
        assertEquals("T-13", body.getString("token"));
        assertEquals(51, body.getInt("noticeId"));

        // Answered before sending because a successful reply also reloads the detail, and the list
        // is drawn from that load.
        backend().answer("GET", "/api/biz/notice/detail", detail("1", 1, "[]",
                "[{\"repName\":\"王科\",\"repId\":3,\"repContent\":\"收到，准时参加\",\"repTime\":\"2026-12-03 10:00:00\"},"
                        + "{\"repName\":\"赵刚\",\"repId\":4,\"repContent\":\"收到\",\"repTime\":\"2026-12-03 09:30:00\"}]"));
        EditText reply = detail.findViewById(R.id.replay_content_et);
        reply.setText("收到，准时参加");
        click(detail.findViewById(R.id.replay_cv));
        RecyclerView replies = detail.findViewById(R.id.replay_rl);
        idleUntil(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 2);
        assertEquals("收到，准时参加", ((TextView) replies.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        // The reply box is emptied only after the reply went through.
        assertEquals("", reply.getText().toString());
        body = new JSONObject(backend().lastRequest("POST", "/api/biz/notice/replay").getBody().readUtf8());
        assertEquals("收到，准时参加", body.getString("content"));
        assertEquals(51, body.getInt("noticeId"));

        // The signers list takes its counts from the last detail load: 李娜 unsigned, 王科 and 赵刚
        // signed.
        click(detail.findViewById(R.id.send_ll));
        SignListActivity signers = next(SignListActivity.class);
        assertEquals("未签收(1)", ((TextView) signers.findViewById(R.id.left_title_tv)).getText().toString());
        assertEquals("已签收(2)", ((TextView) signers.findViewById(R.id.right_title_tv)).getText().toString());
        RecyclerView people = signers.findViewById(R.id.recycler);
        // The unsigned tab shows first, so only 李娜 is listed.
        idleUntil(() -> people.getChildCount() == 1);
        assertEquals("李娜", ((TextView) people.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        click(signers.findViewById(R.id.remind_notice_tv));
        // A successful remind closes the list.
        idleUntil(signers::isFinishing);
        assertEquals("再次提醒成功", ShadowToast.getTextOfLatestToast());
        body = new JSONObject(backend().lastRequest("POST", "/api/biz/notice/remind").getBody().readUtf8());
        assertEquals("T-13", body.getString("token"));
        assertEquals(51, body.getInt("noticeId"));
    }

    @Test
    public void anEmptyReplyIsRefusedAndARefusedSignKeepsTheButton() {
        backend().answer("GET", "/api/biz/notice/detail", detail("0", 0, "[]", "[]"));
        // A non-ok code, whose message must reach the user as the toast.
        backend().answer("POST", "/api/biz/notice/sign", envelope("2001", "通知已撤回", "null"));
        NoticeDetailActivity detail = open(53);
        TextView sign = detail.findViewById(R.id.btn_text);
        idleUntil(() -> "确认签收".equals(sign.getText().toString()));

        ((EditText) detail.findViewById(R.id.replay_content_et)).setText("   ");
        // Text of only spaces counts as empty. It is refused before any request is made.
        click(detail.findViewById(R.id.replay_cv));
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastRequest("POST", "/api/biz/notice/replay"));

        click(detail.findViewById(R.id.confirm_cv));
        idleUntil(() -> "通知已撤回".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认签收", sign.getText().toString());
        // Only the opening load happened, so a refused sign does not reload the detail.
        assertEquals(1, backend().requests().stream().filter(r -> r.getPath().startsWith("/api/biz/notice/detail")).count());
    }

    @Test
    public void aFileAttachmentDownloadsAndOpensInTheReadersChooser() throws Exception {
        // Both file URLs point at the mock backend. Only the first one is answered, and only the
        // first row is tapped.
        String files = "[{\"fileName\":\"方案.pdf\",\"fileType\":3,\"fileUrl\":\"" + backend().url() + "files/plan.pdf\"},"
                + "{\"fileName\":\"名单.xls\",\"fileType\":3,\"fileUrl\":\"" + backend().url() + "files/list.xls\"}]";
        backend().answer("GET", "/api/biz/notice/detail", detail("1", 1, files, "[]"));
        backend().answer("GET", "/files/plan.pdf", "%PDF-1.4 plan");
        // A PDF viewer on the device: the X5 reader's chooser lists it below its own browser.
        ComponentName viewer = new ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewActivity");
        // The filter lets this activity resolve ACTION_VIEW for application/pdf, so it shows up in
        // the chooser.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        NoticeDetailActivity detail = open(52);
        RecyclerView attachments = detail.findViewById(R.id.fj_rv);
        idleUntil(() -> attachments.getChildCount() == 2);

        click(attachments.getChildAt(0).findViewById(R.id.root_cv));

        idleUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        View apps = find(chooser.getWindow().getDecorView(), ListView.class, null);
        // Row 1 is the viewer added above, below the reader's own browser in row 0.
        click(((ListView) apps).getChildAt(1));
        click(find(chooser.getWindow().getDecorView(), TextView.class, "仅此一次"));

        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.example.pdfviewer", view.getPackage());
        assertEquals("application/pdf", view.getType());
        // The downloaded file is handed out through the app's own provider. Its content must be
        // the bytes the backend served.
        assertEquals("com.example.citymanage.provider", view.getData().getAuthority());
        try (InputStream in = app().getContentResolver().openInputStream(view.getData())) {
            assertEquals("%PDF-1.4 plan", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
