/*
 * Loads the task count list for the tasks screen and keeps the shared list and its adapter in
 * step. On the ON_CREATE lifecycle event it reads the saved token from shared preferences and
 * requests the data. A pull-to-refresh repeats the request with that same token. Each reply
 * replaces the list's contents and tells the adapter to redraw, and the request is bound to the
 * view's lifecycle.
 */
package com.example.citymanage.module.gjtasks.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TasksPresenter extends BasePresenter<TasksContract.Model, TasksContract.View> implements OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    TasksAdapter mAdapter;
    @Inject
    List<TaskEntity> mList;
    private String token;

    @Inject
    public TasksPresenter(TasksContract.Model model, TasksContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The token is kept in a field so that onRefresh can reuse it without reading preferences
        // again.
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getTaskCount(token);
    }

    public void getTaskCount(String token){
        mModel.getTaskCount(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ProgressSubscriber<List<TaskEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<TaskEntity> taskEntities) {
                        super.onNext(taskEntities);
                        // Clearing before addAll makes each reply replace the rows rather than
                        // append to them. mList is the same list the adapter holds, so
                        // notifyDataSetChanged redraws from the new contents.
                        mList.clear();
                        mRootView.hideLoading();
                        mList.addAll(taskEntities);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getTaskCount(token);
    }
}
