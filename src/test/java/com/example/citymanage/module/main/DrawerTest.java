package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.module.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Jobs 6 to 9, opened from the home drawer: change the password, the agreements, feedback, about us. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Each test starts from the default answers of the home screen.
     */
    @Before
    public void server() {
        homeAnswers();
    }

    /**
     * Fills the old password, the new one and its repeat, in that order.
     */
    private static void type(ResetPw1Activity change, String old, String password, String again) {
        ((EditText) change.findViewById(R.id.reset_password_old)).setText(old);
        ((EditText) change.findViewById(R.id.reset_password)).setText(password);
        ((EditText) change.findViewById(R.id.reset_password_double)).setText(again);
    }

    @Test
    public void changingThePasswordSendsOldAndNewAndAsksToLogInAgain() {
        backend().answer("POST", "/api/user/pwd/reset/updatepwd-new", ok("null"));
        MainActivity main = MainTest.home(0);
        main.findViewById(R.id.reset_pw_ll).performClick();
        ResetPw1Activity change = next(ResetPw1Activity.class);
        type(change, "old-1", "new-2", "new-2");

        change.findViewById(R.id.reset_commit).performClick();

        // Success finishes home and opens log-in, so the user must log in with the new password.
        next(LoginActivity.class);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        RecordedRequest request = backend().lastRequest("POST", "/api/user/pwd/reset/updatepwd-new");
        String body = request.getBody().readUtf8();
        // The form body is checked field by field with contains, so field order does not matter.
        // The token is the one MainTest.home logs in with.
        assertTrue(body, body.contains("token=T-9"));
        assertTrue(body, body.contains("oldPwd=old-1"));
        assertTrue(body, body.contains("pwd=new-2"));
        assertTrue(body, body.contains("pwdConfirm=new-2"));
    }

    @Test
    public void anEmptyFieldKeepsTheButtonOffAndDifferentNewPasswordsAreRefused() {
        MainActivity main = MainTest.home(0);
        main.findViewById(R.id.reset_pw_ll).performClick();
        ResetPw1Activity change = next(ResetPw1Activity.class);
        type(change, "old-1", "new-2", "");
        // Any empty field keeps the button disabled, and the click below must send nothing.
        assertFalse(change.findViewById(R.id.reset_commit_text).isEnabled());
        change.findViewById(R.id.reset_commit).performClick();
        // An always-true wait just drains pending main-thread work once.
        idleUntil(() -> true);

        // With all fields filled the button is enabled, but a repeat that differs is refused on
        // the screen with no request.
        type(change, "old-1", "new-2", "new-3");
        assertTrue(change.findViewById(R.id.reset_commit_text).isEnabled());
        change.findViewById(R.id.reset_commit).performClick();
        idleUntil(() -> true);

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend().lastRequest("POST", "/api/user/pwd/reset/updatepwd-new"));
    }

    @Test
    public void theAgreementsOpenAsWebPages() {
        MainActivity main = MainTest.home(0);
        main.findViewById(R.id.privacy_ll).performClick();
        PrivacyActivity privacy = next(PrivacyActivity.class);

        // The second agreement opens in a web screen at a fixed page address.
        privacy.findViewById(R.id.agreement2).performClick();

        WebActivity web = next(WebActivity.class);
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://www.portal.example/version/ysxy.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentWithTheTokenAndAnEmptyOneIsRefused() {
        backend().answer("GET", "/api/user/feedback", ok("null"));
        MainActivity main = MainTest.home(0);
        main.findViewById(R.id.feedback_ll).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);

        // An empty feedback is refused before any request is made.
        feedback.findViewById(R.id.feedback_commit).performClick();
        idleUntil(() -> true);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend().lastRequest("GET", "/api/user/feedback"));

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText(" 路灯坏了 ");
        feedback.findViewById(R.id.feedback_commit).performClick();
        // Success closes the feedback screen, so waiting on that covers the round trip.
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = backend().lastRequest("GET", "/api/user/feedback");
        assertEquals("T-9", request.getRequestUrl().queryParameter("token"));
        assertEquals("路灯坏了", request.getRequestUrl().queryParameter("content"));
    }

    @Test
    public void aboutUsShowsTheVersion() {
        MainActivity main = MainTest.home(0);
        main.findViewById(R.id.about_us_ll).performClick();

        AboutUsActivity about = next(AboutUsActivity.class);

        assertEquals("v3.3.2", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
