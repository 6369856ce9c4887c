package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 10: the home screen of a logged-in user, and logging out from its drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static final String HOME = "{\"remindNum\":%d,\"banner\":[],\"modules\":["
            + "{\"modCode\":\"supervise\",\"modName\":\"问责投诉\",\"icon\":\"\"},"
            + "{\"modCode\":\"notice\",\"modName\":\"通知公告\",\"icon\":\"\"},"
            + "{\"modCode\":\"more\",\"modName\":\"更多\",\"icon\":\"\"}]}";

    @Before
    public void server() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        backend().answer("GET", "/api/user/personal/info",
                ok("{\"name\":\"张明\",\"gender\":1,\"mobile\":\"13800138000\",\"portrait\":\"\"}"));
        backend().answer("GET", "/api/user/new_power", ok("{\"supervise_trace\":0}"));
        backend().answer("GET", "/api/biz/translate", ok("{\"showNumber\":0}"));
    }

    private static MainActivity home(int remindNum) {
        backend().answer("GET", "/api/biz/new_home", ok(String.format(HOME, remindNum)));
        loggedIn("T-9");
        launch(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        return main;
    }

    @Test
    public void homeShowsTheModulesTheServerSentWithTheUnreadBadge() {
        MainActivity main = home(5);

        RecyclerView grid = main.findViewById(R.id.recycler);
        assertEquals("问责投诉", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("更多", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_tips)).getText().toString());
        TextView badge = main.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        assertEquals("T-9", backend().lastRequest("GET", "/api/biz/new_home").getRequestUrl().queryParameter("token"));
        TextView name = main.findViewById(R.id.user_name_tv);
        idleUntil(() -> "张明".equals(name.getText().toString()));
    }

    @Test
    public void theBadgeHidesAtZeroAndCapsAbove99() {
        TextView badge = home(0).findViewById(R.id.tv_num);
        assertEquals(View.GONE, badge.getVisibility());

        badge = home(120).findViewById(R.id.tv_num);
        assertEquals("99+", badge.getText().toString());
    }

    @Test
    public void logOutForgetsTheTokenAndReturnsToLogIn() {
        MainActivity main = home(0);

        main.findViewById(R.id.logout_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pos).performClick();

        next(LoginActivity.class);
        assertNull(DataHelper.getStringSF(app(), "SP_Token"));
        idleUntil(main::isFinishing);
    }
}
