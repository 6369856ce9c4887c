package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A picture or video attached to a case, reply or notice; fileType tells which.
 */
public class MediaInfo implements Serializable {
    /**
     * fileId and fileKey are two separate values, both kept as sent; neither is derived from
     * fileUrl.
     */
    private String fileId;
    private String fileKey;
    private String fileName;
    /**
     * Tells picture from video. It is 0 when never set.
     */
    private int fileType;
    private String fileUrl;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
