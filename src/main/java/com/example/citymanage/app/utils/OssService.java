/*
 * Uploads a batch of files or byte arrays to Alibaba Cloud OSS and reports one combined result. An
 * upload call starts one asynchronous put for each item. Each completion callback, under the
 * object's lock, records its outcome in success or failure and increments number. When number
 * equals the input size, the listener's onUploadComplete receives the success map of object keys
 * to names and the failure list of names. cancleTasks acts on the task list of the batch that is
 * currently running.
 */
package com.example.citymanage.app.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One upload batch runs at a time; starting a new batch resets the shared counters, results and
 * task list, and late callbacks of an earlier batch are ignored.
 */
public class OssService {
    /**
     * Items of the current batch that are settled: skipped files plus finished uploads, whether
     * they succeeded or failed.
     */
    private int number;
    /**
     * Counts the batches started, so callbacks of an earlier batch are ignored.
     */
    private int batch;
    // The OSS endpoint is the setting citymanage.oss.
    private final String P_ENDPOINT = System.getProperty("citymanage.oss", "https://oss-cn-hangzhou.aliyuncs.com");
    /**
     * Object key to file name, for each upload of the current batch that succeeded.
     */
    private Map<String, String> success = new HashMap<>();
    /**
     * Holds file names rather than paths, because the filePath metadata is set to file.getName().
     */
    private List<String> failure = new ArrayList<>();
    private OSS oss;
    private UploadListener uploadListener;
    /**
     * Tasks of the current batch, kept so cancleTasks can reach them.
     */
    private List<OSSAsyncTask> ossAsyncTasks = new ArrayList<>();

    /**
     * Builds the client once with 40-second connection and socket timeouts, at most 9 concurrent
     * requests and 3 retries per failed request.
     */
    public OssService(Context context, OSSCredentialProvider credentialProvider) {

        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(40 * 1000); // 超时设置
        configuration.setSocketTimeout(40 * 1000);
        configuration.setMaxConcurrentRequest(9); // 最大并发请求数
        configuration.setMaxErrorRetry(3); // 失败请求重试
        oss = new OSSClient(context, P_ENDPOINT, credentialProvider, configuration);
    }

    /**
     * Overload with no progress callback.
     */
    public void uploadData(List<String> filePaths, String bucketName, String objectKey, UploadListener uploadListener) {
        uploadData(filePaths, bucketName, objectKey, uploadListener, null);
    }


    /**
     * 上传文件
     *
     * @param filePaths          上传文件路径
     * @param bucketName         oss空间名称
     * @param objectKey          oss空间上传文件路径
     * @param uploadListener     上传监听
     * @param progressCallback   上传进度回调
     */
    public synchronized void uploadData(final List<String> filePaths, String bucketName, String objectKey,
                           UploadListener uploadListener, OSSProgressCallback<PutObjectRequest> progressCallback) {
        // Replacing the listener means results go to the newest caller only.
        this.uploadListener = uploadListener;
        ossAsyncTasks.clear();
        this.number = 0;
        success.clear();
        failure.clear();
        // The callbacks capture currentBatch and compare it with batch, which any later upload
        // call increments.
        final int currentBatch = ++batch;
        for (String path : filePaths) {
            File file = new File(path);
            // Missing, non-regular or unreadable paths count as settled without an upload and
            // appear in neither success nor failure. For example, with three paths of which one is
            // missing, number is 1 after the loop, and completion fires after two callbacks.
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                number++;
                continue;
            }
            // objectKey is a plain prefix with no separator added; two files with the same name in
            // one batch share a key, and success keeps one entry for them.
            final String fileObjectKey = objectKey + file.getName();

            ObjectMetadata objectMetaData = new ObjectMetadata();
            // The callbacks read names back from the request metadata rather than from loop
            // variables.
            objectMetaData.addUserMetadata("filePath", file.getName());
            objectMetaData.addUserMetadata("fileName", file.getName());
            objectMetaData.addUserMetadata("objectKey", fileObjectKey);

            PutObjectRequest put = new PutObjectRequest(bucketName, fileObjectKey, file.getPath());
            put.setMetadata(objectMetaData);
            put.setProgressCallback(progressCallback);
            // asyncPutObject returns at once and the callback arrives later, possibly on another
            // thread, hence the lock on OssService.this.
            OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    synchronized (OssService.this) {
                        if (batch != currentBatch) {
                            return;
                        }
                        OssService.this.number++;
                        success.put((String) request.getMetadata().getUserMetadata().get("objectKey"), request.getMetadata().getUserMetadata().get("fileName"));
                        // Comparing with filePaths.size() works because skipped files were already
                        // counted in number.
                        if (OssService.this.number == filePaths.size()) {
                            OssService.this.uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, com.alibaba.sdk.android.oss.ServiceException serviceException) {
                    // Reporting to Bugly happens before the batch check, so failures of a
                    // superseded batch are still reported.
                    if (clientExcepion != null) {
                        CrashReport.postCatchedException(new Throwable(clientExcepion.toString()));
                    }
                    if (serviceException != null) {
                        CrashReport.postCatchedException(new Throwable(serviceException.toString()));
                    }
                    synchronized (OssService.this) {
                        if (batch != currentBatch) {
                            return;
                        }
                        OssService.this.number++;
                        failure.add((String) request.getMetadata().getUserMetadata().get("filePath"));
                        if (OssService.this.number == filePaths.size()) {
                            OssService.this.uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }
            });
            ossAsyncTasks.add(task);
        }
        // Callbacks cannot run their locked blocks until this synchronized method returns, so
        // number here counts only skipped files. When every file was skipped, or the list is
        // empty, no callback will come, and completion fires here exactly once.
        if (number == filePaths.size()) {
            this.uploadListener.onUploadComplete(success, failure);
        }
    }


