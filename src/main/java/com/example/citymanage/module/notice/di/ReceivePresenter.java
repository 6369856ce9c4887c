/*
 * Loads the paged list of received notices into the list and adapter that ReceiveModule shares.
 * When the lifecycle reaches start, it reads the saved token and requests page 1. Refresh and
 * load-more callbacks reuse that token for page 1 or the next page. A success replaces or extends
 * the list and redraws the adapter. A failed load-more rolls the page counter back.
 */
package com.example.citymanage.module.notice.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;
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
public class ReceivePresenter extends BasePresenter<ReceiveContract.Model, ReceiveContract.View> implements OnLoadMoreListener, OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ReceiveFragmentAdapter mAdapter;
    @Inject
    List<NoticeEntity.NoticesBean> mList;

    private String token;
    /**
     * Page sent with the next request; starts at 1, reset by refresh, advanced by load-more.
     */
    private int currentPage = 1;

    @Inject
    public ReceivePresenter(ReceiveContract.Model model, ReceiveContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Fires on every ON_START, so each return to the screen re-reads the token and reloads page 1.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getReceiveListRequest(token, false);
    }

    /**
     * With currentPage at 2, a load-more requests page 3; a refresh requests page 1.
     */
    public void getReceiveListRequest(String token,boolean isLoadMore) {
        if (isLoadMore){
            currentPage++;
        }else {
            currentPage = 1;
        }
        mModel.receiveList(token,currentPage).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<NoticeEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(NoticeEntity entity) {
                        super.onNext(entity);
                        // Clearing only on a fresh load keeps earlier pages when more are
                        // appended.
                        if (!isLoadMore)mList.clear();
                        mRootView.hideLoading();
                        mList.addAll(entity.getNotices());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Restores the previous page so a retry asks again for the page that
                        // failed: 3 fails, the counter goes back to 2, and the next load-more
                        // requests 3.
                        if (isLoadMore) currentPage--;
                    }
                });
        // Set again on each request; the position indexes mList, the same list the adapter holds,
        // and the detail page is opened with type "receive".
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ARouter.getInstance().build("/PAGE/notice/detail")
                    .withInt("noticeId",mList.get(i).getNotiId())
                    .withString("type", "receive")
                    .navigation();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are cleared, any further request would fail on mAppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getReceiveListRequest(token,true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getReceiveListRequest(token,false);
    }
}
