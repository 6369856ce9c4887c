package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.agreed;
import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static com.example.citymanage.testing.AppTests.envelope;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.shadows.ShadowToast;

import com.example.citymanage.R;
import com.jess.arms.utils.DataHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 2: log in with a mobile number and a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Launches a fresh log-in screen each time, so no input carries over between cases.
     */
    private static LoginActivity fill(String mobile, String password, boolean ticked) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(ticked);
        return login;
    }

    @Test
    public void logInSendsMobileAndPasswordStoresTheTokenAndOpensHome() throws Exception {
        agreed();
        backend().answer("POST", "/api/user/login-user", ok("{\"id\":7,\"mobile\":\"13800138000\",\"token\":\"T-1\"}"));
        LoginActivity login = fill("13800138000", "secret", true);

        login.findViewById(R.id.login_commit).performClick();

        next(MainActivity.class);
        RecordedRequest request = backend().lastRequest("POST", "/api/user/login-user");
        // The body is JSON, and the password goes under the key pwd.
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("13800138000", body.getString("mobile"));
        assertEquals("secret", body.getString("pwd"));
        // The token and the user id are both stored as strings; the numeric id 7 becomes "7".
        assertEquals("T-1", DataHelper.getStringSF(app(), "SP_Token"));
        assertEquals("7", DataHelper.getStringSF(app(), "SP_Id"));
    }

    @Test
    public void anEmptyFieldAWrongMobileOrAnUntickedAgreementSendsNothing() {
        agreed();
        // Each case is mobile, password, agreement ticked, expected toast. The checks run in this
        // order: empty mobile, empty password, a 10-digit number, a number starting 12, then the
        // unticked agreement.
        String[][] cases = {
                {"", "secret", "true", "请输入手机号"},
                {"13800138000", "", "true", "请输入密码"},
                {"1380013800", "secret", "true", "请输入正确手机号"},
                {"12800138000", "secret", "true", "请输入正确手机号"},
                {"13800138000", "secret", "false", "请阅读协议，并勾选"},
        };
        for (String[] c : cases) {
            LoginActivity login = fill(c[0], c[1], Boolean.parseBoolean(c[2]));
            login.findViewById(R.id.login_commit).performClick();
            idleUntil(() -> true);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the five cases may reach the server.
        assertEquals(0, backend().requests().size());
    }

    @Test
    public void aRefusalOfTheServerIsShownAndNothingIsStored() {
        agreed();
        // A non-success envelope shows its message, keeps the log-in screen open and stores no
        // token.
        backend().answer("POST", "/api/user/login-user", envelope("1001", "密码错误", "null"));
        LoginActivity login = fill("13800138000", "wrong", true);

        login.findViewById(R.id.login_commit).performClick();

        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(DataHelper.getStringSF(app(), "SP_Token"));
    }
}
