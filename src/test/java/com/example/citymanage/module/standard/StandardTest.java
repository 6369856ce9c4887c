package com.example.citymanage.module.standard;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.envelope;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.module.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 39: the standard types by letter, a standard's pictures, a linked standard, the search. */
@RunWith(RobolectricTestRunner.class)
public class StandardTest {

    @Before
    public void server() {
        loggedIn("T-39");
        backend().answer("GET", "/api/biz/criterion/criterion-type", ok("["
                + "{\"firstLetter\":\"D\",\"pointTypes\":[{\"typeId\":5,\"typeName\":\"道路(主干道)\",\"state\":0},"
                + "{\"typeId\":6,\"typeName\":\"大桥\",\"state\":1,\"linkUrl\":\"http://standards.example/bridge.html\"}]},"
                + "{\"firstLetter\":\"G\",\"pointTypes\":[{\"typeId\":7,\"typeName\":\"公园\",\"state\":0}]}]"));
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static StandardActivity standards() {
        StandardActivity standards = launch(StandardActivity.class);
        RecyclerView list = standards.findViewById(R.id.standard_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        return standards;
    }

    @Test
    public void aStandardShowsItsPicturesAndALinkedOneOpensItsPage() {
        backend().answer("GET", "/api/biz/criterion/refer/item-all", ok("{\"refItem\":["
                + "{\"itemId\":1,\"itemName\":\"路面\",\"subs\":[{\"subId\":\"11\",\"subName\":\"破损\",\"subFileUrl\":["
                + "{\"fileUrl\":\"http://standards.example/1.jpg\"},{\"fileUrl\":\"http://standards.example/2.jpg\"}]}]},"
                + "{\"itemId\":2,\"itemName\":\"绿化\",\"subs\":[]}]}"));
        StandardActivity standards = standards();
        RecyclerView list = standards.findViewById(R.id.standard_recycler);
        assertEquals("G", text(list, 3, R.id.tv_index));
        assertEquals("公园", text(list, 4, R.id.tv_point_name));

        list.getChildAt(1).performClick();
        StandardDetailActivity detail = next(StandardDetailActivity.class);
        idleUntil(() -> "1/2".equals(((TextView) detail.findViewById(R.id.standard_detail_indicator)).getText().toString()));
        assertEquals("道路", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView items = detail.findViewById(R.id.standard_detail_recycler1);
        assertEquals(2, items.getChildCount());
        assertEquals("5", backend().lastRequest("GET", "/api/biz/criterion/refer/item-all").getRequestUrl().queryParameter("pointTypeId"));
        detail.findViewById(R.id.standard_detail_next).performClick();
        assertEquals("2/2", ((TextView) detail.findViewById(R.id.standard_detail_indicator)).getText().toString());

        list.getChildAt(2).performClick();
        WebActivity page = next(WebActivity.class);
        assertEquals("http://standards.example/bridge.html", page.getIntent().getStringExtra("KEY_URL"));
    }

    @Test
    public void theSearchKeepsTheTypesWhoseNameOrPinyinMatchUnderTheirLetter() {
        StandardActivity standards = standards();
        RecyclerView list = standards.findViewById(R.id.standard_recycler);
        EditText search = standards.findViewById(R.id.standard_search);

        search.setText("gongyuan");
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("G", text(list, 0, R.id.tv_index));
        assertEquals("公园", text(list, 1, R.id.tv_point_name));

        search.setText("");
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
    }

    @Test
    public void aTypeWithoutStandardsSaysSoAndAFailedLoadClosesTheDetail() {
        PointType.PointTypesBean type = new PointType.PointTypesBean();
        type.setTypeId(7);
        type.setTypeName("公园");
        backend().answer("GET", "/api/biz/criterion/refer/item-all", ok("{\"refItem\":[]}"));
        launchDetail(type);
        idleUntil(() -> "该点位类型未维护或上传标准".equals(ShadowToast.getTextOfLatestToast()));

        backend().answer("GET", "/api/biz/criterion/refer/item-all", envelope("1001", "无权限", "null"));
        StandardDetailActivity failed = launchDetail(type);
        idleUntil(() -> "没有获取到该类型的参考列表".equals(ShadowToast.getTextOfLatestToast()) && failed.isFinishing());
    }

    private static StandardDetailActivity launchDetail(PointType.PointTypesBean type) {
        Intent intent = new Intent(app(), StandardDetailActivity.class).putExtra("KEY_OBJECT", type);
        return Robolectric.buildActivity(StandardDetailActivity.class, intent).setup().get();
    }
}
