/*
 * Robolectric tests of the point map: markers and their grouping, district outlines, totals, area
 * and type rankings, the 500 m around-me mode, the score filter, and a point picked through the
 * type and list screens. `server` fixes the location, defines two rectangular districts and
 * scripts the panoramic and filter answers. `open` starts the map with a city and waits until
 * three point markers and both outlines are drawn. The helpers read markers, labels and view
 * ancestry to make the checks.
 */
package com.example.citymanage.module.pointmap;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.fix;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.installed;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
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
import com.amap.api.services.district.DistrictSearch;
import com.contrarywind.view.WheelView;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.City;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.module.point.PointListActivity;
import com.example.citymanage.module.point.PointTypeActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 25: the point map, its clusters by score, district outlines, totals and ranking, the filter, and a pick from 全部. */
@RunWith(RobolectricTestRunner.class)
public class PointMapTest {

    /**
     * Coordinates are inserted with %s, so each double prints as Java writes it; the address is
     * always the name plus "路".
     */
    private static final String POINT = "{\"id\":%d,\"areaId\":\"%s\",\"pointName\":\"%s\",\"addr\":\"%s\",\"addrLat\":%s,\"addrLon\":%s,"
            + "\"pointType\":\"%s\",\"pointScore\":%d}";

    private static String point(long id, String area, String name, double lat, double lon, String type, int score) {
        return String.format(POINT, id, area, name, name + "路", lat, lon, type, score);
    }

    @Before
    public void server() {
        // The fixed location equals point 101's position and is the centre later sent to the
        // around-me search.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        fix(34.2200, 108.9500);
        // Each outline is a four-corner rectangle given as "lon,lat;" pairs. This one spans lon
        // 108.90–109.00 and lat 34.18–34.24.
        DistrictSearch.putDistrict("雁塔区", "610113", "108.90,34.18;109.00,34.18;109.00,34.24;108.90,34.24");
        // This rectangle spans lat 34.24–34.28, which holds point 103 at 34.26, 108.947.
        DistrictSearch.putDistrict("碑林区", "610103", "108.92,34.24;108.98,34.24;108.98,34.28;108.92,34.28");
        loggedIn("T-25");
        // The area list starts with 全部, whose areId is empty; the two areas are then ranked 95 and
        // 80. Point 103 scores 0, which the map shows as "未进行".
        backend().answer("GET", "/api/map/panoramic", ok("{\"allInfo\":{\"total\":\"10\",\"pass\":\"4\",\"jbpass\":\"2\",\"nopass\":\"3\",\"notdo\":\"1\"},"
                + "\"selectAre\":[{\"areId\":\"\",\"areName\":\"全部\",\"cityCode\":\"610100\",\"score\":90},"
                + "{\"areId\":\"1\",\"areName\":\"雁塔区\",\"cityCode\":\"610113\",\"score\":95},"
                + "{\"areId\":\"2\",\"areName\":\"碑林区\",\"cityCode\":\"610103\",\"score\":80}],"
                + "\"rankings\":[{\"areaName\":\"雁塔区\",\"ranking\":\"1\",\"score\":95},{\"areaName\":\"碑林区\",\"ranking\":\"2\",\"score\":80}],"
                + "\"points\":[" + point(101, "1", "小寨公厕", 34.2200, 108.9500, "公厕", 100) + ","
                + point(102, "1", "大雁塔广场", 34.2180, 108.9640, "广场", 85) + ","
                + point(103, "2", "钟楼商场", 34.2600, 108.9470, "商场", 0) + "]}"));
        // One filter group with states 0 to 4, whose names become the picker wheel's values in
        // this order.
        backend().answer("GET", "/api/map/point-status", ok("[{\"supType\":0,\"supName\":\"点位\",\"select\":["
                + "{\"state\":0,\"stateName\":\"全部\"},{\"state\":1,\"stateName\":\"合格\"},{\"state\":2,\"stateName\":\"基本合格\"},"
                + "{\"state\":3,\"stateName\":\"不合格\"},{\"state\":4,\"stateName\":\"未进行\"}]}]"));
    }

    /** Opened as the home screen opens it, with the user's city. */
    private static PointMapActivity open() {
        // The city is passed as the home screen passes it, under "KEY_ATTACH".
        City city = new Gson().fromJson("{\"lat\":34.26,\"lng\":108.94}", City.class);
        PointMapActivity screen = Robolectric.buildActivity(PointMapActivity.class,
                new Intent(app(), PointMapActivity.class).putExtra("KEY_ATTACH", city)).setup().get();
        // The map is ready once all three points are single markers and both district outlines are
        // drawn.
        idleUntil(() -> points(map(screen)).size() == 3 && map(screen).getPolygons().size() == 2);
        return screen;
    }

    private static AMap map(PointMapActivity screen) {
        return ((MapView) screen.findViewById(R.id.map_view)).getMap();
    }

