package com.example.citymanage.module.main;

import static com.example.citymanage.testing.AppTests.app;
import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.module.supervise.SuperviseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: searching the cases from the supervise list (search type 1). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Two rows: supId 31 has type 监管发送 and supId 32 has type 监管接收. Only row one's title and extras
     * are checked.
     */
    private static final String FOUND = "{\"supervise\":["
            + "{\"supId\":31,\"number\":\"B31\",\"type\":\"监管发送\",\"state\":\"0\",\"supType\":\"0\",\"ISSUER\":\"李华\","
            + "\"title\":\"垃圾未清运\",\"issueTime\":\"2026-12-01 09:00\",\"canCheck\":1},"
            + "{\"supId\":32,\"number\":\"B32\",\"type\":\"监管接收\",\"state\":\"2\",\"supType\":\"1\",\"ISSUER\":\"周杰\","
            + "\"title\":\"垃圾桶破损\",\"issueTime\":\"2026-12-02 10:00\",\"canCheck\":0}]}";

    @Before
    public void server() {
        // This token must come back as the token query parameter of the search.
        loggedIn("T-21");
    }

    /** The search screen as the supervise list opens it. */
    private static SearchActivity open() {
        // KEY_TYPE 1 selects the supervise search. The same value is expected in the detail
        // intent.
        Intent intent = new Intent(app(), SearchActivity.class).putExtra("KEY_TYPE", 1);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity screen, String text) {
        EditText field = screen.findViewById(R.id.search_edit);
        field.setText(text);
        // The search fires from the keyboard action, not from a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void foundCasesShowWithoutTheEmptyViewAndOpenAsSentOrReceived() {
        backend().answer("GET", "/api/biz/supervise/list-search", ok(FOUND));
        SearchActivity screen = open();

        search(screen, "垃圾");
        RecyclerView rows = screen.findViewById(R.id.search_recycler);
        // The adapter count alone is not enough. Rows only exist as child views after layout, and
        // the checks below read them.
        idleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        assertEquals("垃圾", backend().lastRequest("GET", "/api/biz/supervise/list-search").getRequestUrl().queryParameter("content"));
        assertEquals("T-21", backend().lastRequest("GET", "/api/biz/supervise/list-search").getRequestUrl().queryParameter("token"));
        assertEquals("垃圾未清运", ((TextView) rows.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.search_null).getVisibility());

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(SuperviseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets supId as a long KEY_ID, and KEY_TYPE 1 for this first row.
        assertEquals(31L, detail.getLongExtra("KEY_ID", 0));
        assertEquals(1, detail.getIntExtra("KEY_TYPE", 0));
    }

    @Test
    public void noResultOrAClearedQueryShowsTheEmptyView() {
        backend().answer("GET", "/api/biz/supervise/list-search", ok("{\"supervise\":[]}"));
        SearchActivity screen = open();
        View empty = screen.findViewById(R.id.search_null);

        search(screen, "不存在");
        // Waiting for the request as well keeps an empty view that was visible before the search
        // from passing early.
        idleUntil(() -> backend().lastRequest("GET", "/api/biz/supervise/list-search") != null && empty.getVisibility() == View.VISIBLE);

        // This new answer for the same path makes the second search return two rows.
        backend().answer("GET", "/api/biz/supervise/list-search", ok(FOUND));
        search(screen, "垃圾");
        RecyclerView rows = screen.findViewById(R.id.search_recycler);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, empty.getVisibility());
        ((EditText) screen.findViewById(R.id.search_edit)).setText("");
        assertTrue(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
