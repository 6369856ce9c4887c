/*
 * Loads a contact's details and hands them to the detail view. getContactDetail reads the stored
 * token, calls the model, binds the request to the view's lifecycle and subscribes with a
 * ProgressSubscriber that uses the injected error handler. onNext forwards the entity to updateUi.
 * Both injected fields are cleared in onDestroy, so getContactDetail must only be called before
 * it.
 */
package com.example.citymanage.module.contact.di;

import com.example.citymanage.app.data.entity.ContactDetailEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContactDetailPresenter extends BasePresenter<ContactDetailContract.Model, ContactDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public ContactDetailPresenter(ContactDetailContract.Model model, ContactDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getContactDetail(long id){
        // The token is read under the key SP_Token, using the current top activity as the context.
        String token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        // Binding to mRootView's lifecycle ends the subscription with the view, so updateUi is not
        // called after the view is gone.
        mModel.contactDetail(token,id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<ContactDetailEntity>(mAppManager.getTopActivity(),mErrorHandler){
                    @Override
                    public void onNext(ContactDetailEntity entity) {
                        // The parent onNext runs before the view update, keeping
                        // ProgressSubscriber's own handling of the result first.
                        super.onNext(entity);
                        mRootView.updateUi(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these assignments, a call to getContactDetail would fail with NullPointerException
        // on mAppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
