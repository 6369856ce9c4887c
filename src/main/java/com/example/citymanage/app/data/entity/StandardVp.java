package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One picture or video page of a standard.
 */
public class StandardVp implements Serializable {
    private String url;
    private String name;
    private boolean fullScreen;

    /**
     * The no-argument constructor leaves url and name null and fullScreen false, so such a page
     * opens not full screen.
     */
    public StandardVp() {
    }

    public StandardVp(String url, String name, boolean fullScreen) {
        this.url = url;
        this.name = name;
        this.fullScreen = fullScreen;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
