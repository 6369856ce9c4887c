package com.example.citymanage.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows the app's name and the version the home drawer shows.
 */
@Route(path = "/PAGE/base/about_us")
public class AboutUsActivity extends MySupportActivity {

    /**
     * The id must be in activity_about_us, because the binding looks it up as required.
     */
    @BindView(R.id.about_version)
    TextView version;

    /**
     * No dependencies are injected, so nothing is set up here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same hard-coded version as the drawer's about entry (MainActivity).
        version.setText(String.format("v%s", "3.3.2"));
    }

    /**
     * Only toolbar_left is bound, so the switch has one case and no default.
     */
    @OnClick(R.id.toolbar_left)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
        }
    }
}
