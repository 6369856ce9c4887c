/*
 * Robolectric tests of the city-point screens against a scripted backend whose answers `server`
 * registers before each test. One path goes from the type list to a type's points and on to a
 * point's detail, where the user can dial or navigate. The others open the detail with a map app
 * installed, and search the list before opening a detail with no point id. Each step checks what
 * the screen shows and the query the screen sent.
 */
package com.example.citymanage.module.point;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.installed;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** Job 23: city points, from their types to the list of one type and a point's detail. */
@RunWith(RobolectricTestRunner.class)
public class PointTest {

    @Before
    public void server() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loggedIn("T-23");
        // Two subdistricts for the type screen's filter; the test does not pick either of them.
        backend().answer("GET", "/api/point/subdistrict-list", ok("[{\"subdistrictId\":\"1\",\"subdistrictName\":\"小寨街道\"},"
                + "{\"subdistrictId\":\"2\",\"subdistrictName\":\"长延堡街道\"}]"));
        // Two letter groups holding three types, shown as five rows; row 1 is type 公厕 with typeId
        // 5.
        backend().answer("GET", "/api/point/type-list", ok("["
                + "{\"firstLetter\":\"G\",\"pointTypes\":[{\"typeId\":5,\"typeName\":\"公厕\",\"count\":\"2\"},{\"typeId\":6,\"typeName\":\"公园\",\"count\":\"4\"}]},"
                + "{\"firstLetter\":\"S\",\"pointTypes\":[{\"typeId\":7,\"typeName\":\"商场\",\"count\":\"1\"}]}]"));
        // The counts feed the list's summary labels, such as pass 3 and notDo 4; three points
        // under two letters make five rows.
        backend().answer("GET", "/api/point/list", ok("{\"pass\":3,\"basicPass\":1,\"notPass\":2,\"notDo\":4,\"info\":["
                + "{\"firstLetter\":\"X\",\"points\":[{\"pointId\":101,\"pointName\":\"小寨公厕\",\"pointAddr\":\"小寨东路\",\"pointScore\":100},"
                + "{\"pointId\":102,\"pointName\":\"小雁塔公厕\",\"pointAddr\":\"友谊西路\",\"pointScore\":85}]},"
                + "{\"firstLetter\":\"Y\",\"points\":[{\"pointId\":103,\"pointName\":\"雁塔公厕\",\"pointAddr\":\"雁塔路\",\"pointScore\":0}]}]}"));
        // The coordinates are the ones the navigation intent carries. The first duty mobile is the
        // number dialed.
        backend().answer("GET", "/api/point/detail", ok("{\"pointName\":\"小寨公厕\",\"pointAddrLat\":34.22,\"pointAddrLon\":108.95,"
                + "\"dutyPerson\":\"李华\",\"dutyMobile\":\"13700000007\",\"dutyUnit\":\"雁塔区城管局\",\"showDept\":0,"
                + "\"coordinates\":[],\"dutyInfo\":[{\"userName\":\"李华\",\"mobile\":\"13700000007\"},{\"userName\":\"赵敏\",\"mobile\":\"13700000008\"}]}"));
    }

    @Test
    public void aTypeListsItsPointsAndAPointShowsItsDetailToCall() {
        PointTypeActivity types = launch(PointTypeActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.standard_recycler);
        idleUntil(() -> typeRows.getChildCount() == 5);
        HttpUrl sent = backend().lastRequest("GET", "/api/point/type-list").getRequestUrl();
        // With no filter picked, the type list is requested with 0 for both subdistrict and
        // supervise type.
        assertEquals("0", sent.queryParameter("subdistrictId"));
        assertEquals("0", sent.queryParameter("pointSuperviseType"));
        // Row 1 is the first type under its letter header, so the list is then requested with
        // typeId 5.
        typeRows.getChildAt(1).performClick();

        PointListActivity points = next(PointListActivity.class);
        RecyclerView rows = points.findViewById(R.id.standard_recycler);
        idleUntil(() -> rows.getChildCount() == 5);
        assertEquals("公厕", ((TextView) points.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("合格 3", ((TextView) points.findViewById(R.id.point_list_pass)).getText().toString());
        assertEquals("未测评 4", ((TextView) points.findViewById(R.id.point_list_not_do)).getText().toString());
        assertEquals("5", backend().lastRequest("GET", "/api/point/list").getRequestUrl().queryParameter("typeId"));
        // Row 1 is point 101, whose id the detail then requests.
        rows.getChildAt(1).performClick();

        PointDetailActivity detail = next(PointDetailActivity.class);
        TextView name = detail.findViewById(R.id.point_detail_name);
        idleUntil(() -> "小寨公厕".equals(name.getText().toString()));
        assertEquals("101", backend().lastRequest("GET", "/api/point/detail").getRequestUrl().queryParameter("pointId"));
        assertEquals("雁塔区城管局", ((TextView) detail.findViewById(R.id.point_detail_company)).getText().toString());

        // The phone row starts a dial intent for the duty mobile from the detail answer.
        detail.findViewById(R.id.point_detail_phone_layout).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000007", dial.getDataString());
        // Runs pending main-thread work once before the navigation tap.
        idleUntil(() -> true);
        detail.findViewById(R.id.point_detail_navigation).performClick();
        // With no supported map app installed, navigation only shows this toast.
        assertEquals("尚未安装高德或百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstalledMapAppIsOfferedAndNavigatesToThePoint() {
        // With only this map app installed, the navigation sheet offers just that one.
        installed("com.autonavi.minimap");
        PointDetailActivity detail = Robolectric.buildActivity(PointDetailActivity.class,
                new Intent(app(), PointDetailActivity.class).putExtra("KEY_ID", 101L)).setup().get();
        TextView name = detail.findViewById(R.id.point_detail_name);
        idleUntil(() -> "小寨公厕".equals(name.getText().toString()));

        detail.findViewById(R.id.point_detail_navigation).performClick();
        // The sheet is a fragment shown with the tag "navigation" and is added asynchronously,
        // hence the wait.
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("navigation") != null);
        View sheet = detail.getSupportFragmentManager().findFragmentByTag("navigation").getView();
        // The option for the map app that is not installed is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.baidu).getVisibility());
        sheet.findViewById(R.id.gaode).performClick();
        Intent navigate = shadowOf(app()).getNextStartedActivity();
        // The map app's navigation URI carries the point's lat and lon from the detail answer.
        assertTrue(navigate.getDataString().startsWith("androidamap://navi?"));
        assertTrue(navigate.getDataString().contains("lat=34.22&lon=108.95"));
    }

    @Test
    public void theSearchKeepsMatchingPointsUnderTheirLetterAndADetailWithoutAPointCloses() {
        // Opened without a typeId extra, the list still loads the same scripted points.
        PointListActivity points = Robolectric.buildActivity(PointListActivity.class,
                new Intent(app(), PointListActivity.class)).setup().get();
        RecyclerView rows = points.findViewById(R.id.standard_recycler);
        idleUntil(() -> rows.getChildCount() == 5);

        ((EditText) points.findViewById(R.id.standard_search)).setText("雁塔");
        // After typing "雁塔", two matching points remain, each still under its letter header X or
        // Y, which makes four rows.
        idleUntil(() -> rows.getChildCount() == 4);
        assertEquals("X", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_index)).getText().toString());
        assertEquals("小雁塔公厕", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_point_name)).getText().toString());
        assertEquals("雁塔公厕", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_point_name)).getText().toString());

        // With no point id extra, the detail shows a toast and finishes at once.
        PointDetailActivity detail = launch(PointDetailActivity.class);
        assertEquals("没有传入正确的点位信息", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
