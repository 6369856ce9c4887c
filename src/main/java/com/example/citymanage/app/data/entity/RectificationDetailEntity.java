package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One stage of a rectification file: the reference (left) and uploaded (right) pictures.
 * status ends with 1 or 2 while in progress and with 3 when done.
 */
public class RectificationDetailEntity implements Serializable {
    private long id;

    private String content;
    private String leftFileUrl;
    private String rightFileUrl;
    private int progress;
    /**
     * A String, so test its last character: endsWith("3") marks a finished stage. A null status
     * matches none of 1, 2 or 3.
     */
    private String status;
    /**
     * This starts as false. Nothing here sets it from the picture URLs.
     */
    private boolean reCamera;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLeftFileUrl() {
        return leftFileUrl;
    }

    public void setLeftFileUrl(String leftFileUrl) {
        this.leftFileUrl = leftFileUrl;
    }

    public String getRightFileUrl() {
        return rightFileUrl;
    }

    public void setRightFileUrl(String rightFileUrl) {
        this.rightFileUrl = rightFileUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isReCamera() {
        return reCamera;
    }

    public void setReCamera(boolean reCamera) {
        this.reCamera = reCamera;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
