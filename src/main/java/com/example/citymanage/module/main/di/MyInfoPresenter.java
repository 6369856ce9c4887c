/*
 * Runs the avatar change flow. Each time the bound lifecycle starts, it reads the stored user
 * value and, if no credentials are cached yet, fetches OSS credentials and builds an OssService
 * from them. uploadPic sends the chosen images to the bucket and path named in those credentials,
 * then asks the model to save each uploaded URL as the avatar and reports the outcome on the view.
 * The network callback and later UI calls share the credentials and service fields, so uploads are
 * refused until both are set. onDestroy cancels pending uploads before it releases the injected
 * collaborators.
 */
package com.example.citymanage.module.main.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyInfoPresenter extends BasePresenter<MyInfoContract.Model, MyInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Cached credential response; once it is non-null, getToken skips any further requests. It is
     * volatile so that a write from the callback is visible to other threads.
     */
    private volatile AliGatherOss aliGatherOss;
    /**
     * Read from shared preferences under the key SP_Token on each start, and sent as the first
     * argument of both model calls.
     */
    private String uid;
    private volatile OssService ossService;

    @Inject
    public MyInfoPresenter(MyInfoContract.Model model, MyInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Despite its name, this runs on every ON_START event, so uid is re-read each time the screen
     * starts; getToken returns early once credentials are cached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        uid = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getToken();
    }

    public void getToken() {
        // Once credentials exist, repeated starts do not request another token.
        if (aliGatherOss != null) {
            return;
        }
        // Binding to the view lifecycle through RxLifecycleUtils ties the subscription to the
        // view's lifetime.
        mModel.getAvatarToken(uid)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {
                        // Assigned before ossService in one callback; uploadPic checks both before
                        // use.
                        MyInfoPresenter.this.aliGatherOss = aliGatherOss;
                        ossService = new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(
                                MyInfoPresenter.this.aliGatherOss.getOssToken().getKeyId(),
                                MyInfoPresenter.this.aliGatherOss.getOssToken().getKeySecret(),
                                MyInfoPresenter.this.aliGatherOss.getOssToken().getToken()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed token fetch is only printed. Both fields stay null, so a later
                        // uploadPic shows the token failure message.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Saves one uploaded URL as the user's avatar. ProgressSubscriber shows progress, and when a
     * result arrives the view shows a message and refreshes its avatar.
     */
    private void updateAvatar(String avatarUrl) {
        mModel.updateAvatar(uid, avatarUrl)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        super.onNext(isSuccess);
                        mRootView.showMessage("头像保存成功");
                        mRootView.updateAvatar();
                    }
                });
    }

    //上传照片到OSS
    public void uploadPic(List<String> pic) {
        // Both fields are needed: the credentials supply the bucket and path, and the service
        // performs the transfer.
        if (aliGatherOss == null || ossService == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        // Loading is hidden in the upload callback below, not here.
        mRootView.showLoading();
        // The callback gets a map keyed by uploaded URL and a set of failures. For example, with
        // two images and no failures, updateAvatar runs twice, once per key.
        ossService.uploadData(pic, aliGatherOss.getOssToken().getBucket(), aliGatherOss.getFilePath(),
                (urls, failed) -> {
                    // If the view reference is already null when the upload finishes, the callback
                    // does nothing.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    // Only a batch with no failures saves anything; a single failure discards all
                    // uploaded URLs and asks the user to retry.
                    if (failed.size() == 0) {
                        for (String avatarUrl : urls.keySet()) {
                            updateAvatar(avatarUrl);
                        }
                    }else {
                        mRootView.showMessage("出现上传错误，请重试");
                    }
                });
    }

    //取消上传task
    public void cancelTask(){
        // ossService stays null until a token arrives, so calling this earlier does nothing.
        if (ossService!=null){
            ossService.cancleTasks();
        }
    }

    @Override
    public void onDestroy() {
        // Pending uploads are cancelled before super.onDestroy and the field resets below.
        cancelTask();
        super.onDestroy();
        // Drops the injected references so the presenter no longer holds them after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
