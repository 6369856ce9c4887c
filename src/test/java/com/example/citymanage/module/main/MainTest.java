package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.track.AMapTrackClient;
import com.example.citymanage.LocationForcegroundService;
import com.example.citymanage.R;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4, 10 and 48: the home screen of a logged-in user, logging out from its drawer, background tracking. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * remindNum is a number. trace is pasted in as raw JSON, so it can be null or an object.
     */
    private static final String HOME = "{\"remindNum\":%d,\"trace\":%s,\"banner\":[],\"modules\":["
            + "{\"modCode\":\"supervise\",\"modName\":\"问责投诉\",\"icon\":\"\"},"
            + "{\"modCode\":\"notice\",\"modName\":\"通知公告\",\"icon\":\"\"},"
            + "{\"modCode\":\"more\",\"modName\":\"更多\",\"icon\":\"\"}]}";

    @Before
    public void server() {
        homeAnswers();
    }

    /** The home screen of a logged-in user, as the splash screen opens it, with its grid filled. */
    static MainActivity home(int remindNum) {
        // A null trace means background tracking has nothing to start.
        return home(remindNum, "null");
    }

    /** The same, with this track (JSON) for background tracking. */
    static MainActivity home(int remindNum, String trace) {
        // The home answer is set before logging in and launching, since the splash screen leads
        // straight to home.
        backend().answer("GET", "/api/biz/new_home", ok(String.format(HOME, remindNum, trace)));
        loggedIn("T-9");
        launch(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler);
        // The adapter may still be unset when home opens. All three module cells must be laid out
        // before tests read them.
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
        // Home is requested with the token given to loggedIn.
        assertEquals("T-9", backend().lastRequest("GET", "/api/biz/new_home").getRequestUrl().queryParameter("token"));
        TextView name = main.findViewById(R.id.user_name_tv);
        // The user name arrives after the grid, so it is waited for separately.
        idleUntil(() -> "张明".equals(name.getText().toString()));
    }

    @Test
    public void theBadgeHidesAtZeroAndCapsAbove99() {
        // A count of 0 hides the badge, and 120 is shown capped as 99+.
        TextView badge = home(0).findViewById(R.id.tv_num);
        assertEquals(View.GONE, badge.getVisibility());

        TextView capped = home(120).findViewById(R.id.tv_num);
        idleUntil(() -> "99+".equals(capped.getText().toString()));
    }

    @Test
    public void logOutForgetsTheTokenAndReturnsToLogIn() {
        MainActivity main = home(0);

        main.findViewById(R.id.logout_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming logout clears the stored token, finishes home and stops the location service.
        confirm.findViewById(R.id.btn_pos).performClick();

        next(LoginActivity.class);
        assertNull(DataHelper.getStringSF(app(), "SP_Token"));
        idleUntil(main::isFinishing);
        assertEquals(LocationForcegroundService.class.getName(),
                shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void cancellingTheLogOutKeepsTheUserLoggedIn() {
        MainActivity main = home(0);

        main.findViewById(R.id.logout_tv).performClick();
        // Cancelling leaves the token, keeps home open and stops no service.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        idleUntil(() -> true);

        assertEquals("T-9", DataHelper.getStringSF(app(), "SP_Token"));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(app()).getNextStoppedService());
    }

    @Test
    public void trackingStartsWithTheFlagAndATraceAndStopsWhenTheFlagIsOff() {
        // Tracking state is held statically, so it is cleared to keep an earlier test from
        // satisfying the waits below.
        AMapTrackClient.reset();
        // Tracking starts only with this power flag set to 1 and a non-null trace on home.
        backend().answer("GET", "/api/user/new_power", ok("{\"supervise_trace\":1}"));
        MainActivity main = home(0, "{\"sid\":1001,\"tid\":2002,\"trid\":3003,\"key\":\"k\"}");

        // A one-slot array lets the lambda hand back the started intent.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(app()).getNextStartedService()) != null);
        assertEquals(LocationForcegroundService.class.getName(), started[0].getComponent().getClassName());
        ServiceController<LocationForcegroundService> service =
                Robolectric.buildService(LocationForcegroundService.class, started[0]).create().startCommand(0, 1);
        idleUntil(AMapTrackClient::isGathering);
        // sid, tid and trid from the trace JSON must reach the tracking client unchanged.
        assertEquals(1001, AMapTrackClient.getRunningTrack().getSid());
        assertEquals(2002, AMapTrackClient.getRunningTrack().getTid());
        assertEquals(3003, AMapTrackClient.getTrackId());

        // A refresh that finds the flag at 0 must stop the service. Destroying it then ends the
        // running track.
        backend().answer("GET", "/api/user/new_power", ok("{\"supervise_trace\":0}"));
        ((SmartRefreshLayout) main.findViewById(R.id.main_refresh)).autoRefresh();
        Intent[] stopped = new Intent[1];
        idleUntil(() -> (stopped[0] = shadowOf(app()).getNextStoppedService()) != null);
        assertEquals(LocationForcegroundService.class.getName(), stopped[0].getComponent().getClassName());
        service.destroy();
        idleUntil(() -> AMapTrackClient.getRunningTrack() == null);
    }
}
