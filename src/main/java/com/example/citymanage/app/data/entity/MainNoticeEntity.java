package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Pop-up notice of the home screen; it is shown only when showNumber is above 0.
 */
public class MainNoticeEntity implements Serializable {
    private String title;
    private String content;
    /**
     * Spelled fileurl, unlike MediaFile's fileUrl; the two names are not interchangeable.
     */
    private String fileurl;
    /**
     * The int default is 0, so a notice without a showNumber is not shown.
     */
    private int showNumber;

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

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public int getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
    }
}
