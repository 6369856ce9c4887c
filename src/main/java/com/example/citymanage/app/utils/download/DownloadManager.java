package com.example.citymanage.app.utils.download;

import com.example.citymanage.weight.camera.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files (notice attachments, evaluation reference files) into apkPath with OkHttp. The
 * file keeps the last segment of its address as its name and replaces a file of that name. The
 * observer hears the progress on the main thread.
 */
public class DownloadManager {

    /**
     * Folder the downloads are written to; callers find a file at apkPath + "/" + its file name.
     */
    public static String apkPath = FileUtil.rootPath + "/NewAndroid/Download";

    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance without
     * taking the lock.
     */
    private static volatile DownloadManager mInstance;

    /**
     * The running downloads by address; a second download of an address that is still running is
     * not started.
     */
    private final Map<String, Call> downCalls = new ConcurrentHashMap<>();
    private final OkHttpClient mClient;

    /**
     * Waits up to 30 s to connect and 60 s between reads.
     */
    private DownloadManager() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static DownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (DownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new DownloadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Starts downloading url on an io thread. The observer gets the state after every chunk
     * written, then onComplete; or onError when the request fails (an unreachable server, an
     * answer that is not 2xx, an address that is not http or https). If this url is already being
     * downloaded, nothing happens and the observer hears nothing.
     */
    public void download(String url, DownLoadObserver downLoadObserver) {
        // This check is only a shortcut. The call is registered later, on the io thread, so two
        // quick calls can both pass it; putIfAbsent in subscribe decides which one runs.
        if (downCalls.containsKey(url)) {
            return;
        }
        Observable.just(url)
                .map(this::createDownInfo)
                .flatMap(downloadInfo -> Observable.create(new DownloadSubscribe(downloadInfo)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downLoadObserver);
    }

    /**
     * Stops the download of url, if it is running; its partly written file stays.
     */
    public void cancel(String url) {
        // Removing first frees the address for a new download at once. Cancelling makes the
        // blocked execute or read throw, which ends in onError.
        Call call = downCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The state before the download: the file name is the last segment of the address without
     * its query, e.g. "http://host/a/b/c.pdf?x=1" gives "c.pdf".
     */
    private DownloadInfo createDownInfo(String url) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // An address with no '/' keeps its whole path as the name. One ending in '/' gives an
        // empty name.
        downloadInfo.setFileName(path.substring(path.lastIndexOf('/') + 1));
        return downloadInfo;
    }

    private class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {
        private final DownloadInfo downloadInfo;

        DownloadSubscribe(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> e) throws Exception {
            String url = downloadInfo.getUrl();
            Request request = new Request.Builder().url(url).build();
            Call call = mClient.newCall(request);
            // The losing duplicate returns without emitting anything, so its observer gets neither
            // onComplete nor onError.
            if (downCalls.putIfAbsent(url, call) != null) {
                return;
            }
            InputStream is = null;
            FileOutputStream fos = null;
            // try-with-resources closes the response; the stream and the file are closed in
            // finally.
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: HTTP " + response.code() + " " + url);
                }
                // contentLength is -1 when the server sends no length. That sends the loop below
                // to its per-chunk branch.
                downloadInfo.setTotal(body.contentLength());
                downloadInfo.setProgress(0);
                e.onNext(downloadInfo);

                File folder = new File(apkPath);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, downloadInfo.getFileName());
                is = body.byteStream();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                long total = downloadInfo.getTotal();
                long downloadLength = 0;
                long lastPercent = 0;
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloadLength += len;
                    downloadInfo.setProgress(downloadLength);
                    // With a known length the observer hears each whole percent once, not every
                    // chunk; with an unknown length it hears every chunk.
                    if (total > 0) {
                        // Example: with a total of 200000, three 8192-byte chunks make 24576
                        // bytes, and 24576 * 100 / 200000 = 12%. The product is a long, so large
                        // files do not overflow.
                        long percent = downloadLength * 100 / total;
                        if (percent == lastPercent) {
                            continue;
                        }
                        lastPercent = percent;
                    }
                    e.onNext(downloadInfo);
                }
                fos.flush();
                // An unknown length becomes the written length at the end, so the last state
                // reads as 100%.
                if (total <= 0) {
                    downloadInfo.setTotal(downloadLength);
                    e.onNext(downloadInfo);
                }
            } finally {
                // Runs on success, failure and cancel alike, so the address can be downloaded
                // again afterwards.
                downCalls.remove(url);
                closeAll(is, fos);
            }
            // Reached only when nothing threw. An exception leaves subscribe, and
            // Observable.create turns it into onError.
            e.onComplete();
        }
    }

    private static void closeAll(java.io.Closeable... closeables) {
        for (java.io.Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                // A failed close is printed, not thrown, so it cannot replace the download's own
                // outcome.
                e.printStackTrace();
            }
        }
    }
}
