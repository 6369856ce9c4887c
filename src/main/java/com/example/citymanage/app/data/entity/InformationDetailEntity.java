package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One information article (informationDetail).
 */
public class InformationDetailEntity implements Serializable {
    private String title;
    /**
     * Title and content both stay null if the answer omits them.
     */
    private String content;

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
}
