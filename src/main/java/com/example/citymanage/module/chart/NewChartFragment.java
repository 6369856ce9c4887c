/*
 * Displays one statistics page inside NewChartActivity's pager, chosen by the title in its
 * arguments. initData copies the edition list from the arguments into the injected list and
 * defaults to the first edition. It then wires a horizontal edition selector and a vertical result
 * list, and calls request, which asks the presenter for data matching the title and adjusts the
 * header views. The presenter reports back through NewChartContract.View callbacks such as
 * setScore and showMessage. Picking an edition re-runs request with the new id, except on the
 * "整改统计" page, where the two selector entries switch the presenter between its two lists.
 */
package com.example.citymanage.module.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.data.entity.EditionEntity;
import com.example.citymanage.module.chart.adapter.EditionAdapter;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.example.citymanage.module.chart.di.DaggerNewChartComponent;
import com.example.citymanage.module.chart.di.NewChartContract;
import com.example.citymanage.module.chart.di.NewChartModule;
import com.example.citymanage.module.chart.di.NewChartPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class NewChartFragment extends MySupportFragment<NewChartPresenter> implements NewChartContract.View {

    @Inject
    EditionAdapter mEditionAdapter;
    @Inject
    NewChartAdapter mAdapter;
    @Inject
    List<EditionEntity>mEditionList;

    @BindView(R.id.new_chart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView editionRecycler;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_tips_1)
    TextView mTvTips1;
    @BindView(R.id.tv_tips_2)
    TextView mTvTips2;
    @BindView(R.id.tv_p4)
    TextView mTvP4;
    @BindView(R.id.tv_p5)
    TextView mTvP5;
    @BindView(R.id.tv_p6)
    TextView mTvP6;
    @BindView(R.id.tv_p7)
    TextView mTvP7;

    private String mTitle;
    private String mToken;
    private String editionId;

    /**
     * The cast requires the runtime list to implement Serializable; otherwise it throws
     * ClassCastException here.
     */
    public static NewChartFragment newInstance(String title,List<EditionEntity> list){
        Bundle args = new Bundle();
        args.putString("KEY_OBJECT", title);
        args.putSerializable("KEY_LIST",(Serializable)list);
        NewChartFragment fragment = new NewChartFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this view, then
        // fills the injected fields, presenter included.
        DaggerNewChartComponent.builder()
                .appComponent(appComponent)
                .newChartModule(new NewChartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_new_chart_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle = getArguments().getString("KEY_OBJECT");
        // The arguments list must hold at least one edition, since its first id becomes the
        // default edition.
        mEditionList.addAll((List<EditionEntity>) getArguments().getSerializable("KEY_LIST"));
        editionId=mEditionList.get(0).getId();

        // For the fourth title, the selector entries are replaced by two fixed labels after the
        // default id is taken; request for that title does not use editionId.
        if (mTitle.equals("整改统计")){
            mEditionList.clear();
            mEditionList.add(new EditionEntity("区域"));
            mEditionList.add(new EditionEntity("类型"));
        }

        mToken = DataHelper.getStringSF(getActivity(), "SP_Token");

        editionRecycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mEditionAdapter.bindToRecyclerView(editionRecycler);

        // On the fourth title, position 1 selects the presenter's second list and any other
        // position its first. On every other title, the clicked edition's id replaces editionId
        // and the data is fetched again.
        mEditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            mEditionAdapter.setSelectedPosition(position);
            if (mTitle.equals("整改统计")){
                if (position==1){
                    mPresenter.setList2();
                }else {
                    mPresenter.setList1();
                }
            }else {
                editionId=mEditionList.get(position).getId();
                request();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(recyclerView);
        request();
    }

    private void request(){
        // A title that matches no case requests nothing and leaves the header unchanged.
        switch (mTitle){
            case "全域统计":
                mTvTips1.setText("名称");
                mPresenter.getGlobal2(mToken,editionId);
                break;
            case "部门统计":
                mPresenter.getDept2(mToken,editionId);
                // The listener is set again on every request. setCliCk receives 1 for the second
                // title, while the third title passes 2.
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    mPresenter.setCliCk(position,1,editionId);
                });
                break;
            case "类型统计":
                mPresenter.getPointType2(mToken,editionId);
                mTvTips1.setVisibility(View.GONE);
                mTvTips2.setVisibility(View.VISIBLE);

                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    mPresenter.setCliCk(position,2,editionId);
                });
                break;
            case "整改统计":
                mTvTips1.setVisibility(View.GONE);
                mTvTips2.setVisibility(View.VISIBLE);

                // Both requests use only the token, not the selected edition.
                mPresenter.getPointTypeDeal(mToken);
                mPresenter.getAreaDeal(mToken);

                mTvP4.setVisibility(View.VISIBLE);
                mTvP5.setVisibility(View.VISIBLE);
                mTvP6.setVisibility(View.VISIBLE);
                // Columns p4 to p6 are shown and p7 hidden for this title only; the other titles
                // leave these views as the layout defines them.
                mTvP7.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void setScore(String score) {
        // The score line is visible only on the first title's page, though its text is set on
        // every call.
        mTvScore.setVisibility(mTitle.equals("全域统计")?View.VISIBLE:View.GONE);
        mTvScore.setText("全域得分："+score);
    }

    @Override
    public void hideLoading() {

    }
}
