/*
 * Loads a paged notice list into a list and adapter, and posts two header values from each
 * response over the event bus. When the lifecycle reaches start, it reads the saved token and
 * requests page 1. The refresh layout's refresh and load-more callbacks reuse that token to ask
 * for page 1 again or for the next page. Each successful response replaces or extends the list,
 * redraws the adapter and posts the event.
 */
package com.example.citymanage.module.notice.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.app.event.NoticeEvent;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> implements OnLoadMoreListener, OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    NoticeFragmentAdapter mAdapter;
    @Inject
    List<NoticeEntity.NoticesBean> mList;

    private String token;
    /**
     * Page sent with the next request: set to 1 by a fresh load and advanced by one on each
     * load-more.
     */
    private int currentPage = 1;

    @Inject
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Runs on every ON_START, not only the first one, so returning to the screen re-reads the
     * token and reloads page 1.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getNoticeListRequest(token, false);
    }

    /**
     * Picks the page before sending: with currentPage at 3, a load-more requests page 4 and a
     * refresh requests page 1.
     */
    public void getNoticeListRequest(String token,boolean isLoadMore) {
        if (isLoadMore){
            currentPage++;
        }else {
            currentPage = 1;
        }
        mModel.noticeList(token,currentPage).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<NoticeEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(NoticeEntity entity) {
                        super.onNext(entity);
                        // Only a fresh load drops the old items; a load-more appends the new page
                        // after them.
                        if (!isLoadMore)mList.clear();
                        mRootView.hideLoading();
                        mList.addAll(entity.getNotices());
                        mAdapter.notifyDataSetChanged();
                        updateTitle(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Undoes the increment so the next load-more retries the same page: if
                        // page 4 fails, the counter returns to 3 and the next load-more asks for 4
                        // again.
                        if (isLoadMore) currentPage--;
                        super.onError(t);
                    }
                });

        // Each request sets this listener again, replacing the previous one; the clicked position
        // indexes mList, so the detail page gets that item's id.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ARouter.getInstance().build("/PAGE/notice/detail")
                    .withInt("noticeId",mList.get(i).getNotiId())
                    .withString("type", "notice")
                    .navigation();
        });
    }

    /**
     * Copies the response's send and receive values into the event's left and right and posts it
     * under the tag "TAG_notice_tag".
     */
    private void updateTitle(NoticeEntity entity) {
        NoticeEvent event=new NoticeEvent();
        event.setLeft(entity.getSend());
        event.setRight(entity.getReceive());

        EventBus.getDefault().post(event,"TAG_notice_tag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must run after the base teardown; once these are null, a further request would fail when
        // it reaches mAppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNoticeListRequest(token,true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getNoticeListRequest(token,false);
    }
}
