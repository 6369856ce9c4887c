package com.example.citymanage.module.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows one web page (the agreements, a banner link, a standard's link) from the KEY_URL extra.
 * Links inside the page open in the same view, and back goes back through the page history before
 * it closes the screen. The title bar shows the page's own title.
 */
@Route(path = "/PAGE/web")
public class WebActivity extends MySupportActivity {

    @BindView(R.id.web_title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * No dependencies are injected, so nothing is set up here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Callers also may send type "1" (the agreement pages); every page is shown the same way.
        String url = getIntent().getStringExtra("KEY_URL");

        // Scripts and DOM storage are both on, so pages that build themselves in script can render
        // and keep their state.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages keep their storage; logging out clears it (MainActivity).
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lays a page out at its declared width and zooms it out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // A plain WebViewClient keeps clicked links loading in this view instead of a browser,
        // which is what gives back a page history to walk.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // title is null once the bindings are cleared, so a late title callback is
                // ignored; an empty title keeps the previous text.
                if (title != null && !TextUtils.isEmpty(pageTitle)) {
                    title.setText(pageTitle);
                }
            }
        });

        // A banner without a link sends no url; the screen then stays empty.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.toolbar_left)
    void onClick(View view) {
        switch (view.getId()) {
            // The toolbar back closes the screen at once, unlike the back key, which first steps
            // back through the page history.
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // webView is null after unbinding, so a back press then just closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is taken out of the layout before it is destroyed, so it no longer holds this
        // screen.
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) webView.getParent()).removeView(webView);
            }
            // destroy() comes last; the view must not be used after it.
            webView.destroy();
        }
        super.onDestroy();
    }
}
