package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One price notice (priceNoticeList).
 */
public class PriceNoticeEntity implements Serializable {
    private String evalId;
    private String title;
    private String content;
    /**
     * The time is kept as the text received. Parse it before comparing or sorting notices by time.
     */
    private String createTime;
    /**
     * It is an int, so an omitted status reads as 0.
     */
    private int status;

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
