package com.example.citymanage.app.utils.download;

/**
 * State of one file download: its address, the local file name, the bytes written so far
 * (progress) and the file's length (total, -1 while the server did not tell it).
 */
public class DownloadInfo {
    private String url;
    private String fileName;
    /**
     * contentLength gives -1 when the server sends no length; DownloadManager sets the written
     * length at the end.
     */
    private long total;
    private long progress;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
