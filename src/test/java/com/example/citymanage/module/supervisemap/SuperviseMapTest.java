/*
 * Robolectric tests for the supervise map screen, run against a local backend. Each test starts
 * from `server()`: location is granted, GPS is fixed at 34.26/108.94, the user is logged in with
 * token T-22, and the all-map and sup-status answers are stubbed. The test then launches
 * `SuperviseMapActivity`, idles the main looper until the markers appear, and drives clicks or
 * touches. `map` and `cases` read the markers back as supervise ids, and `wheels` and `confirm`
 * walk the views of a picker dialog.
 */
package com.example.citymanage.module.supervisemap;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.fix;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.installed;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.contrarywind.view.WheelView;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervise.SuperviseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/** Job 22: the supervise map, its cases by state, 500 m around me with the filter, search and pick, a case's sheet. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseMapTest {

    /**
     * The placeholders fill, in order: superviseId, supType, title, state, addrLat, addrLon and
     * pointName. The doubles go through `%s`, so `34.2610` is written as `34.261`.
     */
    private static final String CASE = "{\"superviseId\":%d,\"supType\":%d,\"type\":0,\"title\":\"%s\",\"content\":\"乱堆乱放\","
            + "\"state\":%d,\"currTime\":\"2026-12-01 09:00\",\"addrLat\":%s,\"addrLon\":%s,\"pointName\":\"%s\","
            + "\"pointAddr\":\"雁塔路1号\",\"personPhone\":\"13900000001\",\"dutyInfo\":[{\"userName\":\"王强\",\"mobile\":\"13900000001\"}]}";

    /**
     * pointName is the title plus "点", which is why the search row for case 12 reads "占道经营点".
     */
    private static String item(long id, int supType, String title, int state, double lat, double lon) {
        return String.format(CASE, id, supType, title, state, lat, lon, title + "点");
    }

    @Before
    public void server() {
        // Permissions are granted before `fix` so that the screen can read the simulated GPS fix
        // when it starts.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        fix(34.2600, 108.9400);
        loggedIn("T-22");
        // There is one case in each state 0, 1 and 2, so the icon check below can match each state
        // to its drawable.
        backend().answer("GET", "/api/biz/supervise/all-map", ok("["
                + item(11, 1, "垃圾堆放", 0, 34.2610, 108.9410) + ","
                + item(12, 1, "占道经营", 1, 34.3000, 108.9800) + ","
                + item(13, 2, "井盖缺失", 2, 34.2200, 108.9000) + "]"));
        // These answers feed the filter's wheels. Type 1 offers 全部 (state 4) and 未整改 (state 0);
        // type 2 offers only 全部.
        backend().answer("GET", "/api/biz/supervise/sup-status", ok("["
                + "{\"supType\":1,\"supName\":\"问题点位\",\"select\":[{\"state\":4,\"stateName\":\"全部\"},{\"state\":0,\"stateName\":\"未整改\"}]},"
                + "{\"supType\":2,\"supName\":\"抽查\",\"select\":[{\"state\":4,\"stateName\":\"全部\"}]}]"));
    }

    private static AMap map(SuperviseMapActivity screen) {
        return ((MapView) screen.findViewById(R.id.map)).getMap();
    }

    /**
     * Each marker's object is cast to `SuperviseMapEntity`, so any other marker object would fail
     * the test with a `ClassCastException`. The order of ids follows `getMapScreenMarkers`.
     */
    private static List<Long> cases(AMap map) {
        List<Long> ids = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            ids.add(((SuperviseMapEntity) marker.getObject()).getSuperviseId());
        }
        return ids;
    }

    @Test
    public void searchAndPickShowsThePickedCaseAloneOnTheMap() {
        backend().answer("GET", "/api/biz/supervise/search", ok("["
                + item(11, 1, "垃圾堆放", 0, 34.2610, 108.9410) + ","
                + item(12, 1, "占道经营", 1, 34.3000, 108.9800) + "]"));
        SuperviseMapActivity screen = launch(SuperviseMapActivity.class);
        idleUntil(() -> cases(map(screen)).size() == 3);
        // The token stored by `loggedIn` is sent as a query parameter.
        assertEquals("T-22", backend().lastRequest("GET", "/api/biz/supervise/all-map").getRequestUrl().queryParameter("token"));
        List<Integer> icons = new ArrayList<>();
        for (Marker marker : map(screen).getMapScreenMarkers()) {
            icons.add(marker.getIcon().getResourceId());
        }
        // States 0, 1 and 2 show the icons 未整改, 整改中 and 已整改, in the order of the stubbed list.
        assertEquals(List.of(R.drawable.icon_weizhenggai, R.drawable.icon_zhenggaizhong, R.drawable.icon_yizhenggai), icons);

        screen.findViewById(R.id.supervise_map_search).performClick();
        SuperviseMapSearchActivity search = next(SuperviseMapSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.point_map_search_recycler);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("占道经营点", ((TextView) list.getChildAt(1).findViewById(R.id.point_map_item_name)).getText().toString());
        // The search asks for the first page as "1".
        assertEquals("1", backend().lastRequest("GET", "/api/biz/supervise/search").getRequestUrl().queryParameter("page"));
        // The second row is case 12, so the reopened map must show only that case.
        list.getChildAt(1).performClick();

        SuperviseMapActivity picked = next(SuperviseMapActivity.class);
        idleUntil(() -> cases(map(picked)).size() == 1);
        assertEquals(List.of(12L), cases(map(picked)));
        LatLng target = map(picked).getCameraPosition().target;
        // The camera centres on the picked case's latitude, 34.3000.
        assertEquals(34.3000, target.latitude, 1e-6);
    }

    @Test
    public void theSwitchShows500mAroundMeAndTheFilterPicksByNamedTypeAndState() {
        backend().answer("GET", "/api/display/find-points-supervise", ok("["
                + item(21, 1, "垃圾堆放", 0, 34.2610, 108.9410) + ","
                + item(22, 1, "占道经营", 2, 34.2620, 108.9420) + ","
                + item(23, 2, "井盖缺失", 0, 34.2590, 108.9390) + "]"));
        SuperviseMapActivity screen = launch(SuperviseMapActivity.class);
        idleUntil(() -> cases(map(screen)).size() == 3);
        View filter = screen.findViewById(R.id.supervise_map_filter);
        View refresh = screen.findViewById(R.id.supervise_map_refresh);
        // In the default all-cases mode the filter and refresh controls stay hidden.
        assertEquals(View.GONE, filter.getVisibility());
        assertEquals(View.GONE, refresh.getVisibility());

        screen.findViewById(R.id.supervise_map_switch_layout).performClick();
        idleUntil(() -> cases(map(screen)).equals(List.of(21L, 22L, 23L)));
        assertEquals(View.VISIBLE, filter.getVisibility());
        assertEquals(View.VISIBLE, refresh.getVisibility());
        // The single circle drawn around the fix is the 500 m ring.
        assertEquals(1, map(screen).getCircles().size());
        HttpUrl sent = backend().lastRequest("GET", "/api/display/find-points-supervise").getRequestUrl();
        // The around-me query uses the simulated fix, 34.26/108.94.
        assertEquals(34.26, Double.parseDouble(sent.queryParameter("lat")), 1e-6);
        assertEquals(108.94, Double.parseDouble(sent.queryParameter("lng")), 1e-6);

        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // The first wheel lists the supNames; the second lists the states of the selected first
        // type.
        assertArrayEquals(new String[]{"问题点位", "抽查"}, wheels.get(0).getDisplayedValues());
        assertArrayEquals(new String[]{"全部", "未整改"}, wheels.get(1).getDisplayedValues());
        // Index 1 is 未整改, which is state 0.
        wheels.get(1).setCurrentItem(1);
        confirm(picker.getWindow().getDecorView());

        // Of the three cases, 21 is type 1 state 0, 22 is type 1 state 2 and 23 is type 2 state 0.
        // Only 21 matches.
        assertEquals(List.of(21L), cases(map(screen)));
    }

    @Test
    public void aTappedCaseOpensItsSheetToCallNavigateAndOpenTheCase() {
        backend().answer("GET", "/api/biz/supervise/supervise-list", ok("["
                + item(11, 1, "垃圾堆放", 0, 34.2610, 108.9410) + ","
                + item(14, 1, "违规广告", 1, 34.2610, 108.9410) + "]"));
        SuperviseMapActivity screen = launch(SuperviseMapActivity.class);
        idleUntil(() -> cases(map(screen)).size() == 3);

        MapView mapView = screen.findViewById(R.id.map);
        // The case's coordinates are projected to a screen pixel so that a real tap can land on
        // its marker.
        Point at = map(screen).getProjection().toScreenLocation(new LatLng(34.2610, 108.9410));
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // The down and up events share a start time and are 50 ms apart, so they form a single
        // tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));

        RecyclerView sheet = screen.findViewById(R.id.supervise_map_bottom_recycler);
        // Both stubbed cases share one point, so the sheet lists two rows.
        idleUntil(() -> sheet.getChildCount() == 2);
        HttpUrl sent = backend().lastRequest("GET", "/api/biz/supervise/supervise-list").getRequestUrl();
        // The sheet's query carries the tapped marker's latitude.
        assertEquals(34.2610, Double.parseDouble(sent.queryParameter("lat")), 1e-6);
        View row = sheet.getChildAt(1);
        assertEquals("违规广告", ((TextView) row.findViewById(R.id.supervise_map_name)).getText().toString());

        row.findViewById(R.id.supervise_map_phone).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the case's personPhone.
        assertEquals("tel:13900000001", dial.getDataString());

        row.findViewById(R.id.supervise_map_navigate).performClick();
        // With neither map app installed, navigate only shows a toast.
        assertEquals("尚未安装高德或百度地图", ShadowToast.getTextOfLatestToast());
        // Once Baidu's package has a launcher screen, navigate opens the fragment tagged
        // "navigation".
        installed("com.baidu.BaiduMap");
        row.findViewById(R.id.supervise_map_navigate).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("navigation") != null);

        // Idling the main looper lets ButterKnife's click debouncer re-enable before the row
        // click, as described for `AppTests.click`.
        shadowOf(Looper.getMainLooper()).idle();
        row.performClick();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(SuperviseDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen receives the row's superviseId under `KEY_ID`; the default of -1 would
        // mean the extra is missing.
        assertEquals(14L, open.getLongExtra("KEY_ID", -1));
    }

    /**
     * Depth-first search that collects `WheelView`s in layout order, so index 0 is the type wheel
     * and index 1 is the state wheel. It does not search below a `WheelView`.
     */
    static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * `FIND_VIEWS_WITH_TEXT` matches views whose text contains "确定", ignoring case. The first
     * match is clicked, and `get(0)` throws if the dialog has none.
     */
    static void confirm(View root) {
        List<View> buttons = new ArrayList<>();
        // The cast to `ArrayList` holds because `buttons` was created as one.
        root.findViewsWithText((ArrayList<View>) buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }
}
