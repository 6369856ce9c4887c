/*
 * Drives the notice detail screen. Each public method calls one model request, ties the resulting
 * Observable to the view's lifecycle, and subscribes with a ProgressSubscriber built from the top
 * activity and the injected error handler. Detail loads push the entity to the view, while sign
 * and reply results make the view reload through getDatas. mErrorHandler and mAppManager are
 * field-injected after construction, so no request may start before injection, and both are
 * cleared in onDestroy.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoticeDetailPresenter extends BasePresenter<NoticeDetailContract.Model, NoticeDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public NoticeDetailPresenter(NoticeDetailContract.Model model, NoticeDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 通知详情
     */
    public void getNoticeDetail(String token,int id) {
        // The two detail loaders differ only in which model call they make; both render the result
        // through setData2View.
        mModel.noticeDetail(token,id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<NoticeDetailEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(NoticeDetailEntity response) {
                        super.onNext(response);
                        mRootView.setData2View(response);
                    }
                });
    }

    /**
     * 收文通知详情
     */
    public void getReceiveDetail(String token,int id) {
        mModel.receiveDetail(token,id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<NoticeDetailEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(NoticeDetailEntity response) {
                        super.onNext(response);
                        mRootView.setData2View(response);
                    }
                });
    }

    /**
     * 签收
     */
    public void noticeSign(Map<String, Object> map) {
        mModel.noticeSign(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        super.onNext(b);
                        // A false result shows no message and triggers no reload, so the view
                        // keeps its current data.
                        if (b) {
                            mRootView.showMessage("签收成功");
                            mRootView.getDatas();
                        }
                    }
                });
    }

    /**
     * 回复
     */
    public void noticeReplay(Map<String, Object> map) {
        mModel.noticeReplay(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        super.onNext(b);
                        // Unlike signing, the reply result is not checked: the view reloads for
                        // true and false alike, and no message is shown.
                        mRootView.getDatas();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the app manager or error
        // handler. Any request method called after this fails when it builds its subscriber from
        // mAppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
