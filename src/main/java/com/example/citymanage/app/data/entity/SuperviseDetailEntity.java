package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Full detail of one supervise case: point, place, time, files, senders, receivers and the
 * replies. state 0 is pending, 2 finished; superStatus 1 allows the sender to withdraw.
 */
public class SuperviseDetailEntity implements Serializable {
    private long supId;
    private int supType;
    private String title;
    private String content;
    /**
     * state and superStatus are separate codes. Changing one never updates the other.
     */
    private int state;
    /**
     * The withdraw rule depends on superStatus alone, not on state.
     */
    private int superStatus;
    /**
     * hasReplay is text, unlike the int state codes, so it must be compared as a string.
     */
    private String hasReplay;
    /**
     * sendTime and occurTime are kept as the text received; their format is not checked or parsed
     * here.
     */
    private String sendTime;
    private String occurTime;
    private String occurredName;
    private String occurredAddr;
    /**
     * These are primitive doubles, so a missing coordinate reads as 0.0, a real position, rather
     * than null. SuperviseMapEntity uses Double for the same fields.
     */
    private double addrLat;
    private double addrLon;
    private long pointId;
    private String pointName;
    private String pointAddr;
    private String pointType;
    private String dutyPerson;
    private String dutyPhone;
    /**
     * The element type comes from PointDetailEntity and must also be Serializable for this object
     * to serialize.
     */
    private List<PointDetailEntity.DutyInfoBean> dutyInfo;
    private FilesBean files;
    /**
     * senders and receivers share ReceiversBean. For a sender, receiverId and receiverName
     * therefore hold the sender's id and name.
     */
    private List<ReceiversBean> senders;
    private List<ReceiversBean> receivers;
    /**
     * Replies are kept in the order received; nothing here sorts them by crtTime.
     */
    private List<ReplayBean> replay;
    private List<SubInfo> subList;

    public long getSupId() {
        return supId;
    }

    public void setSupId(long supId) {
        this.supId = supId;
    }

    public int getSupType() {
        return supType;
    }

    public void setSupType(int supType) {
        this.supType = supType;
    }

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSuperStatus() {
        return superStatus;
    }

    public void setSuperStatus(int superStatus) {
        this.superStatus = superStatus;
    }

    public String getHasReplay() {
        return hasReplay;
    }

    public void setHasReplay(String hasReplay) {
        this.hasReplay = hasReplay;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getOccurredName() {
        return occurredName;
    }

    public void setOccurredName(String occurredName) {
        this.occurredName = occurredName;
    }

    public String getOccurredAddr() {
        return occurredAddr;
    }

    public void setOccurredAddr(String occurredAddr) {
        this.occurredAddr = occurredAddr;
    }

    public double getAddrLat() {
        return addrLat;
    }

    public void setAddrLat(double addrLat) {
        this.addrLat = addrLat;
    }

    public double getAddrLon() {
        return addrLon;
    }

    public void setAddrLon(double addrLon) {
        this.addrLon = addrLon;
    }

    public long getPointId() {
        return pointId;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointAddr() {
        return pointAddr;
    }

    public void setPointAddr(String pointAddr) {
        this.pointAddr = pointAddr;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getDutyPhone() {
        return dutyPhone;
    }

    public void setDutyPhone(String dutyPhone) {
        this.dutyPhone = dutyPhone;
    }

    public List<PointDetailEntity.DutyInfoBean> getDutyInfo() {
        return dutyInfo;
    }

    public void setDutyInfo(List<PointDetailEntity.DutyInfoBean> dutyInfo) {
        this.dutyInfo = dutyInfo;
    }

    public FilesBean getFiles() {
        return files;
    }

    public void setFiles(FilesBean files) {
        this.files = files;
    }

    public List<ReceiversBean> getSenders() {
        return senders;
    }

    public void setSenders(List<ReceiversBean> senders) {
        this.senders = senders;
    }

    public List<ReceiversBean> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<ReceiversBean> receivers) {
        this.receivers = receivers;
    }

    public List<ReplayBean> getReplay() {
        return replay;
    }

    public void setReplay(List<ReplayBean> replay) {
        this.replay = replay;
    }

    public List<SubInfo> getSubList() {
        return subList;
    }

    public void setSubList(List<SubInfo> subList) {
        this.subList = subList;
    }

    /**
     * A sender or receiver of the case.
     */
    public static class ReceiversBean implements Serializable {
        private long receiverId;
        private String receiverName;
        /**
         * The gender code is an int with no range check here.
         */
        private int receiverGender;
        private String portrait;
        private String dutyName;
        private String deptName;
        private String phone;

        public long getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(long receiverId) {
            this.receiverId = receiverId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public int getReceiverGender() {
            return receiverGender;
        }

        public void setReceiverGender(int receiverGender) {
            this.receiverGender = receiverGender;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One reply (rectification report); auditState 1 means it has been audited.
     */
    public static class ReplayBean implements Serializable {
        private long id;
        private String content;
        private String crtName;
        private String crtTime;
        private int gender;
        private String portrait;
        /**
         * Pictures and videos are told apart by the list they sit in, since both hold MediaInfo.
         */
        private List<MediaInfo> picture;
        private List<MediaInfo> video;
        /**
         * auditState and audit are set separately. Nothing here ties a non-null audit to
         * auditState 1.
         */
        private int auditState;
        private AuditBean audit;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCrtName() {
            return crtName;
        }

        public void setCrtName(String crtName) {
            this.crtName = crtName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public List<MediaInfo> getPicture() {
            return picture;
        }

        public void setPicture(List<MediaInfo> picture) {
            this.picture = picture;
        }

        public List<MediaInfo> getVideo() {
            return video;
        }

        public void setVideo(List<MediaInfo> video) {
            this.video = video;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public AuditBean getAudit() {
            return audit;
        }

        public void setAudit(AuditBean audit) {
            this.audit = audit;
        }

        /**
         * The audit of a reply.
         */
        public static class AuditBean implements Serializable {
            private String auditOpinion;

            public String getAuditOpinion() {
                return auditOpinion;
            }

            public void setAuditOpinion(String auditOpinion) {
                this.auditOpinion = auditOpinion;
            }
        }
    }

    /**
     * One criterion the case is filed under.
     */
    public static class SubInfo implements Serializable {
        /**
         * subId is text here, while pointId and supId on the outer class are longs.
         */
        private String subId;
        private String subName;

        public SubInfo() {
        }

        public SubInfo(String subId, String subName) {
            this.subId = subId;
            this.subName = subName;
        }

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }
    }
}
