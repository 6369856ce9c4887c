package com.example.citymanage.module.contact;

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

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 42: the department tree, a department's people, a person's detail and dialing, the search. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void server() {
        loggedIn("T-42");
        // Two top-level departments; the first has one person and a child department of two, the
        // second has one person and a child with neither people nor children.
        backend().answer("GET", "/api/user/dept-tree", ok("["
                + "{\"name\":\"市城管局\",\"person\":[{\"id\":30,\"name\":\"张明\",\"gender\":1,\"portrait\":\"\"}],\"children\":["
                + "{\"name\":\"执法大队\",\"person\":[{\"id\":31,\"name\":\"王刚\",\"gender\":1,\"portrait\":\"\"},"
                + "{\"id\":32,\"name\":\"李丽\",\"gender\":0,\"portrait\":\"\"}]}]},"
                + "{\"name\":\"环卫处\",\"person\":[{\"id\":40,\"name\":\"赵强\",\"gender\":1,\"portrait\":\"\"}],"
                + "\"children\":[{\"name\":\"办公室\"}]}]"));
        // One answer serves every person; the test checks which personId was asked for instead.
        backend().answer("GET", "/api/user/contact/detail", ok("{\"name\":\"王刚\",\"gender\":1,\"portrait\":\"\","
                + "\"deptName\":\"执法大队\",\"duty\":\"队长\",\"mobile\":\"13900139000\"}"));
    }

    private static String text(RecyclerView list, int position, int id) {
        // Trimmed, so surrounding spaces in a row's text don't fail the comparison.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString().trim();
    }

    private static String text(ContactDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static ContactActivity contacts() {
        ContactActivity contacts = launch(ContactActivity.class);
        RecyclerView tree = contacts.findViewById(R.id.contact_recycler);
        // Two items are the two top-level departments before anything is expanded; a child count
        // above zero means the rows are bound.
        idleUntil(() -> tree.getAdapter().getItemCount() == 2 && tree.getChildCount() > 0);
        return contacts;
    }

    @Test
    public void aDepartmentsPersonOpensTheirDetailWhichDialsTheirMobile() {
        ContactActivity contacts = contacts();
        RecyclerView tree = contacts.findViewById(R.id.contact_recycler);
        assertEquals("市城管局", text(tree, 0, R.id.tv_index));
        // Expanding the first department inserts its one child right after it: 2 items become 3,
        // the child at position 1.
        tree.getChildAt(0).performClick();
        idleUntil(() -> tree.getAdapter().getItemCount() == 3 && tree.getChildCount() > 0);
        assertEquals("执法大队", text(tree, 1, R.id.tv_index));

        tree.getChildAt(1).findViewById(R.id.iv_lb).performClick();
        Dialog people = ShadowDialog.getLatestDialog();
        RecyclerView rows = people.findViewById(R.id.recycler);
        // The dialog's list is laid out only once the main looper runs, so it is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());
        assertEquals("李丽", text(rows, 1, R.id.tv_name));
        rows.getChildAt(0).findViewById(R.id.ll_view).performClick();

        ContactDetailActivity detail = next(ContactDetailActivity.class);
        idleUntil(() -> "王刚".equals(text(detail, R.id.tv_name)));
        assertEquals("执法大队", text(detail, R.id.tv_dw_name));
        assertEquals("队长", text(detail, R.id.tv_duty));
        assertEquals("13900139000", text(detail, R.id.tv_phone));
        // 31 is the id of the first person of the child department in the tree answer.
        assertEquals("31", backend().lastRequest("GET", "/api/user/contact/detail").getRequestUrl().queryParameter("personId"));

        detail.findViewById(R.id.iv_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139000", dial.getData().toString());
    }

    @Test
    public void aPersonWithoutAMobileIsNotDialed() {
        // Replaces the answer from server() for this test only; there is no mobile field.
        backend().answer("GET", "/api/user/contact/detail", ok("{\"name\":\"李丽\",\"gender\":0,\"deptName\":\"执法大队\"}"));
        Intent intent = new Intent(app(), ContactDetailActivity.class).putExtra("KEY_ID", 32L);
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        idleUntil(() -> "李丽".equals(text(detail, R.id.tv_name)));

        detail.findViewById(R.id.iv_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no activity at all was started, dialer or otherwise.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theSearchFindsPeopleByNameOrPinyinAcrossTheTreeAndClearingShowsTheTreeAgain() {
        ContactActivity contacts = contacts();
        RecyclerView tree = contacts.findViewById(R.id.contact_recycler);
        EditText search = contacts.findViewById(R.id.contact_search);

        // While a search is active the list holds people (tv_name), not departments.
        search.setText("王");
        idleUntil(() -> tree.getAdapter().getItemCount() == 1 && tree.getChildCount() > 0);
        assertEquals("王刚", text(tree, 0, R.id.tv_name));
        tree.getChildAt(0).performClick();
        next(ContactDetailActivity.class);

        search.setText("zhao");
        // The earlier result also had one item, so the name is awaited too, or the count would
        // pass before the new search applied.
        idleUntil(() -> tree.getAdapter().getItemCount() == 1 && tree.getChildCount() > 0 && "赵强".equals(text(tree, 0, R.id.tv_name)));

        search.setText("");
        idleUntil(() -> tree.getAdapter().getItemCount() == 2 && tree.getChildCount() > 0);
        // An empty search brings back the two top-level departments in their order.
        assertEquals("环卫处", text(tree, 1, R.id.tv_index));
    }
}
