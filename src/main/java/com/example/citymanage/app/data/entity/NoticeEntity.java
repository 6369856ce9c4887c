package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notices with the sent and received totals.
 */
public class NoticeEntity implements Serializable {
    /**
     * Totals over all notices, not the size of this page, so they can differ from notices.size().
     */
    private int send;
    private int receive;
    private List<NoticesBean> notices;

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticesBean> notices) {
        this.notices = notices;
    }

    /**
     * One notice row. notiType ends with 1 (normal) or 2 (urgent); fileType lists the
     * attachment kinds (1, 2, 3); readFlag ends with 0 (unread) or 1 (read).
     */
    public static class NoticesBean implements Serializable {
        /**
         * An int, unlike the long ids of other entities.
         */
        private int notiId;
        private String notiContent;
        /**
         * Read the last character. For example, a value ending in "2" is urgent, whatever comes
         * before it.
         */
        private String notiType;
        /**
         * One string may list several kinds, such as a picture and a document together. Test for
         * each code rather than comparing the whole string.
         */
        private String fileType;
        /**
         * Read the last character: "0" is unread and "1" is read.
         */
        private String readFlag;
        private String createTime;
        private String creatorName;
        private int creatorGender;
        private String portrait;

        public int getNotiId() {
            return notiId;
        }

        public void setNotiId(int notiId) {
            this.notiId = notiId;
        }

        public String getNotiContent() {
            return notiContent;
        }

        public void setNotiContent(String notiContent) {
            this.notiContent = notiContent;
        }

        public String getNotiType() {
            return notiType;
        }

        public void setNotiType(String notiType) {
            this.notiType = notiType;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public int getCreatorGender() {
            return creatorGender;
        }

        public void setCreatorGender(int creatorGender) {
            this.creatorGender = creatorGender;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
