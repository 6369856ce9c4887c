/*
 * Presenter that asks the model for one detail record and hands it to the view. Its field-injected
 * error handler and app manager feed the progress subscriber used for that request.
 */
package com.example.citymanage.module.web.di;

import com.example.citymanage.app.data.entity.InformationDetailEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WebInfoPresenter extends BasePresenter<WebInfoContract.Model, WebInfoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public WebInfoPresenter(WebInfoContract.Model model, WebInfoContract.View rootView) {
        super(model, rootView);
    }


    public void getDetail(String type, long id) {
        // Binding to the view's lifecycle ends the subscription along with the screen. The
        // progress subscriber is tied to whatever activity is on top at the moment getDetail is
        // called.
        mModel.informationDetail(type, id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<InformationDetailEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(InformationDetailEntity data) {
                        // Calling super first keeps ProgressSubscriber's own onNext handling
                        // before the view update.
                        super.onNext(data);
                        mRootView.updateInfo(data);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. getDetail must not be called after this point, since it
        // reads both fields.
        mErrorHandler = null;
        mAppManager = null;
    }
}
