/*
 * Loads a paged list of evaluation tasks for the current user and flattens it into header rows and
 * item rows for the adapter. onCreate reads the stored token and loads status 5, and
 * pull-to-refresh and load-more then reuse that token and the last status. The page number, the
 * status and the injected list are shared between calls. A load-more continues to the next page
 * only when its status matches the previous request.
 */
package com.example.citymanage.module.evaluation.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EvaluationPresenter extends BasePresenter<EvaluationContract.Model, EvaluationContract.View> implements OnRefreshListener,OnLoadMoreListener{

    private String token;

    /**
     * Page last requested. It starts at 1 and goes back to 1 for any request that is not a
     * load-more of the same status.
     */
    private int currentPage = 1;

    /**
     * Status of the last request. It is -1 before the first load, so no status passed in can match
     * it at that point.
     */
    private int mStatus = -1;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    EvaluationAdapter mAdapter;
    @Inject
    List<TaskSectionEntity> mList;

    @Inject
    public EvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(),"SP_Token");
        getMissionList(token,5,false);
        mStatus = 5;
    }

    public void getMissionList(String token, int status, final boolean isLoadMore) {

        // Example: after status 5 page 2, a load-more with status 5 asks for page 3, while a
        // refresh or a switch to status 3 starts again at page 1.
        if(mStatus == status && isLoadMore)
        {
            currentPage++;
        }else{

            //不是下一页
            currentPage = 1;
        }
        mStatus = status;//更新源数据
        // Captures the page for this request so the error handler can tell whether a later call
        // has already moved currentPage.
        final int page = currentPage;
        mModel.missionList(token,status,currentPage)
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ProgressSubscriber<EvaluationEntity>(mAppManager.getTopActivity(),mErrorHandler) {
                            @Override
                            public void onNext(EvaluationEntity entity) {
                                super.onNext(entity);
                                mRootView.setTitle(entity);
                                if(!isLoadMore)
                                {
                                    // A refresh or a new status replaces the rows, while a
                                    // load-more appends to them.
                                    mList.clear();
                                }
                                mRootView.hideLoading();

                                for(EvaluationEntity.TasksBeanX tasksBeanX : entity.getTasks())
                                {
                                    // Each date group becomes one header row followed by one row
                                    // for each task in that group.
                                    mList.add(new TaskSectionEntity(true,tasksBeanX.getDate()));
                                    for(TaskEntity taskEntity : tasksBeanX.getTasks())
                                    {
                                        mList.add(new TaskSectionEntity(taskEntity));
                                    }
                                }
                                // Redraws every row, since the list may have been cleared as well
                                // as appended to.
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // A failed load-more leaves the page where it was, so the next
                                // load-more asks for the same page again.
                                if(isLoadMore && page > 1 && currentPage == page)
                                {
                                    currentPage--;
                                }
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
    public void onRefresh(RefreshLayout refreshLayout) {
        getMissionList(token,mStatus,false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getMissionList(token,mStatus,true);
    }

}
