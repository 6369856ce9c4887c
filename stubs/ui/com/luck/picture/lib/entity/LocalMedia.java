/* Stand-in for PictureSelector 2.x's LocalMedia, written from this app's calls. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** A picked image or video: its file, MIME type ("image/jpeg", "video/mp4", ...) and compressed copy. */
public class LocalMedia implements Serializable {

    /**
     * This class is Serializable here, while the library's LocalMedia is Parcelable.
     */
    private String path;
    private String compressPath;
    private String fileName;
    private String pictureType;
    private long duration;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The compressed copy when compress(true) was asked for, else null. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    /** Video length in milliseconds (0 for images). */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
