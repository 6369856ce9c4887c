package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One home banner picture; a non-empty links opens that page in the web screen.
 */
public class BannerEntity implements Serializable {
    /**
     * The picture is shown whether or not links is set.
     */
    private String imgUrl;
    private String links;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }
}
