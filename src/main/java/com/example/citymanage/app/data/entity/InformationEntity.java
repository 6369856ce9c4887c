package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One item of the information lists (news, questionnaires, material review).
 */
public class InformationEntity implements Serializable {
    /**
     * A long, unlike the int notiId of notices; do not narrow it.
     */
    private long id;
    private String title;
    private String depict;
    /**
     * Null when an item has no image set, so check before loading.
     */
    private String imgUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
