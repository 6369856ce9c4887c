package com.example.citymanage.module.pricesystem.di;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.citymanage.app.data.entity.PriceTaskEntity;
import com.example.citymanage.app.data.entity.PriceTaskNumberEntity;
import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.pricesystem.adapter.GJEvaluationAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the price collection tasks into the shared mList, one header row per group followed by
 * its tasks, and the task counts of the status tabs. The last status and search word are kept,
 * so a refresh repeats the same query.
 */
@ActivityScope
public class EvaluationPresenter extends BasePresenter<EvaluationContract.Model, EvaluationContract.View>
        implements OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    GJEvaluationAdapter mAdapter;
    /**
     * Cleared and refilled in place here and never reassigned.
     */
    @Inject
    List<PriceTaskSectionEntity> mList;
    private int currentPage = 1;
    private String token;
    /**
     * -1 全部, 0 未完成, 2 已完成, as the tabs pass it.
     */
    private int mStatus = -1;
    private String mKeyword;

    @Inject
    public EvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The token is cached here so later refreshes reuse it.
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        // The first load runs with status -1 and no search word.
        getMissionList(false);
    }

    /**
     * Switches to another status tab and loads its first page.
     */
    public void getMissionList(final boolean isLoadMore, int status) {
        // The status is stored before loading, so later refreshes and load more keep using this
        // tab.
        mStatus = status;
        getMissionList(isLoadMore);
    }

    /**
     * Loads a page with the current status and search word; a first page also reloads the
     * counts of the tabs.
     */
    public void getMissionList(final boolean isLoadMore) {
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
            // Tab counts reload only with a first page (open, refresh, tab switch, search), never
            // on load more.
            getNumber();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("current", currentPage);
        // Fixed page size of 10 rows per request, as on the task detail screen.
        map.put("pageSize", 10);
        map.put("status", mStatus);
        // An empty search word is left out of the request entirely. getNumber sends null in the
        // same case.
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("pointName", mKeyword);
        }
        mModel.priceTaskList(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<PriceTaskEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<PriceTaskEntity> list) {
                        super.onNext(list);
                        // Clearing here, not before the request, keeps the old rows on screen
                        // until new data arrives.
                        if (!isLoadMore) {
                            mList.clear();
                        }
                        mRootView.hideLoading();
                        // Each group adds one header row, followed by one row per task.
                        for (PriceTaskEntity entity : list) {
                            // The header row is added even when a group has no tasks. A null task
                            // list gives a header alone.
                            mList.add(new PriceTaskSectionEntity(true, entity.getDate()));
                            if (entity.getList() != null) {
                                for (PriceTaskEntity.PriceTask task : entity.getList()) {
                                    mList.add(new PriceTaskSectionEntity(task));
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isLoadMore) {
                            // Only load more moved the page number, so only load more undoes it,
                            // and a retry asks for the same page.
                            currentPage--;
                        }
                        // The pull indicator is stopped on failure too.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Searches by point name; an empty word shows all tasks again.
     */
    public void search(String keyword) {
        mKeyword = keyword;
        getMissionList(false);
    }

    private void getNumber() {
        mModel.priceTaskNumber(token, TextUtils.isEmpty(mKeyword) ? null : mKeyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PriceTaskNumberEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PriceTaskNumberEntity number) {
                        mRootView.updateNumber(number);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMissionList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
