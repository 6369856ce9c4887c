/*
 * Drives the detail screen of one evaluation task: it loads the task, changes its status on the
 * server, uploads locally edited answers, fetches the questionnaire and its attachments, and zips
 * and uploads the collected folder to Alibaba OSS. getMissionDetail must run first, because it
 * stores mToken and mEvalId for every later call and caches mTaskEntity for the tracking checks. A
 * status change other than 3 leads to solutionGJSync, then getQuestionList, which saves the
 * questions and opens the gather page. The upload path needs mAliGatherOss from getAliOSSToken; it
 * runs uploadFile2AliOss, then the zip, then aliRequest, and leaves fileKey and mTotalSize for
 * uploadResult, which ends with statusEdit(3). Location tracking is started or stopped in
 * getPower, which trackEvent calls.
 */
package com.example.citymanage.module.gjevaluation.di;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.GJQuestionDao;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.event.TrackEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.download.DownLoadObserver;
import com.example.citymanage.app.utils.download.DownloadManager;
import com.example.citymanage.weight.camera.FileUtil;
import com.example.citymanage.weight.filepicker.FileUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity-scoped, so one instance serves one evaluation detail activity, and its cached task,
 * token and upload state last as long as that activity.
 */
@ActivityScope
public class EvaluationDetailPresenter extends BasePresenter<EvaluationDetailContract.Model, EvaluationDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Set only by getMissionDetail. Every later request reads it, so it stays null until the first
     * detail load.
     */
    private String mToken;
    /**
     * Stays 0 until getMissionDetail runs. It is the key for the server calls, the local question
     * query and the gather page route.
     */
    int mEvalId;
    /**
     * Null until getAliOSSToken succeeds. uploadFile2AliOss checks it before building the OSS
     * client.
     */
    private AliGatherOss mAliGatherOss;
    /**
     * The total byte count of the last finished upload, taken from the progress callback at 100%.
     * uploadResult sends it as fileSize, and a status 3 success resets it to 0.
     */
    private Double mTotalSize = 0.0;
    /**
     * Holds the running OSS put so that onDestroy can cancel it.
     */
    private OSSAsyncTask task;
    /**
     * The OSS object key of the last upload, set in aliRequest. It is null if uploadResult runs
     * before any upload.
     */
    private String fileKey;
    private String calculateBase64Md5;
    /**
     * The latest detail from the server, and null before the first load. trackEvent checks it for
     * null before it reaches getPower.
     */
    TaskEntity mTaskEntity;
    private boolean isUpdate = false;
    private PowerEntity mPower;

    @Inject
    public EvaluationDetailPresenter(EvaluationDetailContract.Model model, EvaluationDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取详情
     *
     * @param mToken
     * @param mEvalId
     */
    public void getMissionDetail(boolean isUpdate, String mToken, int mEvalId) {
        // Stores the token and id before the request starts, so that getPower, statusEdit and the
        // sync calls use the same task.
        this.isUpdate = isUpdate;
        this.mToken = mToken;
        this.mEvalId = mEvalId;
        mModel.getMissionDetail(mToken, mEvalId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<TaskEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(TaskEntity taskEntity) {
                        super.onNext(taskEntity);
                        // The entity is cached before trackEvent is called, because trackEvent
                        // returns at once while mTaskEntity is null or has no trace.
                        mTaskEntity = taskEntity;
                        // Called directly rather than posted on the bus, so the tracking check
                        // runs on every detail load.
                        trackEvent(new TrackCheckEvent(1));
                        mRootView.setData2View(taskEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("定位信息获取失败，请重试");
                    }
                });
    }

    /* 获取当前用户权限 */
    public void getPower() {
        mModel.getPower(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PowerEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PowerEntity powerEntity) {
                        //权限列表
                        mPower = powerEntity;
                        //判断权限是否开启轨迹
                        if (SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class).getChina_trace() == 1) {
                            // Status 2 or 3 stops the location service. Status 1 or 4 starts it
                            // with the task's trace, but only when both the saved and the fresh
                            // china_trace equal 1. For example, status 4 with both flags at 1
                            // starts the service, and status 4 with the fresh flag at 0 does
                            // nothing.
                            if (mTaskEntity.getStatus() == 2 || mTaskEntity.getStatus() == 3) {
                                LocationForcegroundService.stopService(mAppManager.getTopActivity());
                            }
                            if ((mTaskEntity.getStatus() == 1 || mTaskEntity.getStatus() == 4) && mPower.getChina_trace() == 1) {
                                LocationForcegroundService.startService(mAppManager.getTopActivity(),
                                        mTaskEntity.getTrace());
                            }
                        }
                    }
                });
    }

    /**
     * 修改坐标
     *
     * @param params
     */
    public void modifyPoint(Map<String, Object> params) {
        mModel.modifyPoint(params).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Reloads the detail so the view shows the changed coordinates. Passing
                        // false marks this as a plain reload.
                        getMissionDetail(false, mToken, mEvalId);
                        mRootView.showMessage(s);
                    }
                });
    }

    /**
     * 获取阿里云token
     *
     * @param params
     */
    public void getAliOSSToken(Map<String, Object> params) {
        mModel.getAliOSSToken(params).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<AliGatherOss>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {
                        super.onNext(aliGatherOss);
                        mAliGatherOss = aliGatherOss;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("阿里token获取异常，请重试");
                    }
                });
    }


    /**
     * 上传测评结果
     *
     * @param params
     */
    public void uploadResult(Map<String, Object> params, String folderPath, String evalId) {
        // Both values come from the last aliRequest run: the object key and the byte total
        // recorded when progress reached 100.
        params.put("fileKey", fileKey);
        params.put("fileSize", mTotalSize);
        mModel.uploadResult(params).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Marks the task as status 3. The two strings go on to statusEdit, which
                        // uses them as paths for deleting local files rather than as coordinates.
                        statusEdit(3, folderPath, evalId);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("上传测评失败，请重试");
                    }
                });
    }


    /**
     * 状态变更
     */
    public void statusEdit(final int status, String folderPath, String evalId) {
        // The same two string arguments have two meanings. For any status except 3 they are sent
        // as addrLat and addrLon; for status 3 they are passed to FileUtil.delete after success.
        // Both must be non-null, because isEmpty is called on them.
        Map<String, Object> params = new HashMap<>();
        params.put("token", mToken);
        params.put("evalId", mEvalId);
        params.put("status", status);
        // For example, statusEdit(1, "30.1", "120.2") sends addrLat=30.1 and addrLon=120.2, while
        // an empty string leaves that key out.
        if (!folderPath.isEmpty() && status != 3) {
            params.put("addrLat", folderPath);
        }
        if (!evalId.isEmpty() && status != 3) {
            params.put("addrLon", evalId);
        }
        mModel.statusEdit(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Status 1 updates the cached entity locally, so that getPower, run
                        // through trackEvent, sees the new status without another detail request.
                        if (status == 1) {
                            mTaskEntity.setStatus(status);
                            trackEvent(new TrackCheckEvent(1));
                        }
                        // Status 3 finishes the task. It stops tracking if it is on, reloads the
                        // detail, clears the stored upload size and deletes the local files.
                        if (status == 3) {
                            //判断权限是否开启轨迹
                            if (mTaskEntity != null && mTaskEntity.getTrace() != null) {
                                if (SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class).getChina_trace() == 1) {
                                    LocationForcegroundService.stopService(mAppManager.getTopActivity());
                                }
                            }
                            getMissionDetail(false, mToken, mEvalId);
                            mRootView.showMessage("上传测评结果成功!");
                            mTotalSize = 0D;
                            FileUtil.delete(evalId, folderPath);
                        } else {
                            // Every status other than 3, including 1, goes on to upload the local
                            // answers and then fetch the questionnaire.
                            solutionGJSync();
                        }
                    }
                });
    }


    /**
     * 测评执行中sync
     */
    public void solutionGJSync() {
        List<QuestionForSubEntity> entityList = new ArrayList<>();
        // Reads this evaluation's locally stored questions in ascending Sort order.
        List<GJQuestion> gjQuestionList = DaoManager.getInstance().getDaoSession().getGJQuestionDao().queryBuilder()
                .where(GJQuestionDao.Properties.EvalId.eq(mEvalId))
                .orderAsc(GJQuestionDao.Properties.Sort).build().list();
        if (gjQuestionList != null && gjQuestionList.size() != 0) {
            for (GJQuestion question : gjQuestionList) {
                // Only questions flagged as updated are sent; the others are skipped.
                if (!question.isUpdate()) {
                    continue;
                }
                // Type 0 gives one entity built from the first answer whose solution is "true",
                // and the answer id doubles as the solution string. For example, answers (5,
                // "false") and (7, "true") give answerId 7 and solution "7". If no answer is
                // "true", both fields stay unset.
                if (question.getQuestionType() == 0) {
                    QuestionForSubEntity entity = new QuestionForSubEntity();
                    entity.setToken(mToken);
                    entity.setEvalId(mEvalId);
                    entity.setQuestionId(question.getQuestionId());
                    entity.setRemark(question.getRemark());
                    entity.setQuestionType(question.getQuestionType());
                    for (GJAnswer answer : question.getAnswerList()) {
                        if (answer.getSolution().equals("true")) {
                            entity.setAnswerId(answer.getAnswerId());
                            entity.setSolution(answer.getAnswerId() + "");
                            break;
                        }
                    }
                    entityList.add(entity);
                } else {
                    // Any other type gives one entity per answer, each copying that answer's
                    // solution as it is.
                    for (GJAnswer answer : question.getAnswerList()) {
                        QuestionForSubEntity entity = new QuestionForSubEntity();
                        entity.setToken(mToken);
                        entity.setEvalId(mEvalId);
                        entity.setAnswerId(answer.getAnswerId());
                        entity.setSolution(answer.getSolution());
                        entity.setRemark(question.getRemark());
                        entity.setQuestionType(question.getQuestionType());
                        entity.setQuestionId(question.getQuestionId());
                        entityList.add(entity);
                    }

                }
            }

            // The list is sent whenever local questions exist, even if none were flagged and the
            // list is empty. The questionnaire is fetched only after the server accepts it.
            mModel.solutionGJSync(entityList)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            getQuestionList();
                        }
                    });
        } else {
            // With no locally stored questions there is nothing to sync, so the questionnaire is
            // fetched straight away.
            getQuestionList();
        }
    }


    /**
     * 获取测评问卷
     */
    public void getQuestionList() {
        mModel.getQuestionList(mToken, mEvalId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<QuestionEntity1>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(QuestionEntity1 questionEntity1) {
                        super.onNext(questionEntity1);
                        // Attachments go under the task's folder in an ccevaluation subfolder.
                        // trackEvent scans the task folder itself.
                        String mEmailPath = CommonUtils.getGJFolderFile().getAbsolutePath() + File.separator + mTaskEntity.getEvalId() + File.separator + "ccevaluation" + File.separator;
                        List<String> fileList = FileUtil.getAllFileNameInFold(mEmailPath);
                        // The folder acts as a marker: if it already holds any file, all reference
                        // and question downloads are skipped.
                        Boolean isDown = fileList.size() == 0;
                        //参考文件及题目附件下载
                        if (isDown) {
                            // Downloads are started on a background thread. The questions are
                            // saved and the page opens at once, without waiting for the files.
                            new Thread(() -> {
                                if (questionEntity1.getReferList() != null && !questionEntity1.getReferList().isEmpty()) {
                                    for (QuestionEntity1.FilesBean bean : questionEntity1.getReferList()) {
                                        DownloadManager.getInstance().download(bean.getFileUrl(), new DownLoadObserver() {
                                            @Override
                                            public void onComplete() {
                                                // The file lands in DownloadManager.apkPath first.
                                                // The subfolder is the URL segment right after
                                                // "/<evalId>/"; for example, a URL ending in
                                                // "/12/refs/a.pdf" with evalId 12 moves the file to
                                                // mEmailPath + "refs/a.pdf".
                                                String tmpPath = DownloadManager.apkPath + File.separator + downloadInfo.getFileName();
                                                String folder = downloadInfo.getUrl().split(File.separator + mTaskEntity.getEvalId() +
                                                        File.separator)[1].split("/")[0];
                                                File file = new File(mEmailPath + folder);
                                                File target = new File(mEmailPath + folder + File.separator + downloadInfo.getFileName());
                                                // If either path resolves outside mEmailPath, for
                                                // example through "..", the move is skipped and the
                                                // file stays in the temporary folder.
                                                if (!isInsideFolder(mEmailPath, file) || !isInsideFolder(mEmailPath, target)) {
                                                    return;
                                                }
                                                if (!file.exists()) {
                                                    file.mkdirs();
                                                }
                                                FileUtils.move(tmpPath, mEmailPath + folder + File.separator + downloadInfo.getFileName());
                                            }
                                        });
                                    }
                                }
                                // Question attachments are placed the same way, with the subfolder
                                // taken from the URL of each file.
                                for (QuestionEntity questionEntity : questionEntity1.getData()) {
                                    for (GJQuestion gjQuestion : questionEntity.getQuestionList()) {
                                        List<QuestionEntity1.FilesBean> filesBeans = gjQuestion.getFileList();
                                        if (filesBeans == null || filesBeans.isEmpty()) {
                                            continue;
                                        }
                                        for (QuestionEntity1.FilesBean bean : filesBeans) {
                                            DownloadManager.getInstance().download(bean.getFileUrl(), new DownLoadObserver() {
                                                @Override
                                                public void onComplete() {
                                                    String tmpPath = DownloadManager.apkPath + File.separator + downloadInfo.getFileName();
                                                    String folder = downloadInfo.getUrl().split(File.separator + mTaskEntity.getEvalId() +
                                                            File.separator)[1].split("/")[0];
                                                    File file = new File(mEmailPath + folder);
                                                    File target = new File(mEmailPath + folder + File.separator + downloadInfo.getFileName());
                                                    if (!isInsideFolder(mEmailPath, file) || !isInsideFolder(mEmailPath, target)) {
                                                        return;
                                                    }
                                                    if (!file.exists()) {
                                                        file.mkdirs();
                                                    }
                                                    FileUtils.move(tmpPath, mEmailPath + folder + File.separator + downloadInfo.getFileName());
                                                }
                                            });
                                        }
                                    }
                                }
                            }).start();
                        }
                        // insertOrReplace overwrites local rows with the server's copies. This
                        // runs on the main thread before navigation, so the gather page can read
                        // them at once.
                        GJQuestionDao gjQuestionDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
                        for (QuestionEntity entity : questionEntity1.getData()) {
                            for (GJQuestion question : entity.getQuestionList()) {
                                gjQuestionDao.insertOrReplace(question);
                            }
                        }
                        // Opens the gather page with the evaluation id as a long and the grouped
                        // question list.
                        ARouter.getInstance()
                                .build("/PAGE/gjevaluation/gather_data")
                                .withLong("KEY_ID", mEvalId)
                                .withObject("KEY_LIST", questionEntity1.getData()).navigation();
                    }
                });
    }


    /**
     * 上传阿里云oss
     */
    public void uploadFile2AliOss(String mEmailPath, final String zipFilePath) {
        // Without STS credentials, the view is asked to fetch them again and the upload is
        // abandoned. The caller must trigger it again.
        if (mAliGatherOss == null) {
            mRootView.getOss();
            mRootView.showMessage("阿里云参数异常，请重试");
            return;
        }

        // Temporary STS credentials from the server. The endpoint can be overridden with the
        // citymanage.oss system property.
        String keyId = mAliGatherOss.getOssToken().getKeyId();
        String keySecret = mAliGatherOss.getOssToken().getKeySecret();
        String token = mAliGatherOss.getOssToken().getToken();
        OSSStsTokenCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(keyId, keySecret, token);
        String endPoint = System.getProperty("citymanage.oss", "https://oss-cn-hangzhou.aliyuncs.com");
        OSS oss = new OSSClient(mAppManager.getTopActivity(), endPoint, ossCredentialProvider);

        mRootView.showZip();

        // Deletes any earlier archive at the same path before zipping starts.
        checkPath(zipFilePath);
        // Zips the whole mEmailPath folder. Progress goes to the view, and the upload starts only
        // if the zip succeeded.
        ZipManager.zip(mEmailPath, zipFilePath, new IZipCallback() {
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
                    //开始上传
                    aliRequest(oss, zipFilePath, mAliGatherOss);
                } else {
                    mRootView.showMessage("压缩失败，请重试");
                }
            }
        });
    }

    /* 判断目标路径是否位于指定目录之内 */
    private static boolean isInsideFolder(String basePath, File target) {
        // Canonical paths resolve ".." and symbolic links before the prefix test.
        try {
            String base = new File(basePath).getCanonicalPath();
            String path = target.getCanonicalPath();
            // The added separator stops a sibling such as "/a/bc" from passing for base "/a/b".
            // The base folder itself also fails the test.
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /* 检测是否存在同名zip文件，存在便删除 */
    private void checkPath(String zipFilePath) {
        // Removes any earlier archive at this path.
        FileUtil.delete(zipFilePath);
    }


    /**
     * 阿里云请求
     *
     * @param ossClient
     * @param filePath
     * @param gatherOss
     */
    private void aliRequest(OSS ossClient, String filePath, AliGatherOss gatherOss) {
        mRootView.showLoading();
        // The object key is the folder path given by the server plus the zip file's name.
        fileKey = gatherOss.getFilePath() + new File(filePath).getName();
        //标识oss中的文件名  ,可以通过字符串拼接来指定上传的文件路径，如fileKey = "public/exampleobject.txt"。
        // 表示存储在Bucket下的public文件夹中，名称为exampleobject.txt的object。

        String mFileName = new File(filePath).getName();
        // Strips carriage returns and line feeds from the key. replaceEl and fileKey are built the
        // same way, so the uploaded key matches the one later sent in uploadResult.
        String replaceEl = (gatherOss.getFilePath() + mFileName).replaceAll("\r|\n*", "");
        fileKey = fileKey.replaceAll("\r|\n*", "");
        PutObjectRequest put = new PutObjectRequest(gatherOss.getOssToken().getBucket(), replaceEl, filePath);
        //远程上传、设置元数据信息
        ObjectMetadata meta = new ObjectMetadata();
        // The Base64 MD5 set as Content-MD5 lets OSS check the received bytes. If the file cannot
        // be read, the upload is abandoned with a message.
        meta.setContentType("application/octet-stream");
        try {
            calculateBase64Md5 = BinaryUtil.calculateBase64Md5(filePath);
            meta.setContentMD5(calculateBase64Md5);
        } catch (IOException e) {
            e.printStackTrace();
            mRootView.showMessage("上传失败，请重试!");
            return;
        }

        put.setMetadata(meta);
        // Percent is truncated: 512 of 1024 gives 50, and 1023 of 1024 gives 99. So mTotalSize is
        // recorded only once every byte is sent. A total of 0 gives NaN, which casts to 0.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Double current = Double.valueOf(currentSize + "");
            Double total = Double.valueOf(totalSize + "");
            int i = (int) (current / total * 100);
            if (i == 100) {
                mTotalSize = total;
            }
            mRootView.updatePr(i);
        });
        // The put runs asynchronously and its handle is kept for cancellation. The callbacks run
        // off the calling thread, after the view may already be gone.
        task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Returns without touching the UI if the view has already been released.
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // Tells the view the file is stored. uploadResult then reports fileKey and
                // mTotalSize.
                mRootView.getResult();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client errors (network, local) and service errors (server response) may come
                // separately, so each is logged only when present.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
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

    /**
     * 关闭轨迹上报
     */
    public void stopMain(boolean isStop) {
        // The flag is passed as it is to setOpen and posted under the tag "TAG_track_tag".
        // onDestroy passes true.
        TrackEvent event = new TrackEvent();
        event.setOpen(isStop);
        EventBus.getDefault().post(event, "TAG_track_tag");
    }

    /**
     * 轨迹检查更新
     *
     * @param event
     */
    @Subscriber
    public void trackEvent(TrackCheckEvent event) {
        // Tasks without trace data never change the location service.
        if (mTaskEntity == null || mTaskEntity.getTrace() == null) {
            return;
        }
        String folderPath = CommonUtils.getGJFolderFile().getAbsolutePath()
                + File.separator + mTaskEntity.getEvalId();
        //全量检查
        if (event.getCheckAllPic() == 1) {
            List<String> list = FileUtil.getAllFileNameInFold(folderPath);
            if (list.size() != 0) {
                getPower();
            }
        } else {
            List<String> list = FileUtil.getAllFileNameInFold(folderPath);
            if (list.size() == 1) {
                getPower();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any upload still running before the view and its helpers are released.
        if (task != null) {
            task.cancel();
        }
        stopMain(true);
        /* 关闭轨迹上送 */
        LocationForcegroundService.stopService(mAppManager.getTopActivity());
        super.onDestroy();
        // These are cleared only after super.onDestroy. The lines above still use mAppManager to
        // reach the top activity.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
