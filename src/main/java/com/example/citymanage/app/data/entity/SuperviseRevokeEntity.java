package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A withdrawn reply, to be edited and sent again.
 */
public class SuperviseRevokeEntity implements Serializable {
    private long supId;
    /**
     * content and replayContent are separate texts, and editing one leaves the other unchanged.
     */
    private String content;
    private String replayContent;
    private List<FileBean> fileList;

    public long getSupId() {
        return supId;
    }

    public void setSupId(long supId) {
        this.supId = supId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplayContent() {
        return replayContent;
    }

    public void setReplayContent(String replayContent) {
        this.replayContent = replayContent;
    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * One file of the reply: fileUrl is the original picture, rFileUrl the rectified one.
     */
    public static class FileBean implements Serializable {
        private String fileId;
        /**
         * fileType is an int code, unlike the "0"/"1" text type used in ReferenceEntity.
         */
        private int fileType;
        private String fileUrl;
        private String rFileUrl;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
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

        /**
         * The accessors keep the lower-case r after get/set. Bean tools derive the property name
         * rFileUrl from them, and renaming to getRFileUrl would change it to RFileUrl.
         */
        public String getrFileUrl() {
            return rFileUrl;
        }

        public void setrFileUrl(String rFileUrl) {
            this.rFileUrl = rFileUrl;
        }
    }
}
