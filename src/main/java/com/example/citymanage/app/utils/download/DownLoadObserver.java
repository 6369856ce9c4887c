package com.example.citymanage.app.utils.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a download started with DownloadManager.download. Each onNext brings the download's
 * state, which is also kept in downloadInfo, so onComplete can read the finished file's name from
 * it. Subclasses override onNext (calling super) and onComplete; a failed download ends in
 * onError and never reaches onComplete.
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    protected Disposable d;
    /**
     * The latest state received; null until the first onNext.
     */
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        // Every onNext passes the same DownloadInfo object. The io thread keeps changing it, so
        // its progress may have moved on by the time it is read here.
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        // Only prints; subclasses that tell the user override it.
        e.printStackTrace();
    }
}
