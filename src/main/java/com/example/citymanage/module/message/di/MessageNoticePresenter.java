/*
 * Loads pages of notices through the model into the shared list and adapter, for the first load,
 * pull-to-refresh and load-more. currentPage holds the paging state: a plain request resets it to
 * 1, load-more increments it, and a failed load-more steps it back. The token is read at ON_START
 * and reused by the refresh and load-more callbacks. Tapping an item opens the notice detail route
 * with that notice's id.
 */
package com.example.citymanage.module.message.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;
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
public class MessageNoticePresenter extends BasePresenter<MessageNoticeContract.Model, MessageNoticeContract.View> implements OnLoadMoreListener, OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    MessageFragmentAdapter mAdapter;
    /**
     * This is the same list object the adapter displays, given the module's scoping, so adapter
     * positions index straight into it.
     */
    @Inject
    List<NoticeEntity.NoticesBean> mList;
    private int currentPage = 1;
    private String token;

    @Inject
    public MessageNoticePresenter(MessageNoticeContract.Model model, MessageNoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Despite its name, this runs on every ON_START, so each return to the foreground re-reads the
     * token and reloads page 1.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getNoticeBellList(token, false);
    }

    public void getNoticeBellList(String token, boolean isLoadMore) {
        if (isLoadMore) {
            // The page moves before the request is sent. For example, at page 2 a load-more asks
            // for page 3, and if that fails onError moves back to 2.
            currentPage++;
        } else {
            currentPage = 1;
        }
        mModel.noticeBellList(token, currentPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<NoticeEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(NoticeEntity noticeEntity) {
                        super.onNext(noticeEntity);
                        // The list is cleared only once a first-page response arrives, so a failed
                        // refresh keeps the old rows on screen.
                        if (!isLoadMore) {
                            mList.clear();
                        }
                        mRootView.hideLoading();
                        mList.addAll(noticeEntity.getNotices());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            currentPage--;
                        }
                    }
                });
        // The click listener is set again on every request, and each set replaces the one before;
        // the position indexes mList because it backs the adapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/PAGE/notice/detail").withInt("noticeId", mList.get(position).getNotiId()).withString("type", "receive").navigation();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    /**
     * Both callbacks use the token read at ON_START, which stays null if they run before then.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNoticeBellList(token, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getNoticeBellList(token, false);
    }
}
