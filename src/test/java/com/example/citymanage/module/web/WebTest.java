package com.example.citymanage.module.web;

import static com.example.citymanage.testing.AppTests.backend;
import static com.example.citymanage.testing.AppTests.homeAnswers;
import static com.example.citymanage.testing.AppTests.idleUntil;
import static com.example.citymanage.testing.AppTests.launch;
import static com.example.citymanage.testing.AppTests.loggedIn;
import static com.example.citymanage.testing.AppTests.next;
import static com.example.citymanage.testing.AppTests.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.example.citymanage.R;
import com.example.citymanage.module.main.MainActivity;
import com.example.citymanage.module.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 47: a web page, here a banner's link on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private static WebActivity bannerPage() {
        homeAnswers();
        // Two banners, the second with an empty link; only the first, which has a link, is tapped.
        backend().answer("GET", "/api/biz/new_home", ok("{\"remindNum\":0,\"modules\":[],\"banner\":["
                + "{\"imgUrl\":\"" + backend().url() + "img/1.png\",\"links\":\"https://news.example/city/1.html\"},"
                + "{\"imgUrl\":\"" + backend().url() + "img/2.png\",\"links\":\"\"}]}"));
        // Logged in, so the splash screen goes on to the main screen.
        loggedIn("T-9");
        launch(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        // The banner's first child is its ViewPager.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The pages exist only after the home data has arrived and the pager has been laid out.
        idleUntil(() -> pages.getAdapter() != null && pages.getChildCount() > 0);

        // The first laid-out page is expected to be the banner with a link.
        pages.getChildAt(0).performClick();

        return next(WebActivity.class);
    }

    @Test
    public void aBannerOpensItsLinkInTheWebPage() {
        WebActivity web = bannerPage();

        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://news.example/city/1.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backGoesBackThroughThePagesBeforeItClosesTheScreen() {
        WebActivity web = bannerPage();
        WebView view = web.findViewById(R.id.web_view);
        // The shadow keeps no history; this sets what the web view reports to the screen.
        shadowOf(view).setCanGoBack(true);

        // With history, back only steps back and the screen stays open.
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadowOf(view).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
