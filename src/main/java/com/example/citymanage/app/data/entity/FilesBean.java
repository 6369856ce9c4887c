/*
 * Bundles attachments into three lists: generic files as MediaFile, and videos and pictures as
 * MediaInfo. NoticeDetailEntity holds one of these as its files field.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class FilesBean implements Serializable {
    /**
     * Each list is null until its setter runs, independently of the other two.
     */
    private List<MediaFile> file;
    private List<MediaInfo> videos;
    private List<MediaInfo> pictures;

    public List<MediaFile> getFile() {
        return file;
    }

    public void setFile(List<MediaFile> file) {
        this.file = file;
    }

    public List<MediaInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<MediaInfo> videos) {
        this.videos = videos;
    }

    public List<MediaInfo> getPictures() {
        return pictures;
    }

    public void setPictures(List<MediaInfo> pictures) {
        this.pictures = pictures;
    }

}
