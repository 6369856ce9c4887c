/*
 * Handles the password-reset screen. verification asks the model to act on a phone number and, on
 * a true result, shows a sent message and starts the view's timer. resetPassword submits the form
 * map and, on a true result, confirms the change and calls launchActivity with null. Both requests
 * show progress through ProgressSubscriber and are bound to the view lifecycle.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResetPresenter extends BasePresenter<ResetContract.Model, ResetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public ResetPresenter(ResetContract.Model model, ResetContract.View rootView) {
        super(model, rootView);
    }

    public void verification(String tel) {
        mModel.verification(tel)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(),mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        super.onNext(isSuccess);
                        // A false result shows nothing here; only true shows the message and
                        // starts the timer.
                        if (isSuccess){
                            mRootView.showMessage("发送成功");
                            mRootView.startTimer();
                        }
                    }
                });
    }

    public void resetPassword(Map<String, Object> map) {
        mModel.resetPassword(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(),mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        super.onNext(isSuccess);
                        if (isSuccess){
                            mRootView.showMessage("修改成功");
                            // Passes a null intent, so what happens next depends on the view's
                            // launchActivity implementation.
                            mRootView.launchActivity(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared only after the base class has finished its teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