    /** The points drawn as markers of their own (a group's marker carries none). */
    private static List<Long> points(AMap map) {
        List<Long> ids = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() != null) {
                ids.add(((PointMapEntity) marker.getObject()).getId());
            }
        }
        return ids;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the text of the view just before the value in its parent, which is the value's
     * label. It fails when the value is its parent's first child.
     */
    private static String caption(View value) {
        ViewGroup row = (ViewGroup) value.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(value) - 1)).getText().toString();
    }

    @Test
    public void theMapShowsTotalsRankingOutlinesAndATappedPointWithItsType() {
        PointMapActivity screen = open();
        // The panoramic request carries the login token as a query parameter.
        assertEquals("T-25", backend().lastRequest("GET", "/api/map/panoramic").getRequestUrl().queryParameter("token"));
        TextView total = screen.findViewById(R.id.total_tv);
        assertEquals("10", total.getText().toString());
        assertEquals("点位总数", caption(total));
        assertEquals("基本合格", caption(screen.findViewById(R.id.jbpass_tv)));
        // Reads through the window's decor view, which finds views outside the activity's content
        // too.
        assertEquals("2", text(screen.getWindow().getDecorView(), R.id.jbpass_tv));
        RecyclerView ranks = screen.findViewById(R.id.str_rv);
        idleUntil(() -> ranks.getChildCount() == 2);
        // Ranking rows keep the server's order, so row 1 is the second-ranked area.
        assertEquals("碑林区", text(ranks.getChildAt(1), R.id.str1_tv));

        // Taps just above point 103's projected screen position to select its marker.
        Point at = map(screen).getProjection().toScreenLocation(new LatLng(34.2600, 108.9470));
        MapView mapView = screen.findViewById(R.id.map_view);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 1, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y - 1, 0));
        idleUntil(() -> "钟楼商场".equals(text(screen.getWindow().getDecorView(), R.id.tv_point_name)));
        // Point 103 scores 0, so its status reads "未进行".
        assertEquals("未进行", text(screen.getWindow().getDecorView(), R.id.tv_point_type));
        TextView type = screen.findViewById(R.id.tv_point_type_x);
        assertEquals("点位类型： 商场", type.getText().toString());
        // The type line sits inside the bottom layout, checked by walking up its parents.
        assertTrue(isIn(type, screen.findViewById(R.id.bt_layout)));
        // With a map app installed, the navigate button opens the "navigation" sheet instead of a
        // toast.
        installed("com.baidu.BaiduMap");
        screen.findViewById(R.id.point_map_navigate).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("navigation") != null);

        backend().answer("GET", "/api/map/panoramic-type", ok("[{\"typeName\":\"公厕\",\"ranking\":\"1\",\"score\":98},"
                + "{\"typeName\":\"广场\",\"ranking\":\"2\",\"score\":88}]"));
        // The ranking card opens the type ranking, which shows the panoramic-type answer in order.
        screen.findViewById(R.id.rank_cv).performClick();
        TypeRankActivity rank = next(TypeRankActivity.class);
        RecyclerView rows = rank.findViewById(R.id.rank_rv);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("广场", text(rows.getChildAt(1), R.id.str2_tv));
    }

    @Test
    public void theSwitchShows500mAroundMeAndTheFilterKeepsTheNamedScoreBand() {
        // Three points near the fixed location, scored 100, 95 and 100.
        backend().answer("GET", "/api/circle/find-points", ok("[" + point(201, "1", "小寨公厕", 34.2200, 108.9500, "公厕", 100) + ","
                + point(202, "1", "小寨公园", 34.2230, 108.9520, "公园", 95) + ","
                + point(203, "1", "小寨天桥", 34.2170, 108.9480, "天桥", 100) + "]"));
        PointMapActivity screen = open();
        View filter = screen.findViewById(R.id.point_map_filter);
        // The filter is hidden while the map shows districts.
        assertEquals(View.GONE, filter.getVisibility());

        screen.findViewById(R.id.point_map_switch_layout).performClick();
        // Ids above 200 show the markers now come from the around-me answer, drawn with one circle
        // and no district outlines.
        idleUntil(() -> points(map(screen)).size() == 3 && points(map(screen)).get(0) > 200);
        assertEquals(1, map(screen).getCircles().size());
        assertEquals(0, map(screen).getPolygons().size());
        // The search is centred on the fixed location.
        assertEquals("34.22", backend().lastRequest("GET", "/api/circle/find-points").getRequestUrl().queryParameter("lat"));

        filter.performClick();
        idleUntil(() -> true);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The first wheel lists the filter's state names in the order the server sent.
        assertArrayEquals(new String[]{"全部", "合格", "基本合格", "不合格", "未进行"}, wheels.get(0).getDisplayedValues());
        // Index 1 selects the 合格 state before confirming.
        wheels.get(0).setCurrentItem(1);
        List<View> confirm = new ArrayList<>();
        // The picker's confirm button is found by its text "确定".
        picker.getWindow().getDecorView().findViewsWithText((ArrayList<View>) confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();

        // Only 201 and 203 (score 100) stay; 202 (score 95) is filtered out.
        idleUntil(() -> points(map(screen)).size() == 2);
        assertTrue(points(map(screen)).containsAll(List.of(201L, 203L)));
    }

    @Test
    public void aPointPickedThroughAllComesBackToTheOneOpenMap() throws PackageManager.NameNotFoundException {
        backend().answer("GET", "/api/point/subdistrict-list", ok("[{\"subdistrictId\":\"1\",\"subdistrictName\":\"小寨街道\"}]"));
        backend().answer("GET", "/api/point/type-list", ok("[{\"firstLetter\":\"G\",\"pointTypes\":["
                + "{\"typeId\":5,\"typeName\":\"公厕\",\"count\":\"1\"},{\"typeId\":8,\"typeName\":\"广场\",\"count\":\"1\"}]}]"));
        backend().answer("GET", "/api/point/list", ok("{\"pass\":0,\"basicPass\":1,\"notPass\":0,\"notDo\":0,\"info\":["
                + "{\"firstLetter\":\"D\",\"points\":[{\"pointId\":102,\"pointName\":\"大雁塔广场\",\"pointAddr\":\"雁塔路\",\"pointScore\":85},"
                + "{\"pointId\":104,\"pointName\":\"大唐不夜城\",\"pointAddr\":\"慈恩路\",\"pointScore\":92}]}]}"));
        PointMapActivity screen = open();

        // The 全部 button opens the type list with KEY_TYPE set to 2.
        screen.findViewById(R.id.point_map_all).performClick();
        PointTypeActivity types = next(PointTypeActivity.class);
        assertEquals(2, types.getIntent().getIntExtra("KEY_TYPE", -1));
        RecyclerView typeRows = types.findViewById(R.id.standard_recycler);
        // Types G, 公厕 and 广场 make three rows; row 2 is 广场.
        idleUntil(() -> typeRows.getChildCount() == 3);
        typeRows.getChildAt(2).performClick();
        PointListActivity list = next(PointListActivity.class);
        RecyclerView rows = list.findViewById(R.id.standard_recycler);
        // Letter D and two points make three rows; row 1 is point 102.
        idleUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(1).performClick();

        // Picking a point starts the map activity again rather than a new detail screen.
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(PointMapActivity.class.getName(), back.getComponent().getClassName());
        ActivityInfo declared = app().getPackageManager().getActivityInfo(back.getComponent(), 0);
        // The map is declared singleTask, so the intent returns to the open map instead of opening
        // a second one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, declared.launchMode);
        idleUntil(() -> "大雁塔广场".equals(text(screen.getWindow().getDecorView(), R.id.tv_point_name)));
        // The picked point is shown with its type from the map's own point data, where 102 is a
        // 广场.
        assertEquals("点位类型： 广场", text(screen.getWindow().getDecorView(), R.id.tv_point_type_x));
        // Both screens opened on the way finish after the pick.
        assertTrue(list.isFinishing());
        assertTrue(types.isFinishing());
    }

    @Test
    public void anAreaPickedFromTheRankingAsksForTheTotalsAndTypeRankingOfThatArea() {
        // Totals of the one area, shown in place of the city totals once the area is picked.
        backend().answer("GET", "/api/map/panoramic-info", ok("{\"total\":\"2\",\"pass\":\"1\",\"jbpass\":\"1\",\"nopass\":\"0\",\"notdo\":\"0\"}"));
        PointMapActivity screen = open();
        RecyclerView ranks = screen.findViewById(R.id.str_rv);
        idleUntil(() -> ranks.getChildCount() == 2);
        // Row 0 is 雁塔区 with areId "1", which becomes the areaId of the next requests.
        ranks.getChildAt(0).performClick();

        idleUntil(() -> "2".equals(text(screen.getWindow().getDecorView(), R.id.total_tv)));
        // The title shows the picked area's name.
        assertEquals("雁塔区", text(screen.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("1", backend().lastRequest("GET", "/api/map/panoramic-info").getRequestUrl().queryParameter("areaId"));

        backend().answer("GET", "/api/map/panoramic-type", ok("[{\"typeName\":\"公厕\",\"ranking\":\"1\",\"score\":98}]"));
        screen.findViewById(R.id.rank_cv).performClick();
        next(TypeRankActivity.class);
        // The type ranking is asked for the same area as the totals.
        assertEquals("1", backend().lastRequest("GET", "/api/map/panoramic-type").getRequestUrl().queryParameter("areaId"));
    }

    private static boolean isIn(View view, View ancestor) {
        // Walks up the parents until one is not a View, such as the window root, and returns true
        // only if it meets the ancestor.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects wheels depth-first in child order, so the picker's first wheel comes first in the
     * list.
     */
    private static void collect(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
