/*
 * Loads supervise records page by page into a list shared with the adapter, and answers the
 * refresh layout's refresh and load-more callbacks. At ON_START it reads the stored token and
 * fetches page 1. A refresh fetches page 1 again, and a load-more fetches the next page. Each
 * response replaces or extends mList, notifies the adapter, and posts the notice and supervise
 * totals on the event bus. Tapping an item child opens the supervise detail route for that row.
 */
package com.example.citymanage.module.message.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.event.NoticeEvent;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;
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
public class MessageSupervisePresenter extends BasePresenter<MessageSuperviseContract.Model, MessageSuperviseContract.View>
        implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Set at ON_START; onLoadMore and onRefresh reuse it, so they depend on ON_START having run
     * first.
     */
    private String token;
    /**
     * The last page requested; it changes only in getSuperviseBellList.
     */
    private int currentPage = 1;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    MessageSuperviseFragmentAdapter mAdapter;
    @Inject
    List<SuperviseEntity.SupervisesBean> mList;

    @Inject
    public MessageSupervisePresenter(MessageSuperviseContract.Model model, MessageSuperviseContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        // Uses the top activity as the context for the preference lookup under "SP_Token".
        this.token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getSuperviseBellList(token, false);
    }

    public void getSuperviseBellList(String token, boolean isLoadMore) {
        // Load more moves to the next page, e.g. 1 then 2; a refresh resets to 1. The page goes up
        // before the request and is stepped back if a load-more fails, so it is asked for again.
        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // Ties the request to the view's lifecycle, and gives ProgressSubscriber the top activity
        // and the error handler.
        mModel.superviseBellList(token, currentPage).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<SuperviseEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(SuperviseEntity superviseEntity) {
                        super.onNext(superviseEntity);
                        // A refresh clears first so page 1 replaces the old rows. A load-more
                        // keeps them, so 10 rows plus a page of 10 gives 20.
                        if (!isLoadMore) {
                            mList.clear();
                        }
                        mRootView.hideLoading();
                        mList.addAll(superviseEntity.getSupervises());
                        mAdapter.notifyDataSetChanged();
                        // 更新标题
                        updateTitle(superviseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a load-more steps back; a refresh leaves currentPage at 1.
                        if (isLoadMore) {
                            currentPage--;
                        }
                        super.onError(t);
                    }
                });

        // The listener reads mList at click time, so position indexes whatever rows the list holds
        // then. It is set again on every call.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/PAGE/supervise/detail")
                    .withInt("KEY_TYPE", 2)
                    .withLong("KEY_ID", mList.get(position).getSupId())
                    .withString("KEY_KEY_SUB_TYPE", mList.get(position).getSupType())
                    .navigation();
        });
    }

    /**
     * The notice total goes on the left and the supervise total on the right, posted under
     * "TAG_message_tag" so only subscribers to that tag receive it.
     */
    private void updateTitle(SuperviseEntity superviseEntity) {
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setLeft(superviseEntity.getNoticeTotal());
        noticeEvent.setRight(superviseEntity.getSuperviseTotal());
        EventBus.getDefault().post(noticeEvent, "TAG_message_tag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The layout argument is unused; the two callbacks differ only in which page they request.
        getSuperviseBellList(token, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getSuperviseBellList(token, false);
    }
}
