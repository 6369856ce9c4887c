/*
 * Presenter for the sign-list screen that sends a "remind again" request through the model. On
 * success it shows a message and closes the view. The token is read from shared preferences when
 * the lifecycle reaches ON_CREATE and is added to each request map. noticeRemind therefore relies
 * on that event having run first.
 */
package com.example.citymanage.module.notice.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SignListPresenter extends BasePresenter<SignListContract.Model, SignListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    private String token;

    /**
     * Uses the top activity as the context for the read, so mAppManager must already be injected
     * when the lifecycle owner dispatches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
    }

    @Inject
    public SignListPresenter(SignListContract.Model model, SignListContract.View rootView) {
        super(model, rootView);
    }

    /*再次提醒*/
    public void noticeRemind(Map<String, Object> map) {
        // Writes into the caller's own map and overwrites any token entry; if ON_CREATE has not
        // run yet, the value put here is null.
        map.put("token", token);
        // The request is bound to the view's lifecycle, and ProgressSubscriber is given the top
        // activity and mErrorHandler; the success message and the close happen only after
        // super.onNext.
        mModel.noticeRemind(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(Boolean data) {
                super.onNext(data);
                mRootView.showMessage("再次提醒成功");
                mRootView.killMyself();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so the presenter stops holding the
        // error handler and app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
