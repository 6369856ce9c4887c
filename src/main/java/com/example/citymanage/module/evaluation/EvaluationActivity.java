package com.example.citymanage.module.evaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.evaluation.di.DaggerEvaluationComponent;
import com.example.citymanage.module.evaluation.di.EvaluationContract;
import com.example.citymanage.module.evaluation.di.EvaluationModule;
import com.example.citymanage.module.evaluation.di.EvaluationPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName EvaluationActivity
 * @Describe 定时短期采集 任务列表
 * Task list by status: 5 all, 0 未采集, 1 采集中, 2 已采集 (待上传), 3 已上传. The presenter loads
 * status 5 when the screen is created.
 */
@Route(path = "/PAGE/evaluation/main")
public class EvaluationActivity extends MySupportActivity<EvaluationPresenter> implements EvaluationContract.View {
    /**
     * Bound by EvaluationActivity_ViewBinding (the layout is shared with the GJ task list).
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView mTitle1TV;
    TextView mTitle2TV;
    TextView mTitle3TV;
    TextView mTitle4TV;
    TextView mTitle5TV;
    View mLine1V;
    View mLine2V;
    View mLine3V;
    View mLine4V;
    View mLine5V;
    TextView mTvTitle;
    @Inject
    EvaluationAdapter mAdapter;
    @Inject
    List<TaskSectionEntity> mList;
    /**
     * Read once in initData; every later load and reload sends this same value, unchecked.
     */
    private String mToken;
    /**
     * Set to false by the first onResume: the presenter has loaded the list on create, later
     * resumes reload the selected tab.
     */
    private boolean isFirst = true;
    /**
     * Status of the selected tab, sent as is to the presenter; 5 is the "all" tab.
     */
    private int mStatus = 5;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToken = DataHelper.getStringSF(this, "SP_Token");
        mTvTitle.setText("定时短期采集");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Bound after the layout manager is set, and before the click listener and empty view that
        // rely on it.
        mAdapter.bindToRecyclerView(recyclerView);
        // Only task rows have the clickable root; a header row is never sent to the detail page.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskSectionEntity entity = mAdapter.getItem(position);
            if (entity == null || entity.isHeader) {
                return;
            }
            ARouter.getInstance()
                    .build("/PAGE/evaluation/detail")
                    .withSerializable("taskEntity", entity.t)
                    .navigation();
        });
        // The presenter handles refresh and load-more; hideLoading ends both.
        refreshLayout.setOnRefreshListener(mPresenter);
        // Both listeners go to the presenter; hideLoading ends whichever one is running.
        refreshLayout.setOnLoadMoreListener(mPresenter);
        // Shown once the adapter has no rows, whichever tab is selected.
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows the load the presenter started on create.
        if (isFirst) {
            isFirst = false;
            return;
        }
        // Reloads the selected tab so the statuses changed on the detail pages show up.
        mPresenter.getMissionList(mToken, mStatus, false);
    }

    @Override
    public void hideLoading() {
        // hideLoading cannot tell a refresh from a load-more, so it ends both.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 点击事件
     */
    public void doClick(View v) {
        // mStatus is set before each load so that onResume reloads the same tab; the flags passed
        // to setTitleStatus follow title order 1 to 5.
        switch (v.getId()) {
            // The first tab is "all", status 5, not 0; status 0 belongs to the second tab.
            case R.id.title1_tv: {
                mStatus = 5;
                mPresenter.getMissionList(mToken, mStatus, false);
                setTitleStatus(true, false, false, false, false);
                break;
            }
            case R.id.title2_tv: {
                mStatus = 0;
                mPresenter.getMissionList(mToken, mStatus, false);
                setTitleStatus(false, true, false, false, false);
                break;
            }
            case R.id.title3_tv: {
                mStatus = 1;
                mPresenter.getMissionList(mToken, mStatus, false);
                setTitleStatus(false, false, true, false, false);
                break;
            }
            case R.id.title4_tv: {
                mStatus = 2;
                mPresenter.getMissionList(mToken, mStatus, false);
                setTitleStatus(false, false, false, true, false);
                break;
            }
            case R.id.title5_tv: {
                mStatus = 3;
                mPresenter.getMissionList(mToken, mStatus, false);
                setTitleStatus(false, false, false, false, true);
                break;
            }
            case R.id.toolbar_left: {
                finish();
                break;
            }
            // Opens the search page with KEY_TYPE 0; the selected tab and mStatus stay as they
            // were.
            case R.id.standard_search: {
                ARouter.getInstance()
                        .build("/PAGE/search")
                        .withInt("KEY_TYPE", 0)
                        .navigation();
                break;
            }
        }
    }

    /**
     * The selected title goes dark with its underline shown; the others go grey with the
     * underline INVISIBLE so the row keeps its layout.
     */
    private void setTitleStatus(boolean sv1, boolean sv2, boolean sv3, boolean sv4, boolean sv5) {
        // Exactly one flag should be true; with all of them false, no tab is marked.
        showTitle(mTitle1TV, mLine1V, sv1);
        showTitle(mTitle2TV, mLine2V, sv2);
        showTitle(mTitle3TV, mLine3V, sv3);
        showTitle(mTitle4TV, mLine4V, sv4);
        showTitle(mTitle5TV, mLine5V, sv5);
    }

    private void showTitle(TextView title, View line, boolean selected) {
        // Dark #272727 marks the selected title and grey #656565 the rest.
        title.setTextColor(Color.parseColor(selected ? "#272727" : "#656565"));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Puts the counts into the tab labels, for example "全部(12)" when allCount is 12.
     */
    @Override
    public void setTitle(EvaluationEntity entity) {
        // The order matches the tabs: countFinished fills 待上传 (status 2) and countUploaded fills
        // 已上传 (status 3); each count is shown as Java prints it.
        mTitle1TV.setText("全部(" + entity.getAllCount() + ")");
        mTitle2TV.setText("未采集(" + entity.getCountUnStarted() + ")");
        mTitle3TV.setText("采集中(" + entity.getCountUnfinished() + ")");
        mTitle4TV.setText("待上传(" + entity.getCountFinished() + ")");
        mTitle5TV.setText("已上传(" + entity.getCountUploaded() + ")");
    }
}
