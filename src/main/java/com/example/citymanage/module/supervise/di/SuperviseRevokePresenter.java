/*
 * Presenter for the supervise revoke screen: it fetches two upload credentials, uploads media with
 * the first, and sends the view one file bean per list entry. Entries that already point to a
 * remote address are rebuilt from that address, and the others are matched to uploaded files by
 * id. getToken's first response sets pictureOss, ossToken and ossService together, so uploadPic
 * only shows a message until it has arrived. replay posts the result and closes the screen on
 * success.
 */
package com.example.citymanage.module.supervise.di;

import android.text.TextUtils;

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
public class SuperviseRevokePresenter extends BasePresenter<SuperviseRevokeContract.Model, SuperviseRevokeContract.View> {
    /**
     * Field-injected after construction, so it is null inside the constructor and null again after
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    private OssService1 ossService;
    private AliGatherOss pictureOss, videoOss;
    private AliGatherOss.OssTokenBean ossToken;

    @Inject
    public SuperviseRevokePresenter(SuperviseRevokeContract.Model model, SuperviseRevokeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the fileType 1 credential request, then inside flatMap reuses the same map with
     * fileType 2 for a second request. The second is sent only if the first succeeds, and errors
     * from either go to mErrorHandler.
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
                    // The upload client uses the fileType 1 response's key id, secret and token
                    // for all uploads.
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
        // Uploads go to the token's bucket under pictureOss's path. The callback gets a map from
        // object key to metadata and a collection of failures.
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
                    // "a.mp4" gives type 2 and "a.jpg" gives 1; the suffix check is case
                    // sensitive.
                    postFileBean.setType(postFileBean.getName().endsWith("mp4") ? 2 : 1);
                    fileBeans.add(postFileBean);
                }
                // sendList follows the order of the input list rather than the upload map. An
                // entry that is neither remote nor matched by fileId is left out.
                List<PostFileBean> sendList = new ArrayList<>();
                for (MediaInfo mediaInfo : list) {
                    // An entry with an empty URL is skipped entirely, so a local file must carry a
                    // non-empty, non-http URL to be matched below.
                    if (TextUtils.isEmpty(mediaInfo.getFileUrl()))
                        continue;
                    if (mediaInfo.getFileUrl().startsWith("http")) {//已是网络地址，直接由地址组装
                        PostFileBean postFileBean = new PostFileBean();
                        postFileBean.setFileId(mediaInfo.getFileId());
                        postFileBean.setType(mediaInfo.getFileUrl().endsWith("mp4")?2:1);
                        postFileBean.setKey(mediaInfo.getFileUrl().split("com/")[1]); //域名后面就是key
                        // For that URL the name is "a.jpg", the part after the last slash.
                        postFileBean.setName(mediaInfo.getFileUrl().substring(mediaInfo.getFileUrl().lastIndexOf("/")+1));
                        sendList.add(postFileBean);
                        continue;
                    }
                    // Uses the first uploaded bean whose fileId equals the entry's fileId, so a
                    // duplicate id adds only that first bean.
                    for (PostFileBean postFileBean : fileBeans) {
                        if (postFileBean.getFileId().equals(mediaInfo.getFileId())) {
                            sendList.add(postFileBean);
                            break;
                        }
                    }
                }
                mRootView.send(sendList);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * Does nothing until getToken's first response has created the upload client.
     */
    public void cancelTask() {
        if (this.ossService != null)
            ossService.cancleTasks();
    }

    /**
     * Any onNext, whatever its Boolean value, shows the success message and closes the view
     * through killMyself.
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
        // After this the error handler and app manager are null, so getToken and replay must not
        // run on a destroyed presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

}
