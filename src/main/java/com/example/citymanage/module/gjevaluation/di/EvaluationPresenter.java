/*
 * Presenter for the evaluation list screen. It loads task lists from the model, flattens each date
 * group into a header entry followed by its task entries in the shared list, and tells the adapter
 * to redraw. Loading starts on the lifecycle create event, using a token read from shared
 * preferences. Pull-to-refresh repeats whichever kind of request was made last, chosen by mType.
 * The list and adapter are injected fields, and updates only show if the adapter was built over
 * this same list.
 */
package com.example.citymanage.module.gjevaluation.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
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
public class EvaluationPresenter extends BasePresenter<EvaluationContract.Model, EvaluationContract.View>
        implements OnRefreshListener, OnLoadMoreListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    GJEvaluationAdapter mAdapter;
    @Inject
    List<EvaSectionEntity> mList;
    /**
     * Page number sent with every request; it starts at 1.
     */
    private int currentPage = 1;
    private String token;
    /**
     * Empty means the last request was the default mission list. Otherwise it holds the type
     * passed to getOtherMissionList, which onRefresh reuses.
     */
    private String mType= "";

    @Inject
    public EvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. mAppManager must already be injected by
     * then, since the token lookup and the progress subscriber both use its top activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(),"SP_Token");
        getMissionList(token,false);
    }

    public void getMissionList(String token,final boolean isLoadMore){
        mType = "";
        mModel.missionList(token,currentPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GJEvaluationEntity>(mAppManager.getTopActivity(),mErrorHandler) {
                    @Override
                    public void onNext(GJEvaluationEntity gjEvaluationEntity) {
                        super.onNext(gjEvaluationEntity);
                        mRootView.setTitle(gjEvaluationEntity);
                        // A fresh load replaces the entries, while a load-more call appends to
                        // them.
                        if(!isLoadMore){
                            mList.clear();
                        }
                        mRootView.hideLoading();
                        List<GJEvaluationEntity.AllListBean> list = gjEvaluationEntity.getAllList();
                        // Each group adds one header entry plus one entry per task. For example,
                        // two groups with three and one tasks give 2 + 4 = 6 entries.
                        for(GJEvaluationEntity.AllListBean listBean : list){
                            mList.add(new EvaSectionEntity(true,listBean.getDate()));
                            for(TaskEntity entity : listBean.getList()){
                                mList.add(new EvaSectionEntity(entity));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void getOtherMissionList(String token,String type,final boolean isLoadMore){
       mType = type;
        mModel.otherMissionList(token,type,currentPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GJEvaluationEntity>(mAppManager.getTopActivity(),mErrorHandler) {
                    @Override
                    public void onNext(GJEvaluationEntity gjEvaluationEntity) {
                        super.onNext(gjEvaluationEntity);
                        if(!isLoadMore){
                            mList.clear();
                        }
                        mRootView.hideLoading();
                        // Unlike getMissionList, the groups come from getData rather than
                        // getAllList, and the view's title is not updated.
                        List<GJEvaluationEntity.AllListBean> list = gjEvaluationEntity.getData();
                        for(GJEvaluationEntity.AllListBean listBean : list){
                            mList.add(new EvaSectionEntity(true,listBean.getDate()));
                            for(TaskEntity entity : listBean.getList()){
                                mList.add(new EvaSectionEntity(entity));
                            }
                        }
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
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // For example, after getOtherMissionList(token, "2", false) mType is "2", so a refresh
        // requests type "2" again with the list cleared first.
        if(mType.isEmpty()){
            getMissionList(token,false);
        }else{
            getOtherMissionList(token,mType,false);
        }
    }
}
