/*
 * Drives the rectification detail screen and talks to the backend through the injected model,
 * using a session token read once from shared preferences under "SP_Token" and then reused.
 * getFileList fills the list shared with the adapter. getBizfilesTOKEN stores temporary OSS
 * credentials and a target path, and uploadFile2AliOss needs them before it can upload anything.
 * An upload sends a local file to OSS with a Content-MD5 header and reports progress, and on
 * success bizfilesFileChange tells the backend the new object key. bizfilesSubmit finishes the
 * item, and onDestroy cancels any upload still running.
 */
package com.example.citymanage.module.rectification.di;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RectificationDetailPresenter extends BasePresenter<RectificationDetailContract.Model, RectificationDetailContract.View> {
    /**
     * Empty means the token has not been read yet; each request method loads it from preferences
     * on first use and keeps it afterwards.
     */
    private String mToken = "";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    RectificationDetailAdapter mAdapter;
    /**
     * This is the same list instance the adapter holds, so it must be changed in place and never
     * reassigned.
     */
    @Inject
    List<RectificationDetailEntity> mList;
    /**
     * Stays null until getBizfilesTOKEN succeeds; a later successful call replaces it.
     */
    private AliGatherOss mAliGatherOss;
    private Double mTotalSize = Double.valueOf(0.0);
    /**
     * Handle to the most recent asynchronous upload, kept so that onDestroy can cancel it.
     */
    private OSSAsyncTask task;
    /**
     * fileKey holds the object key of the latest upload, and the success callback reads it when it
     * builds the file URL.
     */
    private String fileKey, calculateBase64Md5;

    @Inject
    public RectificationDetailPresenter(RectificationDetailContract.Model model, RectificationDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Replaces the shown items with the server's list for this file, point and item.
     */
    public void getFileList(long bizFileId, long pointId, long bizFileItemId) {
        if (mToken.isEmpty()) {
            mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        }
        mModel.getFileList(mToken, bizFileId, pointId, bizFileItemId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<List<RectificationDetailEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(List<RectificationDetailEntity> rectificationDetailEntities) {
                super.onNext(rectificationDetailEntities);
                mRootView.hideLoading();
                // Clearing and refilling keeps the adapter's reference valid. Assigning a new list
                // would leave the adapter showing stale data.
                mList.clear();
                mList.addAll(rectificationDetailEntities);
                // The view receives the list before the adapter is told to redraw from it.
                mRootView.updateRight(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取阿里云Token
     */
    public void getBizfilesTOKEN(long bizFileId, long pointId, long bizFileItemId) {
        if (mToken.isEmpty()) {
            mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        }
        // Only stores the response and changes no UI. A caller has to wait for this to succeed
        // before calling uploadFile2AliOss, or the upload is refused.
        mModel.getBizfilesTOKEN(mToken, bizFileId, pointId, bizFileItemId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<AliGatherOss>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(AliGatherOss aliGatherOss) {
                super.onNext(aliGatherOss);
                mAliGatherOss = aliGatherOss;
            }
        });
    }

    /**
     * 提交
     */
    public void bizfilesSubmit(long bizFileId, long pointId, long bizFileItemId) {
        if (mToken.isEmpty()) {
            mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        }
        // On success it shows a message and closes the screen. On failure the ProgressSubscriber
        // handling runs first, then a retry message is shown.
        mModel.bizfilesSubmit(mToken, bizFileId, pointId, bizFileItemId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                mRootView.showMessage("提交成功");
                mRootView.killMyself();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showMessage("提交失败，请重试");
            }
        });
    }

    /**
     * Records an uploaded object's key and URL with the backend. On success the key is passed to
     * the view through setReCamera, and either outcome hides the loading indicator.
     */
    public void bizfilesFileChange(long bizFileId, String filekey, String fileUrl) {
        if (mToken.isEmpty()) {
            mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        }
        mModel.bizfilesFileChange(mToken, bizFileId, filekey, fileUrl).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                mRootView.showMessage("图片上传成功");
                mRootView.hideLoading();
                mRootView.setReCamera(filekey);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
                mRootView.showMessage("图片上传失败，请重试");
            }
        });

    }

    /************** 阿里云OSS SERVICE ***************/
    public void uploadFile2AliOss(long bizFileId, String filePath) {
        // Loading stays visible through the credential check, the MD5 step and the transfer, and
        // each path that ends the upload hides it.
        mRootView.showLoading();
        if (mAliGatherOss == null) {
            mRootView.hideLoading();
            mRootView.showMessage("阿里云参数异常，请重试");
            return;
        }
        String accessKeyId = mAliGatherOss.getOssToken().getKeyId();
        String accessKeySecret = mAliGatherOss.getOssToken().getKeySecret();
        String securityToken = mAliGatherOss.getOssToken().getToken();
        // The STS provider signs requests with the temporary key id, secret and security token
        // instead of long-lived keys.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // The endpoint comes from the system property "citymanage.oss" when it is set, and
        // otherwise from the built-in default.
        OSS ossClient = new OSSClient(mAppManager.getTopActivity(), System.getProperty("citymanage.oss", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        aliRequest(bizFileId, ossClient, filePath, mAliGatherOss);
    }

    private void aliRequest(long bizFileId, OSS ossClient, String filePath, AliGatherOss aliOss) {
        mRootView.showLoading();
        // The key is the server-given prefix followed by the bare file name. For example, prefix
        // "rect/7/" with path "/sdcard/DCIM/a.jpg" gives "rect/7/a.jpg".
        fileKey = aliOss.getFilePath() + new File(filePath).getName();
        PutObjectRequest put = new PutObjectRequest(aliOss.getOssToken().getBucket(), aliOss.getFilePath() + new File(filePath).getName(), filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        try {
            // The MD5 lets OSS check the received bytes. If the file cannot be read, the method
            // stops here, before any request is sent.
            calculateBase64Md5 = BinaryUtil.calculateBase64Md5(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            mRootView.hideLoading();
            mRootView.showMessage("上传失败，请重试!");
            return;
        }
        metadata.setContentMD5(calculateBase64Md5);
        put.setMetadata(metadata); // 添加属性设置
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // The sizes become Doubles so the ratio is not cut off by integer division. For
            // example, 512 of 2048 bytes gives (0.25 × 100) = 25.
            Double cs = Double.valueOf(currentSize + "");
            Double ts = Double.valueOf(totalSize + "");
            int progress = (int) ((cs / ts) * 100);
            mRootView.updatePro(progress);
        });
        // The returned task is stored in the field so the transfer can be cancelled later.
        task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功回调
                if (mRootView == null || mAppManager == null) {
                    // Skips registration if the presenter's references were already cleared, since
                    // onDestroy nulls mAppManager.
                    return;
                }
                // Hands off to the backend call, which hides loading and reports the final result
                // to the user.
                bizfilesFileChange(bizFileId, fileKey, "http://uploads.example/" + fileKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 上传失败回调
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Server-side rejection details are only logged, and the user sees the same
                // generic failure message whatever the cause.
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("上传失败！请重试");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling before the base teardown keeps later upload callbacks from running their
        // work.
        if (task != null) {
            task.cancel();
        }
        super.onDestroy();
        // Drops the injected references when the screen goes away.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
