/*
 * Shows one of three lists (civic news, surveys or material review), picked by the KEY_TYPE extra.
 * The Dagger component injects the presenter and three adapters that share one backing list.
 * initData then sets the toolbar title, attaches the matching adapter to the recycler and asks the
 * presenter to load data with the stored token. Loaded results and item taps are handled by the
 * presenter, and the toolbar's left button closes the page.
 */
package com.example.citymanage.module.information;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.module.information.adapter.Information1Adapter;
import com.example.citymanage.module.information.adapter.Information2Adapter;
import com.example.citymanage.module.information.adapter.Information3Adapter;
import com.example.citymanage.module.information.di.DaggerInformationComponent;
import com.example.citymanage.module.information.di.InformationContract;
import com.example.citymanage.module.information.di.InformationModule;
import com.example.citymanage.module.information.di.InformationPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import javax.inject.Inject;

/**
 * 传入参数 KEY_TYPE 1.文明资讯 2.问卷调查 3.材料审核
 */
@Route(path = "/PAGE/information/main")
public class InformationActivity extends MySupportActivity<InformationPresenter> implements InformationContract.View {

    @Inject
    Information1Adapter mAdapter1;
    @Inject
    Information2Adapter mAdapter2;
    @Inject
    Information3Adapter mAdapter3;
    TextView title;
    RecyclerView recyclerView;

    /**
     * List type read from KEY_TYPE. A value of 1, 2 or 3 selects the title and adapter, and the
     * same value is sent with the request.
     */
    int matType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity-scoped graph with this activity as the view, then fills mPresenter
        // and the three adapter fields. These must be set before initData touches them.
        DaggerInformationComponent
                .builder()
                .appComponent(appComponent)
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 1. Any value other than 1 to 3 binds no adapter and leaves
        // the title unchanged, yet the request below is still sent with that value.
        matType = getIntent().getIntExtra("KEY_TYPE", 1);
        // recyclerView and title are assigned by the view binding, so this runs only after binding
        // has happened.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        switch (matType) {
            case 1: {
                title.setText("文明资讯");
                mAdapter1.bindToRecyclerView(recyclerView);
                // mPresenter implements the adapter's item click listener, so taps reach its
                // onItemClick.
                mAdapter1.setOnItemClickListener(mPresenter);
                break;
            }
            case 2: {
                title.setText("问卷调查");
                mAdapter2.bindToRecyclerView(recyclerView);
                mAdapter2.setOnItemClickListener(mPresenter);
                break;
            }
            case 3: {
                title.setText("材料审核");
                mAdapter3.bindToRecyclerView(recyclerView);
                mAdapter3.setOnItemClickListener(mPresenter);
                break;
            }
        }
        // The token is read from shared preferences under SP_Token. The result fills the shared
        // list, and only the adapter matching matType is refreshed.
        mPresenter.getInformation(DataHelper.getStringSF(activity, "SP_Token"), matType);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * Called from the toolbar's left button through the view binding.
     */
    void backClick() {
        finish();
    }
}
