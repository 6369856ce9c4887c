/*
 * Shows evaluation missions in a pull-to-refresh list with a five-tab status bar above it. Dagger
 * fills the presenter, adapter and list in setupActivityComponent. initData reads the token, binds
 * the adapter and makes the presenter the refresh listener. A tab click stores mStatus and asks
 * the presenter for either the full list (-1) or the list for one status. Every resume after the
 * first repeats that request, and the presenter reports back through setTitle for the tab counts
 * and hideLoading to stop the spinners.
 */
package com.example.citymanage.module.gjevaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjevaluation.di.DaggerEvaluationComponent;
import com.example.citymanage.module.gjevaluation.di.EvaluationContract;
import com.example.citymanage.module.gjevaluation.di.EvaluationModule;
import com.example.citymanage.module.gjevaluation.di.EvaluationPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName GJEvaluationActivity
 * @Describe 国检评测活动
 **/
@Route(path = "/PAGE/gjevaluation/main")
public class GJEvaluationActivity extends MySupportActivity<EvaluationPresenter> implements EvaluationContract.View {
    /**
     * Assigned by GJEvaluationActivity_ViewBinding; the five title TextViews pair with the five
     * line Views to form the tab bar, and index n of each set always changes together in
     * setTitleStatus.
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
    /**
     * Injected by Dagger; initData binds it to recyclerView, so injection must have run before
     * initData.
     */
    @Inject
    GJEvaluationAdapter mAdapter;
    @Inject
    List<EvaSectionEntity> mList;
    /**
     * Read once in initData and passed to every presenter request in onResume and doClick.
     */
    private String mToken;
    /**
     * Lets the first onResume return without loading; only later resumes reload.
     */
    private boolean isFirst = true;
    /**
     * -1 selects the full list through getMissionList; 0 to 3 are sent as strings to
     * getOtherMissionList for tabs two to five, and onResume reuses this value to reload the tab
     * last chosen.
     */
    private int mStatus = -1;

    /**
     * 设置布局
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain every id that GJEvaluationActivity_ViewBinding looks up, because
        // each required lookup throws if an id is missing.
        return R.layout.activity_evaluation;
    }

    /**
     * 注入依赖
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = DataHelper.getStringSF(this, "SP_Token");
        mTvTitle.setText("国检测评");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // A header row sends the Integer -1 under "taskEntity", and any other row sends its t
        // value, so the detail page can receive either type for this key.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/PAGE/gjevaluation/mission/detail")
                    .withSerializable("taskEntity", mAdapter.getData().get(position).isHeader ? -1 : mAdapter.getData().get(position).t)
                    .navigation();
        });
        // The presenter handles pull-to-refresh itself; hideLoading is what ends the spinner
        // afterwards.
        refreshLayout.setOnRefreshListener(mPresenter);
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume after the first, for example on return from the detail page, the list
        // for the current tab is fetched again.
        if (isFirst) {
            isFirst = false;
            return;
        }
        // For example, after the third tab is tapped mStatus is 1, so a resume calls
        // getOtherMissionList(mToken, "1", false).
        if (mStatus == -1) {
            mPresenter.getMissionList(mToken, false);
        } else {
            mPresenter.getOtherMissionList(mToken, String.valueOf(mStatus), false);
        }
    }

    @Override
    public void hideLoading() {
        // Both the refresh and the load-more states are closed, so whichever of them is running
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 点击事件
     */
    public void doClick(View v) {
        // Each tab case sets mStatus first, so a later onResume reloads the same tab; it then
        // requests the data and highlights the tab.
        switch (v.getId()) {
            case R.id.title1_tv: {
                mStatus = -1;
                mPresenter.getMissionList(mToken, false);
                setTitleStatus(true, false, false, false, false);
                break;
            }
            case R.id.title2_tv: {
                mStatus = 0;
                mPresenter.getOtherMissionList(mToken, "0", false);
                setTitleStatus(false, true, false, false, false);
                break;
            }
            case R.id.title3_tv: {
                mStatus = 1;
                mPresenter.getOtherMissionList(mToken, "1", false);
                setTitleStatus(false, false, true, false, false);
                break;
            }
            case R.id.title4_tv: {
                mStatus = 2;
                mPresenter.getOtherMissionList(mToken, "2", false);
                setTitleStatus(false, false, false, true, false);
                break;
            }
            case R.id.title5_tv: {
                mStatus = 3;
                mPresenter.getOtherMissionList(mToken, "3", false);
                setTitleStatus(false, false, false, false, true);
                break;
            }
            case R.id.toolbar_left: {
                finish();
                break;
            }
            case R.id.standard_search:
            {
                // Opens the search page with KEY_TYPE 3.
                ARouter.getInstance()
                        .build("/PAGE/search")
                        .withInt("KEY_TYPE", 3)
                        .navigation();
                break;
            }
        }
    }

    /**
     * doClick passes exactly one true flag; that tab gets dark text and a visible underline, and
     * the rest get grey text and INVISIBLE lines, which keep their space so the bar does not
     * shift.
     */
    private void setTitleStatus(boolean sv1, boolean sv2, boolean sv3, boolean sv4, boolean sv5) {
        if (sv1) {
            mTitle1TV.setTextColor(Color.parseColor("#272727"));
            mLine1V.setVisibility(View.VISIBLE);
        } else {
            mTitle1TV.setTextColor(Color.parseColor("#656565"));
            mLine1V.setVisibility(View.INVISIBLE);
        }
        if (sv2) {
            mTitle2TV.setTextColor(Color.parseColor("#272727"));
            mLine2V.setVisibility(View.VISIBLE);
        } else {
            mTitle2TV.setTextColor(Color.parseColor("#656565"));
            mLine2V.setVisibility(View.INVISIBLE);
        }
        if (sv3) {
            mTitle3TV.setTextColor(Color.parseColor("#272727"));
            mLine3V.setVisibility(View.VISIBLE);
        } else {
            mTitle3TV.setTextColor(Color.parseColor("#656565"));
            mLine3V.setVisibility(View.INVISIBLE);
        }
        if (sv4) {
            mTitle4TV.setTextColor(Color.parseColor("#272727"));
            mLine4V.setVisibility(View.VISIBLE);
        } else {
            mTitle4TV.setTextColor(Color.parseColor("#656565"));
            mLine4V.setVisibility(View.INVISIBLE);
        }
        if (sv5) {
            mTitle5TV.setTextColor(Color.parseColor("#272727"));
            mLine5V.setVisibility(View.VISIBLE);
        } else {
            mTitle5TV.setTextColor(Color.parseColor("#656565"));
            mLine5V.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTitle(GJEvaluationEntity entity) {
        // Each label is followed by its count in parentheses; for example, getAll() of 12 gives
        // "全部(12)".
        mTitle1TV.setText("全部(" + entity.getAll() + ")");
        mTitle2TV.setText("未进行(" + entity.getNotDo() + ")");
        mTitle3TV.setText("未完成(" + entity.getNotComplete() + ")");
        mTitle4TV.setText("已完成(" + entity.getComplete() + ")");
        mTitle5TV.setText("已上传(" + entity.getUpload() + ")");
    }
}
