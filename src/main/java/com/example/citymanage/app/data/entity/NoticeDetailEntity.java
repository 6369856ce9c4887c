/*
 * Holds one notice with its time, type, creator, text, title, state, attachments, recipients and
 * replies. The attachments arrive as a single FilesBean that carries file, video and picture
 * lists. Recipients and replies are lists of the two static nested beans below. Each bean carries
 * a name, an int id, a portrait and a gender int, and recipients also carry a sign int.
 * notSignCount is stored on its own, and nothing here derives it from the recipients' sign values.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeDetailEntity implements Serializable {

    /**
     * files : {"file":[{"fileName":"网格化管理暂行办法.docx","fileUrl":"/fileupload/20170904/2017090412403521149.docx","id":75,"fileSize":"81.6 KB"}]}
     * notiType : 工作通知
     * notiContent : 收到，已阅，按要求执行
     * notiTitle : 关于网格化管理员工作任务执行通知
     */

    private String notiTime;
    private String notiType;
    private String notiCreator;
    private String notiContent;
    private String notiTitle;
    /**
     * state is a free string, and no set of allowed values is declared here.
     */
    private String state;
    /**
     * A single FilesBean rather than a list, and any of its three lists may still be null.
     */
    private FilesBean files;
    private String portrait;
    /**
     * Serializing a notice also writes every recipient and reply. That works only because both
     * nested classes implement Serializable and the list itself is serializable.
     */
    private List<RecipientsBean> recipients;
    private List<ReplayInfoBean> replayInfo;
    /**
     * notiGender, like repGender and recGender, is a plain int with no named constants here, and
     * reads 0 when unset.
     */
    private int notiGender;
    private int notSignCount;

    public int getNotSignCount() {
        return notSignCount;
    }

    public void setNotSignCount(int notSignCount) {
        this.notSignCount = notSignCount;
    }

    public String getNotiTime() {
        return notiTime;
    }

    public void setNotiTime(String notiTime) {
        this.notiTime = notiTime;
    }

    public String getNotiType() {
        return notiType;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public String getNotiCreator() {
        return notiCreator;
    }

    public void setNotiCreator(String notiCreator) {
        this.notiCreator = notiCreator;
    }

    public String getNotiContent() {
        return notiContent;
    }

    public void setNotiContent(String notiContent) {
        this.notiContent = notiContent;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public FilesBean getFiles() {
        return files;
    }

    public void setFiles(FilesBean files) {
        this.files = files;
    }

    public int getNotiGender() {
        return notiGender;
    }

    public void setNotiGender(int notiGender) {
        this.notiGender = notiGender;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public List<RecipientsBean> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<RecipientsBean> recipients) {
        this.recipients = recipients;
    }

    public List<ReplayInfoBean> getReplayInfo() {
        return replayInfo;
    }

    public void setReplayInfo(List<ReplayInfoBean> replayInfo) {
        this.replayInfo = replayInfo;
    }

    /**
     * A reply to the notice. Like RecipientsBean, it implements Serializable.
     */
    public static class ReplayInfoBean implements Serializable {
        /**
         * repId : 41
         * repContent : 收到，已阅
         * repTime : 2017-12-01 16:03:39
         */

        private String repName;
        /**
         * repId is an int, while the name, content and time are strings. repTime is kept as text
         * and never parsed here, so ordering replies means comparing those strings.
         */
        private int repId;
        private String repContent;
        private String repTime;
        private int repGender;

        /**
         * Each reply carries its own portrait, separate from the notice-level portrait field.
         */
        private String portrait;

        public String getRepName() {
            return repName;
        }

        public void setRepName(String repName) {
            this.repName = repName;
        }

        public int getRepGender() {
            return repGender;
        }

        public void setRepGender(int repGender) {
            this.repGender = repGender;
        }

        public String getRepContent() {
            return repContent;
        }

        public void setRepContent(String repContent) {
            this.repContent = repContent;
        }

        public String getRepTime() {
            return repTime;
        }

        public void setRepTime(String repTime) {
            this.repTime = repTime;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getRepId() {
            return repId;
        }

        public void setRepId(int repId) {
            this.repId = repId;
        }
    }

    /**
     * Static, so each list element holds no hidden reference to an enclosing notice and can be
     * created on its own.
     */
    public static class RecipientsBean implements Serializable {
        /**
         * recId : 41
         */

        private String recName;
        private int recId;
        private String portrait;
        /**
         * sign is a plain per-recipient int flag, and no values for it are named here.
         */
        private int sign;
        private int recGender;

        public int getRecGender() {
            return recGender;
        }

        public void setRecGender(int recGender) {
            this.recGender = recGender;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public String getRecName() {
            return recName;
        }

        public void setRecName(String recName) {
            this.recName = recName;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getRecId() {
            return recId;
        }

        public void setRecId(int recId) {
            this.recId = recId;
        }
    }

}
