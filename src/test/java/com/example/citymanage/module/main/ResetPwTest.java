package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.agreed;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 3: reset a forgotten password with a code sent by SMS, from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwTest {

    /**
     * The agreement is settled before the log-in screen launches. SplashTest shows that screen
     * otherwise opens with its agreement dialog over the form.
     */
    private static ResetPwActivity reset() {
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.login_forget_password).performClick();
        return next(ResetPwActivity.class);
    }

    private static void type(ResetPwActivity reset, String mobile, String code, String password, String again) {
        ((EditText) reset.findViewById(R.id.reset_mobile)).setText(mobile);
        ((EditText) reset.findViewById(R.id.reset_code)).setText(code);
        ((EditText) reset.findViewById(R.id.reset_new_password)).setText(password);
        ((EditText) reset.findViewById(R.id.reset_new_password_double)).setText(again);
    }

    @Test
    public void aCodeIsSentToTheMobileAndTheNewPasswordIsSetWithIt() throws Exception {
        // Both endpoints are answered up front because one run reaches the code request and then
        // the password update.
        backend().answer("GET", "/api/user/pwd/reset/verficat", ok("null"));
        backend().answer("POST", "/api/user/pwd/reset/updatepwd", ok("null"));
        ResetPwActivity reset = reset();
        // Only the mobile is filled. Asking for a code needs no code or password.
        type(reset, "13800138000", "", "", "");

        reset.findViewById(R.id.reset_get_code).performClick();
        // The code request runs off the main thread, so the test waits for its success toast
        // before reading the recorded request.
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800138000", backend().lastRequest("GET", "/api/user/pwd/reset/verficat")
                .getRequestUrl().queryParameter("mobile"));
        TextView getCode = reset.findViewById(R.id.reset_get_code);
        assertFalse(getCode.isEnabled());
        // A sent code disables the button, which then counts down from "60s".
        assertEquals("60s", getCode.getText().toString());

        // The mobile is typed again because type() overwrites all four fields.
        type(reset, "13800138000", "4321", "newpass1", "newpass1");
        reset.findViewById(R.id.reset_pw_commit).performClick();
        idleUntil(reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = backend().lastRequest("POST", "/api/user/pwd/reset/updatepwd");
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("13800138000", body.getString("mobile"));
        assertEquals("4321", body.getString("code"));
        assertEquals("newpass1", body.getString("pwd"));
    }

    @Test
    public void aMissingOrWrongFieldSendsNothing() {
        ResetPwActivity reset = reset();
        // Each row is mobile, code, password, repeat and the expected toast. Each breaks one rule
        // while the fields before it are valid. Row two has only ten digits.
        String[][] cases = {
                {"", "4321", "a1", "a1", "请输入手机号"},
                {"1380013800", "4321", "a1", "a1", "请输入正确手机号"},
                {"13800138000", "", "a1", "a1", "请输入验证码"},
                {"13800138000", "4321", "", "a1", "请填写新密码"},
                {"13800138000", "4321", "a1", "", "请再次输入新密码"},
                {"13800138000", "4321", "a1", "a2", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            type(reset, c[0], c[1], c[2], c[3]);
            reset.findViewById(R.id.reset_pw_commit).performClick();
            // The condition is already true, so this only gives queued work a turn before the
            // toast is read.
            idleUntil(() -> true);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // This number has eleven digits but starts with 12 and is still refused, so the check is
        // more than length.
        type(reset, "12800138000", "", "", "");
        reset.findViewById(R.id.reset_get_code).performClick();
        idleUntil(() -> true);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Zero requests covers every case above, the code request included.
        assertEquals(0, backend().requests().size());
    }
}
