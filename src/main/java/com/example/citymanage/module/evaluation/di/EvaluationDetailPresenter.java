/*
 * Drives an evaluation task screen. It loads a task and its item list from the model, starts or
 * stops background location tracking based on the task status and power flags, zips a folder of
 * gathered files, uploads the zip to OSS, and then reports the upload to the server. Steps share
 * state through fields: getMissionDetail stores the token, evaluation id and task that getPower
 * and trackEvent later read. getAliOSSToken stores the credentials that uploadFile2AliOss needs,
 * and aliRequest fills fileKey and mTotalSize, which uploadResult sends. Each request is bound to
 * the view's lifecycle, and results reach the view through its callbacks, not through return
 * values.
 */
package com.example.citymanage.module.evaluation.di;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.citymanage.LocationForcegroundService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.event.TrackEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class EvaluationDetailPresenter extends BasePresenter<EvaluationDetailContract.Model, EvaluationDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Credentials and bucket paths from getAliOSSToken; while this is null, uploadFile2AliOss asks
     * the view to fetch them and starts no upload.
     */
    private AliGatherOss mAliGatherOss;
    //文件上传完毕相关参数
    private String fileKey;
    /**
     * Byte total of the uploaded zip. It is set only when upload progress reaches 100 and is reset
     * to 0.0 after uploadResult succeeds, so it stays 0.0 if no upload got that far.
     */
    private Double mTotalSize = 0.0;
    /**
     * Number of files in the image folder, counted at the start of each uploadFile2AliOss call and
     * sent as fileCount.
     */
    private int mTotalPicCount = 0;
    private String calculateBase64Md5;
    /**
     * Handle of the latest asynchronous put; it is only assigned.
     */
    private OSSAsyncTask task;

    /**
     * Task from the latest getMissionDetail. getPower dereferences it without a check, so getPower
     * must only run after a task has loaded; trackEvent instead returns early while it is null.
     */
    private TaskEntity mTaskEntity;
    private PowerEntity mPower;
    /**
     * Token and id kept from getMissionDetail, so modifyPoint and uploadResult can reload the same
     * task and getPower can send the token.
     */
    private String mToken;
    private int mEvalId;
    /**
     * Read by getItemAll to choose whether the view only refreshes file paths (true) or gets its
     * full data (false); reloads after a change pass false.
     */
    private boolean isUpdate = false;

    @Inject
    public EvaluationDetailPresenter(EvaluationDetailContract.Model model, EvaluationDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 任务详情
     *
     * @param isUpdate
     * @param token
     * @param evalId
     */
    public void getMissionDetail(boolean isUpdate, String token, int evalId) {
        this.isUpdate = isUpdate;
        this.mToken = token;
        this.mEvalId = evalId;
        // The fields are stored before the request, so callbacks and later calls see this call's
        // values. On success the task is cached, a tracking check runs, and then the item list is
        // fetched, which is what finally updates the view.
        mModel.getMissionDetail(token, evalId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<TaskEntity>(mAppManager.getTopActivity(), mErrorHandler) {

                    @Override
                    public void onNext(TaskEntity taskEntity) {
                        super.onNext(taskEntity);
                        mTaskEntity = taskEntity;
                        // Invoked directly, not through the bus, so the tracking check runs on
                        // every successful load; it relies on mTaskEntity having been set on the
                        // line above.
                        trackEvent(new TrackCheckEvent(1));
                        getItemAll(taskEntity, mToken, taskEntity.getPointTypeId());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("定位信息获取失败，请重试");
                    }
                });
    }

    public void getPower() {
        // On success the fresh power flags are cached and compared with the copy saved in shared
        // preferences. Tracking decisions run only when the saved copy has field_trace 1. Then
        // status 2 or 3 stops the location service, and status 1 starts it with the task's trace
        // only if the fresh copy also has field_trace 1; any other status leaves the service as it
        // is.
        mModel.getPower(mToken).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PowerEntity>(mErrorHandler) {

                    @Override
                    public void onNext(PowerEntity powerEntity) {
                        mPower = powerEntity;
                        PowerEntity saveDate = SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class);
                        if(saveDate.getField_trace() == 1) {
                            if(mTaskEntity.getStatus() == 2 || mTaskEntity.getStatus() == 3) {
                                LocationForcegroundService.stopService(mAppManager.getTopActivity());
                            } else if(mTaskEntity.getStatus() == 1) {
                                if(mPower.getField_trace() == 1) {
                                    LocationForcegroundService.startService(mAppManager.getTopActivity(),mTaskEntity.getTrace());

                                }
                            }
                        }

                    }


                });
    }

    /**
     * 点位修改
     *
     * @param map
     */
    public void modifyPoint(Map<String, Object> map) {
        // On success the task is reloaded with isUpdate false, so the view gets the full data
        // again after the point change.
        mModel.modifyPoint(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean bool) {
                        super.onNext(bool);
                        getMissionDetail(false, mToken, mEvalId);
                        mRootView.showMessage("点位修改成功");
                    }
                });
    }

    /**
     * 获取任务项
     *
     * @param token
     */
    public void getItemAll(TaskEntity taskEntity, String token, int pointTypeId) {
        mModel.getItemAll(token, pointTypeId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GatherListEntity>(mAppManager.getTopActivity(), mErrorHandler) {

                    @Override
                    public void onNext(GatherListEntity gatherListEntity) {
                        super.onNext(gatherListEntity);
                        // isUpdate is the field set by the latest getMissionDetail, read when this
                        // callback runs, so a reload started in the meantime can change the branch
                        // taken here.
                        if (isUpdate) {
                            mRootView.updateFilePath(taskEntity);
                        } else {
                            // The view receives the task passed into this method, not mTaskEntity,
                            // together with the power part of the fetched item list.
                            mRootView.setData2View(gatherListEntity.getPower(), taskEntity);
                        }

                    }
                });
    }

    /**
     * 任务状态更新
     *
     * @param map
     */
    public void updateStatus(Map<String, Object> map) {
        mModel.updateStatus(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean bool) {
                        super.onNext(bool);
                        //任务状态改为1
                        mTaskEntity.setStatus(1);
                        mRootView.startAc();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("状态更新失败，请重试");
                    }
                });
    }

    /**
     * 获取阿里云OSS凭证
     *
     * @param map
     */
    public void getAliOSSToken(Map<String, Object> map) {
        mModel.getAliOSSToken(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<AliGatherOss>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {
                        super.onNext(aliGatherOss);
                        mAliGatherOss = aliGatherOss;
                        // The credentials are kept for uploadFile2AliOss, and the prefix is handed
                        // to the view to set up the zip file path before any upload.
                        mRootView.initZipFilePath(aliGatherOss.getPrefix());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("阿里token获取异常，请重试");
                    }
                });
    }

    /**
     * 上传调查结果
     *
     * @param map
     * @param zipFilePath
     * @param pointFileStr
     */
    public void uploadResult(Map<String, Object> map, String zipFilePath, String pointFileStr) {
        // fileKey and mTotalSize come from aliRequest and mTotalPicCount from uploadFile2AliOss.
        // Calling this before an upload has completed therefore sends a null key and a size of
        // 0.0.
        map.put("fileKey", fileKey);
        map.put("fileSize", mTotalSize);
        map.put("fileCount", mTotalPicCount);
        mModel.uploadResult(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {

                    @Override
                    public void onNext(Boolean bool) {
                        super.onNext(bool);
                        // After success the task is reloaded, the stored size is reset and both
                        // local files are deleted; on failure nothing is reset or deleted.
                        getMissionDetail(false, mToken, mEvalId);
                        mRootView.showMessage("上传测评结果成功!");
                        mTotalSize = 0.0;
                        FileUtil.delete(zipFilePath);
                        FileUtil.delete(pointFileStr);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("上传测评失败，请重试");
                    }
                });
    }

    /**
     * 调查结果上传
     *
     * @param folderPath  图片文件夹目录
     * @param zipFilePath 保存zip文件目录
     */
    public void uploadFile2AliOss(String folderPath, String zipFilePath) {
        // Without credentials the view is asked to fetch them through getOss, and the method stops
        // before counting or zipping.
        if (mAliGatherOss == null) {
            mRootView.getOss();
            mRootView.showMessage("阿里云参数异常，请重试");
            return;
        }
        // Counted before zipping, so the count reflects the folder as it is when the upload
        // starts.
        mTotalPicCount = FileUtil.getAllFileNameInFold(folderPath).size();


        String aliyunKeyID = mAliGatherOss.getOssToken().getKeyId();
        String aliyunKeySecret = mAliGatherOss.getOssToken().getKeySecret();
        String aliyunSecurityToken = mAliGatherOss.getOssToken().getToken();

        // STS credentials: the key id, secret and security token all come from the fetched OSS
        // token.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aliyunKeyID, aliyunKeySecret,
                aliyunSecurityToken);

        // The citymanage.oss system property overrides the endpoint; without it the built-in
        // default is used.
        String endpoint = System.getProperty("citymanage.oss", "https://oss-cn-hangzhou.aliyuncs.com");


        OSS oss = new OSSClient(mAppManager.getTopActivity(), endpoint, credentialProvider);
        mRootView.showZip();
        // An old zip at the same path is deleted before zipping begins.
        checkPath(zipFilePath);
        // Zip progress percentages go to the view. Only a successful finish starts the OSS upload
        // with the client built above; a failed zip only shows a message.
        ZipManager.zip(folderPath, zipFilePath, new IZipCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percent) {
                mRootView.updatePr(percent);
            }

            @Override
            public void onFinish(boolean success) {

                mRootView.hideLoading();
                if (success) {
                    aliRequest(oss, zipFilePath, mAliGatherOss);
                } else {
                    mRootView.showMessage("压缩失败，请重试");
                }
            }
        });
    }

    /**
     * 删除已存在的zip文件
     *
     * @param zipFilePath
     */
    private void checkPath(String zipFilePath) {
        FileUtil.delete(zipFilePath);

    }

    /**
     * 阿里云上传
     *
     * @param ossClient
     * @param filePath
     * @param gatherOss
     */
    private void aliRequest(OSS ossClient, String filePath, AliGatherOss gatherOss) {
        mRootView.showLoading();

        // The object key is the zip path from the credentials plus the zip file's name. For
        // example, path "a/b/" and file "x.zip" give "a/b/x.zip".
        fileKey = gatherOss.getZipPath() + new File(filePath).getName();
        // The pattern matches a carriage return or a run of line feeds, so both strings lose every
        // CR and LF character; fileKey ends up equal to key and is the value uploadResult sends.
        String key = (gatherOss.getZipPath() + new File(filePath).getName()).replaceAll("\r|\n*", "");
        fileKey = fileKey.replaceAll("\r|\n*", "");

        PutObjectRequest put = new PutObjectRequest(gatherOss.getOssToken().getBucket(), key, filePath);

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        // The Base64 MD5 of the zip is sent as Content-MD5 so the server can check the body. If
        // the file cannot be read, the upload is dropped with a message before any request is
        // made.
        try {
            calculateBase64Md5 = BinaryUtil.calculateBase64Md5(filePath);
            metadata.setContentMD5(calculateBase64Md5);
        } catch (IOException e) {
            e.printStackTrace();
            mRootView.showMessage("上传失败，请重试!");
            return;
        }

        put.setMetadata(metadata);

        //异步上传进度
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // The sizes are converted to Double so the ratio is not integer division. For 512 of
            // 2048 bytes the percent is (512/2048)*100 = 25. Only the callback that reaches 100
            // copies the total into mTotalSize.
            Double current = Double.valueOf(currentSize + "");
            Double total = Double.valueOf(totalSize + "");
            int pr = (int) ((current / total) * 100D);

            if (pr == 100) {
                mTotalSize = total;
            }
            mRootView.updatePr(pr);
        });

        // 异步上传
        task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                mRootView.hideLoading();
                mRootView.getResult();
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException e) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (e != null) {
                    // 服务异常

                    Log.e("ErrorCode", e.getErrorCode());
                    Log.e("RequestId", e.getRequestId());
                    Log.e("HostId", e.getHostId());
                    Log.e("RawMessage", e.getRawMessage());
                }
                mRootView.hideLoading();
                mRootView.showMessage("上传失败！请重试");
            }

        });

    }

    /**
     * Posts a TrackEvent carrying the given open flag under the tag "TAG_track_tag"; only
     * receivers subscribed with that tag get it.
     */
    public void stopMain(boolean off) {
        TrackEvent event = new TrackEvent();
        event.setOpen(off);
        EventBus.getDefault().post(event, "TAG_track_tag");
    }

    @Subscriber
    public void trackEvent(TrackCheckEvent event) {
        // Nothing to check until a task with a trace has loaded.
        if (mTaskEntity == null || mTaskEntity.getTrace() == null) {
            return;
        }

        // Folder of gathered files for this task: the gather root, then the trimmed district name,
        // an underscore and the evaluation id. For example, district " East " and id 7 give
        // ".../East_7".
        String folderPath = CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + (mTaskEntity.getDistrict()).trim() + "_" + mTaskEntity.getEvalId();
        // With checkAllPic 1, getPower runs when the folder holds any file. Otherwise it runs only
        // when the folder holds exactly one file, so zero files or two or more files skip it.
        if (event.getCheckAllPic() == 1) {
            int size = FileUtil.getAllFileNameInFold(folderPath).size();
            if (size != 0) {
                getPower();
            }
        } else {
            int size = FileUtil.getAllFileNameInFold(folderPath).size();
            if (size == 1) {
               getPower();
            }
        }
    }


    @Override
    public void onDestroy() {
        // stopMain(true) posts its event, and the location service is stopped before the base
        // teardown, because stopService still needs mAppManager; both fields are cleared only at
        // the end.
        stopMain(true);
        LocationForcegroundService.stopService(mAppManager.getTopActivity());
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
