/*
 * Shows a ranked list of type entries handed over by whoever starts this screen. The base activity
 * takes its layout from initView, and ButterKnife binds rank_rv and the back button. initData then
 * reads the "data" extra, wraps it in a Rank2Adapter and attaches it to the RecyclerView with a
 * vertical linear layout. Pressing toolbar_left closes the screen.
 */
package com.example.citymanage.module.pointmap;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PanoramicInfo;
import com.example.citymanage.module.pointmap.adapter.Rank2Adapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

@Route(path = "/PAGE/point/rank")
public class TypeRankActivity extends MySupportActivity {

    @BindView(R.id.rank_rv)
    RecyclerView mRankRv;
    private List<PanoramicInfo.Ranking2> mList = new ArrayList<>();
    private Rank2Adapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_point_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This replaces the empty initial list. The launcher must put a serializable List of
        // Ranking2 under the key "data". If the extra is absent, this is null and the adapter
        // receives null.
        mList = (List<PanoramicInfo.Ranking2>) getIntent().getSerializableExtra("data");
        mAdapter = new Rank2Adapter(mList);
        mRankRv.setLayoutManager(new LinearLayoutManager(this));
        // mRankRv must already be bound here, or attaching the adapter fails.
        mAdapter.bindToRecyclerView(mRankRv);
    }

    @OnClick(R.id.toolbar_left)
    void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                finish();
                break;
        }
    }

    /**
     * Left empty because this screen injects nothing from the app component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
