package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A document attached to a notice.
 */
public class MediaFile implements Serializable {
    private String fileName;
    /**
     * An int holding one kind, unlike NoticesBean.fileType, which lists several kinds in one
     * string.
     */
    private int fileType;
    private String fileUrl;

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
