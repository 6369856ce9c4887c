/*
 * Static screen with a back button and two agreement entries. Each entry opens the web page route
 * with type "1" and a fixed page address under KEY_URL. Nothing is injected and no data is loaded,
 * which is why setupActivityComponent and initData are empty.
 */
package com.example.citymanage.module.main;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/PAGE/base/privacy")
public class PrivacyActivity extends MySupportActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.toolbar_left, R.id.agreement1, R.id.agreement2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
            // Both agreements use the same route and type and differ only in the address they
            // pass.
            case R.id.agreement1: {
                ARouter.getInstance().build("/PAGE/web")
                        .withString("type","1")
                        .withString("KEY_URL", "https://www.portal.example/version/yhxy.html")
                        .navigation();
                break;
            }
            case R.id.agreement2: {
                ARouter.getInstance().build("/PAGE/web")
                        .withString("type","1")
                        .withString("KEY_URL", "https://www.portal.example/version/ysxy.html")
                        .navigation();
                break;
            }
        }
    }


}
