package com.example.citymanage.module.information;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.module.main.MainActivity;
import com.example.citymanage.module.main.SplashActivity;
import com.example.citymanage.module.web.WebInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 43: the home screen's information block, an article, and a whole list through 更多. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    /**
     * Title of the laid-out row at this position in a list of information items.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.information_title)).getText().toString();
    }

    @Test
    public void theHomeBlockOpensAnArticleAndMoreOpensTheWholeList() {
        // Every other request of the home screen gets its default answer here.
        homeAnswers();
        backend().answer("GET", "/api/biz/new_home", ok("{\"remindNum\":0,\"banner\":[],\"modules\":[],"
                + "\"culture\":[{\"id\":61,\"title\":\"文明城市创建动员\",\"depict\":\"全市动员\",\"imgUrl\":\"\"},"
                + "{\"id\":62,\"title\":\"垃圾分类进社区\",\"depict\":\"社区行动\",\"imgUrl\":\"\"}],"
                + "\"examine\":[{\"id\":71,\"title\":\"市民满意度调查\",\"depict\":\"请参与\",\"imgUrl\":\"\"}]}"));
        backend().answer("GET", "/api/information/detail", ok("{\"title\":\"垃圾分类进社区\",\"content\":\"<p>社区行动</p>\"}"));
        backend().answer("GET", "/api/information/list", ok("["
                + "{\"id\":71,\"title\":\"市民满意度调查\",\"depict\":\"请参与\",\"imgUrl\":\"\"},"
                + "{\"id\":72,\"title\":\"公厕使用调查\",\"depict\":\"请参与\",\"imgUrl\":\"\"}]"));
        // The user is logged in before the splash screen starts, so it opens home directly.
        loggedIn("T-43");
        launch(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        RecyclerView culture = main.findViewById(R.id.info_culture_recycler);
        // The adapter count is checked along with the laid-out rows, because items can arrive
        // before they are drawn.
        idleUntil(() -> culture.getAdapter().getItemCount() == 2 && culture.getChildCount() > 0);
        assertEquals("文明城市创建动员", text(culture, 0));

        // Row 1 is article 62. Its detail is requested by informationId, and the toolbar takes the
        // detail's title.
        culture.getChildAt(1).performClick();
        WebInfoActivity article = next(WebInfoActivity.class);
        idleUntil(() -> "垃圾分类进社区".equals(((TextView) article.findViewById(R.id.toolbar_title)).getText().toString()));
        assertEquals("62", backend().lastRequest("GET", "/api/information/detail").getRequestUrl().queryParameter("informationId"));
        WebView content = article.findViewById(R.id.web_info_content);
        // The article body is loaded as HTML data, not as a URL.
        assertEquals("<p>社区行动</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);

        // The examine block's more link opens the full list with matType 2 and that block's own
        // title.
        main.findViewById(R.id.info_examine_more).performClick();
        InformationActivity list = next(InformationActivity.class);
        RecyclerView rows = list.findViewById(R.id.culture_recycler);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        assertEquals("问卷调查", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("公厕使用调查", text(rows, 1));
        assertEquals("2", backend().lastRequest("GET", "/api/information/list").getRequestUrl().queryParameter("matType"));
    }
}
