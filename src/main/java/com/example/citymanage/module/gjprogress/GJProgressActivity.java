/*
 * Lists evaluation tasks by status, with a right-side drawer that filters them by time period,
 * area and group. EvaluationPresenter fetches the data and fills the injected adapters. It also
 * serves as the pull-to-refresh listener and as the item-click listener for the area and group
 * lists. The activity tracks the chosen status tab in mStatus, reloads that tab on every resume
 * after the first, and shows the per-status counts through setTitle. Tapping a task row opens the
 * task detail page with that row's task.
 */
package com.example.citymanage.module.gjprogress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.gjprogress.di.DaggerEvaluationComponent;
import com.example.citymanage.module.gjprogress.di.EvaluationContract;
import com.example.citymanage.module.gjprogress.di.EvaluationModule;
import com.example.citymanage.module.gjprogress.di.EvaluationPresenter;
import com.example.citymanage.weight.SelectDayView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 *  @Description: 测评进度
 */
@Route(path = "/PAGE/gjevaluation/progress/main")
public class GJProgressActivity extends MySupportActivity<EvaluationPresenter> implements EvaluationContract.View{

    /**
     * Sectioned list: header rows have isHeader true, and other rows carry their task in t.
     */
    @Inject
    GJProgressAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.title1_tv) TextView mTitle1TV;
    @BindView(R.id.line1_v) View mLine1V;
    @BindView(R.id.title2_tv) TextView mTitle2TV;
    @BindView(R.id.line2_v) View mLine2V;
    @BindView(R.id.title3_tv) TextView mTitle3TV;
    @BindView(R.id.line3_v) View mLine3V;
    @BindView(R.id.title4_tv) TextView mTitle4TV;
    @BindView(R.id.line4_v) View mLine4V;
    @BindView(R.id.title5_tv) TextView mTitle5TV;
    @BindView(R.id.line5_v) View mLine5V;
    @BindView(R.id.title6_tv) TextView mTitle6TV;
    @BindView(R.id.line6_v) View mLine6V;
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.area_recycler)
    RecyclerView areaRecycler;
    @Inject
    GJAreaAdapter mAreaAdapter;
    @BindView(R.id.group_recycler)
    RecyclerView groupRecycler;
    @Inject
    GJGroupAdapter mGroupAdapter;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @Inject
    List<EvaSectionEntity> mList;
    @Inject
    List<AreaGroupEntity.AreasBean> mList2;
    @Inject
    List<AreaGroupEntity.GroupInfoBean.GroupBean> mList3;

    /**
     * Makes onResume reload only from the second resume on, for example after returning from the
     * detail page.
     */
    private boolean isFirst = true;
    private String mToken;
    /**
     * Status code sent with every list request. The tab mapping is title1 "4" all, title2 "3" not
     * started, title3 "0" not finished, title4 "1" finished, title5 "5" uploaded, title6 "2"
     * reviewed.
     */
    private String mStatus = "4";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and injects the presenter, adapters and lists; those
        // fields stay null until this runs, so it must come before initData.
        DaggerEvaluationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The token is read once; requests made while this page is open keep this value.
        mToken = DataHelper.getStringSF(this, "SP_Token");

        mTvTitle.setText("测评进度");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // Passes the row's task as the "taskEntity" extra that the detail page reads; a header row
        // passes -1 instead.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/PAGE/gjevaluation/progress/mission/detail")
                    .withSerializable("taskEntity",mAdapter.getData().get(position).isHeader ?
                            -1 : mAdapter.getData().get(position).t).navigation();
        });
        // A pull-to-refresh is handled by the presenter, and hideLoading later stops the spinner.
        refreshLayout.setOnRefreshListener(mPresenter);

        mAdapter.setEmptyView(R.layout.view_null4, recyclerView);

        // Areas are laid out four to a row.
        areaRecycler.setLayoutManager(new GridLayoutManager(activity,4));
        mAreaAdapter.bindToRecyclerView(areaRecycler);
        mAreaAdapter.setOnItemClickListener(mPresenter);

        groupRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mGroupAdapter.bindToRecyclerView(groupRecycler);
        mGroupAdapter.setOnItemClickListener(mPresenter);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity,message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only clears the flag. Later resumes reload the current tab, so changes
        // made on the detail page show up on return.
        if(isFirst) isFirst = false;
        else
        mPresenter.getMissionList(mToken,String.valueOf(mStatus),false);
    }

    @Override
    public void hideLoading() {
        // Both are finished because a single hideLoading call serves a refresh and a load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.toolbar_left, R.id.title1_tv, R.id.title2_tv, R.id.title3_tv,
            R.id.title4_tv, R.id.title5_tv, R.id.title6_tv, R.id.iv_right,
            R.id.standard_search,
            R.id.tv_sure, R.id.iv_area_clear, R.id.iv_area_all, R.id.iv_group_clear, R.id.iv_group_all,R.id.tv_area
    })
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.tv_area:
                // The popup lists the presenter's time periods. Its confirm button writes the
                // chosen value into tvArea, reveals ll_view, closes the popup and asks the
                // presenter for the areas and groups of that period.
                SelectDayView selectDayView = new SelectDayView(getApplicationContext());
                selectDayView.setData(mPresenter.getTimeList());
                selectDayView.showPopupWindow();

                selectDayView.findViewById(R.id.tv_select_confirm).setOnClickListener(v -> {
                    tvArea.setText(selectDayView.getSelectItemValue());
                    ll_view.setVisibility(View.VISIBLE);
                    selectDayView.dismiss();
                    mPresenter.getAreaGroup(selectDayView.getSelectItemValue());
                });
                break;
            case R.id.iv_area_clear://重置
                mPresenter.areaClear();
                break;
            case R.id.iv_area_all://全选
                mPresenter.areaAll();
                break;
            case R.id.iv_group_clear://重置
                mPresenter.groupClear();
                break;
            case R.id.iv_group_all://全选
                mPresenter.groupAll();
                break;
            case R.id.iv_right://打开侧边筛选栏
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_sure://查询
                // The query runs with the current drawer selections, and the drawer closes right
                // after.
                mPresenter.getSecResult();
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.title1_tv:
                // Each tab sets mStatus, reloads the list with it and highlights only its own
                // title.
                mStatus = "4";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(true,false,false,false,false,false);
                break;
            case R.id.title2_tv:
                mStatus = "3";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false,true,false,false,false,false);
                break;
            case R.id.title3_tv:
                mStatus = "0";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false,false,true,false,false,false);
                break;
            case R.id.title4_tv:
                mStatus = "1";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false,false,false,true,false,false);
                break;
            case R.id.title5_tv:
                mStatus = "5";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false,false,false,false,true,false);
                break;
            case R.id.title6_tv:
                mStatus = "2";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false,false,false,false,false,true);
                break;
            case R.id.standard_search:
                // Opens the search page with KEY_TYPE 4.
                ARouter.getInstance().build("/PAGE/search").withInt("KEY_TYPE",4).navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 设置标题，标题指示线的显示状态
     */
    private void setTitleStatus(boolean isFirst,boolean isSecond,boolean isThird,boolean isFourth,
                                boolean isFifth,boolean isSixth){
        // Each call here sets exactly one flag. The chosen tab gets dark text and a visible
        // underline, and every other tab gets lighter text.
        if(isFirst){
            mTitle1TV.setTextColor(Color.parseColor("#272727"));
            mLine1V.setVisibility(View.VISIBLE);
        }
        else {
            mTitle1TV.setTextColor(Color.parseColor("#656565"));
            // INVISIBLE rather than GONE keeps the underline's space, so the tab text does not
            // shift when the selection changes.
            mLine1V.setVisibility(View.INVISIBLE);
        }
        if(isSecond){
            mTitle2TV.setTextColor(Color.parseColor("#272727"));
            mLine2V.setVisibility(View.VISIBLE);
        }
        else {
            mTitle2TV.setTextColor(Color.parseColor("#656565"));
            mLine2V.setVisibility(View.INVISIBLE);
        }
        if(isThird){
            mTitle3TV.setTextColor(Color.parseColor("#272727"));
            mLine3V.setVisibility(View.VISIBLE);
        }
        else {
            mTitle3TV.setTextColor(Color.parseColor("#656565"));
            mLine3V.setVisibility(View.INVISIBLE);
        }
        if(isFourth){
            mTitle4TV.setTextColor(Color.parseColor("#272727"));
            mLine4V.setVisibility(View.VISIBLE);
        }
        else {
            mTitle4TV.setTextColor(Color.parseColor("#656565"));
            mLine4V.setVisibility(View.INVISIBLE);
        }
        if(isFifth){
            mTitle5TV.setTextColor(Color.parseColor("#272727"));
            mLine5V.setVisibility(View.VISIBLE);
        }
        else {
            mTitle5TV.setTextColor(Color.parseColor("#656565"));
            mLine5V.setVisibility(View.INVISIBLE);
        }
        if(isSixth){
            mTitle6TV.setTextColor(Color.parseColor("#272727"));
            mLine6V.setVisibility(View.VISIBLE);
        }
        else {
            mTitle6TV.setTextColor(Color.parseColor("#656565"));
            mLine6V.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(GJEvaluationEntity entity) {
        // Counts follow the same order as the tabs and their mStatus codes; for example, getAll of
        // 12 shows "全部(12)".
        mTitle1TV.setText("全部("+entity.getAll()+")");
        mTitle2TV.setText("未开始("+entity.getNotDo()+")");
        mTitle3TV.setText("未完成("+entity.getNotComplete()+")");
        mTitle4TV.setText("已完成("+entity.getComplete()+")");
        mTitle5TV.setText("已上传("+entity.getUpload()+")");
        mTitle6TV.setText("已审核("+entity.getPass()+")");
    }

}
