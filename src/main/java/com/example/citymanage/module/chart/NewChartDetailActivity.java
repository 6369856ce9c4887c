/*
 * Shows the detail list for one department or one type. initData reads the "type", "name" and
 * "data" extras from the launching intent, chooses the heading from type and shows name as the
 * subtitle. It then lists the entries of the passed DeptStaEntity in a vertical RecyclerView.
 * Nothing is injected or requested over the network; all content comes from the intent.
 */
package com.example.citymanage.module.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/PAGE/chart_detail")
public class NewChartDetailActivity extends MySupportActivity{

    /**
     * Stays -1 when the "type" extra is absent; only 1 selects the department heading.
     */
    private int mType=-1;
    private String mName="";
    private DeptStaEntity mDeptStaEntity;
    private NewChartAdapter mAdapter;
    @BindView(R.id.new_chart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tips)
    TextView mTvTips;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_chart_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", -1);
        mName = getIntent().getStringExtra("name");
        // The "data" extra must be present, since its getData() feeds the adapter.
        mDeptStaEntity = (DeptStaEntity) getIntent().getSerializableExtra("data");

        // Any type other than 1, including the default -1, gets the type heading.
        if (mType==1){
            mTvTitle.setText("部门统计详情");
        }else {
            mTvTitle.setText("类型统计详情");
        }
        mTvTips.setText(mName);

        mAdapter = new NewChartAdapter(mDeptStaEntity.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The empty layout appears when the entity's data list has no rows.
        mAdapter.setEmptyView(R.layout.view_null3,recyclerView);

    }

    @OnClick({R.id.toolbar_left})
    public void doClick(View view){
        if (view.getId()==R.id.toolbar_left){
            finish();
        }
    }

}
