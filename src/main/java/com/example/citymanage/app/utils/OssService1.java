package com.example.citymanage.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OSS upload of the pictures and videos of a supervise reply or revoke (MediaInfo items). Unlike
 * OssService it keeps each item's fileId in the object's user metadata and reports the metadata
 * of every uploaded object, so the caller can match uploads to its items.
 * One upload batch runs at a time; starting a new batch resets the counters, results and tasks.
 */
public class OssService1 {
    /**
     * Items finished in the current batch, whether skipped, uploaded or failed. reportIfDone
     * compares it with the input size, so every item must add exactly one.
     */
    private int number;
    /**
     * Counts the batches started, so callbacks of an earlier batch are ignored.
     */
    private int batch;
    /**
     * Set once the listener has been called for the current batch.
     */
    private boolean reported;
    /**
     * The OSS endpoint; the setting citymanage.oss points it elsewhere.
     */
    private final String P_ENDPOINT = System.getProperty("citymanage.oss", "https://oss-cn-hangzhou.aliyuncs.com");
    /**
     * The listener gets this map and the failure list themselves, not copies. The next uploadData
     * clears both, so a listener that keeps them sees them emptied.
     */
    private Map<String, ObjectMetadata> success = new HashMap<>();
    private List<String> failure = new ArrayList<>();
    private OSS oss;
    private OnUploadListener uploadListener;
    private List<OSSAsyncTask> ossAsyncTasks = new ArrayList<>();

    /**
     * Called once, when every item of the batch is done.
     */
    public interface OnUploadListener {
        /**
         * @param success the uploaded objects: object key to the object's metadata (user metadata
         *                "fileName", "fileId", "objectKey")
         * @param failure the file names whose upload failed
         */
        void onUploadComplete(Map<String, ObjectMetadata> success, List<String> failure);
    }

    /**
     * Each request waits up to 40 s to connect and 40 s on the socket. At most 9 requests run at
     * once, and a failed request is retried up to 3 times.
     */
    public OssService1(Context context, OSSCredentialProvider credentialProvider) {
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(40 * 1000); // 超时设置
        configuration.setSocketTimeout(40 * 1000);
        configuration.setMaxConcurrentRequest(9); // 最大并发请求数
        configuration.setMaxErrorRetry(3); // 失败请求重试
        oss = new OSSClient(context, P_ENDPOINT, credentialProvider, configuration);
    }

    /**
     * 上传文件
     *
     * Items with no file url, and items whose url is already a web address (starting with
     * "http"), are not uploaded; neither are files that are missing or unreadable. They count as
     * done but appear in neither result.
     *
     * @param mediaInfos     上传的图片、视频（fileUrl 为本地路径）
     * @param bucketName     oss空间名称
     * @param objectKey      oss空间上传文件路径（前缀，加上文件名即为 key）
     * @param uploadListener 上传监听
     */
    public void uploadData(final List<MediaInfo> mediaInfos, String bucketName, String objectKey, OnUploadListener uploadListener) {
        // Held while the tasks are started, so a callback on an OSS thread counts only after every
        // item has been looked at.
        synchronized (this) {
            this.uploadListener = uploadListener;
            // The previous batch's tasks are dropped without being cancelled, so cancleTasks only
            // reaches the tasks of the latest batch.
            ossAsyncTasks.clear();
            this.number = 0;
            this.reported = false;
            success.clear();
            failure.clear();
            // Each callback captures its batch number. A late callback from an earlier batch sees
            // a different value and neither counts nor reports.
            final int currentBatch = ++batch;
            for (MediaInfo mediaInfo : mediaInfos) {
                String path = mediaInfo.getFileUrl();
                if (TextUtils.isEmpty(path) || path.startsWith("http")) {
                    number++;
                    continue;
                }
                File file = new File(path);
                if (!file.exists() || !file.isFile() || !file.canRead()) {
                    number++;
                    continue;
                }
                // The key is the prefix plus the bare file name, so two files with the same name
                // overwrite each other in the bucket and in the success map.
                final String fileObjectKey = objectKey + file.getName();

                ObjectMetadata objectMetaData = new ObjectMetadata();
                // The callers read "fileName" and "fileId" back from the success map.
                objectMetaData.addUserMetadata("filePath", file.getName());
                objectMetaData.addUserMetadata("fileName", file.getName());
                // A null fileId is stored as an empty string, so the metadata never carries null.
                objectMetaData.addUserMetadata("fileId", mediaInfo.getFileId() == null ? "" : mediaInfo.getFileId());
                objectMetaData.addUserMetadata("objectKey", fileObjectKey);

                PutObjectRequest put = new PutObjectRequest(bucketName, fileObjectKey, file.getPath());
                put.setMetadata(objectMetaData);
                OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        synchronized (OssService1.this) {
                            if (batch != currentBatch) {
                                return;
                            }
                            OssService1.this.number++;
                            // The key is read back from this request's own metadata, so each
                            // callback files its object under its own key, whatever order the
                            // uploads finish in.
                            success.put((String) request.getMetadata().getUserMetadata().get("objectKey"), request.getMetadata());
                            reportIfDone(mediaInfos.size());
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, com.alibaba.sdk.android.oss.ServiceException serviceException) {
                        // Errors are reported before the batch check, so failures of a superseded
                        // batch are still reported.
                        if (clientExcepion != null) {
                            CrashReport.postCatchedException(new Throwable(clientExcepion.toString()));
                        }
                        if (serviceException != null) {
                            CrashReport.postCatchedException(new Throwable(serviceException.toString()));
                        }
                        synchronized (OssService1.this) {
                            if (batch != currentBatch) {
                                return;
                            }
                            OssService1.this.number++;
                            failure.add((String) request.getMetadata().getUserMetadata().get("filePath"));
                            reportIfDone(mediaInfos.size());
                        }
                    }
                });
                ossAsyncTasks.add(task);
            }
            // Covers an empty list, or a list in which nothing needed uploading; no callback would
            // fire otherwise.
            reportIfDone(mediaInfos.size());
        }
    }

    /**
     * Calls the listener once, when skipped, succeeded and failed items together reach the input
     * size. Callers hold the lock on this.
     */
    private void reportIfDone(int total) {
        // Example: three items, one skipped at the start and two uploads. number is 1 after the
        // loop and reaches 3 at the second callback, which is the only time the listener is
        // called.
        if (!reported && number == total) {
            reported = true;
            uploadListener.onUploadComplete(success, failure);
        }
    }

    /**
     * 取消上传任务
     */
    public void cancleTasks() {
        // Only unfinished tasks are cancelled; finished ones are left as they are.
        for (OSSAsyncTask task : ossAsyncTasks) {
            if (!task.isCompleted()) {
                task.cancel();
            }
        }
    }
}
