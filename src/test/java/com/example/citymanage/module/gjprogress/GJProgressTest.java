package com.example.citymanage.module.gjprogress;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 31: the task progress list, filtered by time, area and group. */
@RunWith(RobolectricTestRunner.class)
public class GJProgressTest {

    private static final String TASK = "{\"evalId\":%d,\"groupName\":\"%s\",\"pointName\":\"%s\","
            + "\"pointAddr\":\"解放路1号\",\"status\":%d,\"fileSize\":0}";

    private static String texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return String.join(",", texts);
    }

    /** The system installs the manifest's content providers when the app starts; Robolectric does not. */
    @SuppressWarnings("unchecked")
    private static void manifestProvidersInstalled() throws Exception {
        PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    @Test
    public void theProgressListFiltersByTimeAreaAndGroupEachGroupShownOnce() throws Exception {
        manifestProvidersInstalled();
        loggedIn("T-3");
        backend().answer("GET", "/api/evaluation-info/all", ok("{\"all\":\"3\",\"notDo\":\"1\",\"notComplete\":\"1\","
                + "\"complete\":\"1\",\"upload\":\"0\",\"pass\":\"0\",\"allList\":["
                + "{\"date\":\"2026-12-01\",\"list\":[" + String.format(TASK, 11, "第一组", "湖滨菜场", 0) + ","
                + String.format(TASK, 12, "第二组", "西湖公园", 1) + "]},"
                + "{\"date\":\"2026-12-02\",\"list\":[" + String.format(TASK, 13, "第一组", "武林广场", 2) + "]}]}"));
        backend().answer("GET", "/api/evaluation-info/time", ok("[\"2026-12\",\"2026-11\"]"));
        backend().answer("GET", "/api/evaluation-info/findAreaAndGroup", ok("{\"areas\":["
                + "{\"id\":\"1\",\"name\":\"上城区\"},{\"id\":\"2\",\"name\":\"西湖区\"}],\"groupInfo\":["
                + "{\"areaId\":\"1\",\"group\":[{\"groupId\":\"G1\",\"groupName\":\"第一组\",\"leaderName\":\"王强\"},"
                + "{\"groupId\":\"G2\",\"groupName\":\"第二组\",\"leaderName\":\"李丽\"}]},"
                + "{\"areaId\":\"2\",\"group\":[{\"groupId\":\"G1\",\"groupName\":\"第一组\",\"leaderName\":\"王强\"}]}]}"));

        GJProgressActivity progress = launch(GJProgressActivity.class);
        RecyclerView tasks = progress.findViewById(R.id.evaluation_recycler);
        idleUntil(() -> tasks.getAdapter().getItemCount() == 5 && tasks.getChildCount() > 1);
        assertEquals("湖滨菜场", ((TextView) tasks.getChildAt(1).findViewById(R.id.tv_evaluation_name)).getText().toString());
        assertEquals("全部(3)", ((TextView) progress.findViewById(R.id.title1_tv)).getText().toString());

        progress.findViewById(R.id.tv_area).performClick();
        PopupWindow times = shadowOf(app()).getLatestPopupWindow();
        assertTrue(times != null && times.isShowing());
        times.getContentView().findViewById(R.id.tv_select_confirm).performClick();
        assertEquals("2026-12", ((TextView) progress.findViewById(R.id.tv_area)).getText().toString());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.ll_view).getVisibility());

        RecyclerView areas = progress.findViewById(R.id.rv_area);
        RecyclerView groups = progress.findViewById(R.id.rv_group);
        idleUntil(() -> areas.getChildCount() == 2);
        assertEquals("2026-12", backend().lastRequest("GET", "/api/evaluation-info/findAreaAndGroup")
                .getRequestUrl().queryParameter("time"));
        idleUntil(() -> groups.getChildCount() == 2);
        String names = texts(groups, R.id.tv_group_name);
        assertTrue(names, names.equals("第一组,第二组") || names.equals("第二组,第一组"));

        progress.findViewById(R.id.iv_right).performClick();
        areas.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        progress.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> backend().lastRequest("GET", "/api/evaluation-info/all").getRequestUrl()
                .queryParameter("groupIds") != null);
        HttpUrl query = backend().lastRequest("GET", "/api/evaluation-info/all").getRequestUrl();
        assertEquals("2026-12", query.queryParameter("time"));
        assertEquals("2", query.queryParameter("areaIds"));
        assertEquals("G1", query.queryParameter("groupIds"));
        assertEquals("4", query.queryParameter("status"));
    }
}
