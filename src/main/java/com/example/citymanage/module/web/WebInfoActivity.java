package com.example.citymanage.module.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.InformationDetailEntity;
import com.example.citymanage.module.web.di.DaggerWebInfoComponent;
import com.example.citymanage.module.web.di.WebInfoContract;
import com.example.citymanage.module.web.di.WebInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

/**
 * 资讯详情
 * One information article (news, questionnaire or material review) opened from the information
 * lists with its id as "KEY_ID": the title in the toolbar and the article's rich text in a web
 * view.
 */
@Route(path = "/PAGE/web/info")
public class WebInfoActivity extends MySupportActivity<WebInfoPresenter> implements WebInfoContract.View {

    /**
     * Bound by WebInfoActivity_ViewBinding.
     */
    TextView mTitleTV;
    WebView mWebView;

    private long mId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set only by this injection, and initData calls it.
        DaggerWebInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing id gives 0, and the detail is still requested with it.
        mId = getIntent().getLongExtra("KEY_ID", 0);
        // The request's first argument goes out as the token.
        mPresenter.getDetail(DataHelper.getStringSF(activity, "SP_Token"), mId);
    }

    @Override
    public void updateInfo(InformationDetailEntity data) {
        // A null result leaves the screen as the layout drew it.
        if (data == null) {
            return;
        }
        // An empty title keeps the toolbar's current text.
        if (!TextUtils.isEmpty(data.getTitle())) {
            mTitleTV.setText(data.getTitle());
        }
        // The content is the article's HTML; images in it load from their own addresses.
        mWebView.loadDataWithBaseURL(null, TextUtils.isEmpty(data.getContent()) ? "" : data.getContent(),
                "text/html", "utf-8", null);
    }

    /**
     * Reached through WebInfoActivity_ViewBinding's listener rather than an annotation; only the
     * toolbar back is bound to it.
     */
    public void doClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onDestroy() {
        // mWebView is null after unbinding, hence the check.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
