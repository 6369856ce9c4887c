/*
 * Presenter for the supervise reply screen: it fetches two upload credentials, uploads the picked
 * media with the first one, turns the upload results into file beans for the view, and posts the
 * reply. getToken's first response sets pictureOss, ossToken and ossService together, so uploadPic
 * only shows a message until that response has arrived. cancelTask stops uploads, and onDestroy
 * drops the injected helpers.
 */
package com.example.citymanage.module.supervise.di;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.utils.OssService1;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SuperviseReplyPresenter extends BasePresenter<SuperviseReplyContract.Model, SuperviseReplyContract.View> {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    private OssService1 ossService;
    /**
     * pictureOss holds the fileType 1 response and supplies the upload path; videoOss holds the
     * fileType 2 response.
     */
    private AliGatherOss pictureOss, videoOss;
    private AliGatherOss.OssTokenBean ossToken;

    @Inject
    public SuperviseReplyPresenter(SuperviseReplyContract.Model model, SuperviseReplyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Chains two credential requests that share one parameter map. The first uses fileType 1, and
     * only once it answers does flatMap change the same map to fileType 2 and send the second. If
     * the first fails the second is never sent, and errors from either go to mErrorHandler.
     */
    public void getToken(String taskId, long fileReportId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", taskId);
        param.put("bizId", fileReportId);
        param.put("bizType", 2);
        param.put("fileType", 1);
        mModel.getOtherToken(param)
                .flatMap(ossToken -> {
                    pictureOss = ossToken;
                    this.ossToken = ossToken.getOssToken();
                    // The upload client is built from the first response's key id, key secret and
                    // token, so every upload uses the fileType 1 credential.
                    ossService = new OssService1(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(ossToken.getOssToken().getKeyId(), ossToken.getOssToken().getKeySecret(), ossToken.getOssToken().getToken()));
                    param.put("fileType", 2);
                    return mModel.getOtherToken(param);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss ossToken) {
                        videoOss = ossToken;
                    }
                });
    }

    public void uploadPic(final List<MediaInfo> list) {
        if (pictureOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        // The bucket comes from the stored token and the object path from pictureOss. The callback
        // receives a map from object key to metadata and a collection of failures.
        ossService.uploadData(list, ossToken.getBucket(), pictureOss.getFilePath(), (map, error) -> {
            mRootView.hideLoading();
            if (error.size() == 0) { //如果上传全部成功
                List<PostFileBean> fileBeans = new ArrayList<>();
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    PostFileBean postFileBean = new PostFileBean();
                    postFileBean.setKey(key);
                    ObjectMetadata objectMetadata = map.get(key);
                    postFileBean.setName((String) objectMetadata.getUserMetadata().get("fileName"));
                    postFileBean.setFileId((String) objectMetadata.getUserMetadata().get("fileId"));
                    // The type is chosen by name suffix: "clip.mp4" gives 2 and "photo.jpg" gives
                    // 1. The check is case sensitive, so "CLIP.MP4" gives 1.
                    postFileBean.setType(postFileBean.getName().endsWith("mp4") ? 2 : 1);
                    fileBeans.add(postFileBean);
                }
                // Each uploaded object becomes one bean, and the view gets them only when no
                // upload failed.
                mRootView.send(fileBeans);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    public void cancelTask() {
        if (this.ossService != null)
            ossService.cancleTasks();
    }

    /**
     * The Boolean result is not inspected: any onNext shows the success message and closes the
     * view through killMyself.
     */
    public void replay(Map<String, Object> map) {
        mModel.replay(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        mRootView.showMessage("回复成功");
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this the error handler and app manager are gone, so getToken and replay must not
        // be called on a destroyed presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

}