    /**
     * Byte-array form of uploadData: each array is uploaded as a .png object under a generated
     * name, and no array is skipped.
     */
    public synchronized void uploadByte(List<byte[]> asList, String bucketName, String objectKey, UploadListener uploadListener, OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.uploadListener = uploadListener;
        ossAsyncTasks.clear();
        this.number = 0;
        success.clear();
        failure.clear();
        final int currentBatch = ++batch;
        String name = "";
        for (byte[] b : asList) {
            // Names come from the clock plus the position in the batch, so arrays handled in the
            // same millisecond still get distinct keys.
            name = System.currentTimeMillis() + "_" + ossAsyncTasks.size() + ".png";
            final String fileObjectKey = objectKey + name;
            ObjectMetadata objectMetaData = new ObjectMetadata();
            objectMetaData.addUserMetadata("filePath", name);
            objectMetaData.addUserMetadata("fileName", name);
            objectMetaData.addUserMetadata("objectKey", fileObjectKey);

            // The request carries the bytes themselves rather than a file path.
            PutObjectRequest put = new PutObjectRequest(bucketName, fileObjectKey, b);
            put.setMetadata(objectMetaData);
            put.setProgressCallback(progressCallback);
            OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    synchronized (OssService.this) {
                        if (batch != currentBatch) {
                            return;
                        }
                        OssService.this.number++;
                        success.put((String) request.getMetadata().getUserMetadata().get("objectKey"), request.getMetadata().getUserMetadata().get("fileName"));
                        // Completion is counted against asList.size(), since every array started a
                        // task.
                        if (OssService.this.number == asList.size()) {
                            OssService.this.uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, com.alibaba.sdk.android.oss.ServiceException serviceException) {
                    if (clientExcepion != null) {
                        CrashReport.postCatchedException(new Throwable(clientExcepion.toString()));
                    }
                    if (serviceException != null) {
                        CrashReport.postCatchedException(new Throwable(serviceException.toString()));
                    }

                    synchronized (OssService.this) {
                        if (batch != currentBatch) {
                            return;
                        }
                        OssService.this.number++;
                        failure.add((String) request.getMetadata().getUserMetadata().get("filePath"));
                        if (OssService.this.number == asList.size()) {
                            OssService.this.uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }
            });
            ossAsyncTasks.add(task);
        }
        // Only an empty list reaches completion here, because callbacks wait for this method's
        // lock.
        if (number == asList.size()) {
            this.uploadListener.onUploadComplete(success, failure);
        }
    }

    /**
     * 取消上传任务
     */
    public void cancleTasks() {
        // Cancelling does not change number, so completion still depends on the cancelled tasks
        // reporting through their callbacks.
        for (OSSAsyncTask task : ossAsyncTasks) {
            if (!task.isCompleted()) {
                task.cancel();
            }
        }
    }


    /**
     * Joins bucket name, a dot, the endpoint host taken after the double slash in P_ENDPOINT, a
     * slash and the object key; an endpoint without a double slash makes split return one element
     * and the index throws ArrayIndexOutOfBoundsException.
     */
    private String formAliPath(PutObjectRequest put) {
        return "http://" + put.getBucketName() + "." + P_ENDPOINT.split("//")[1] + "/" + put.getObjectKey();
    }
}
