/*
 * Holds eight int counters (receive, send, pass, doing, notPass, chuPass, noticeTotal and
 * superviseTotal) together with two item lists of different nested types. The supervises list
 * holds SupervisesBean and the supervise list holds SuperviseBean; the two types share most fields
 * but differ in id width and in extra fields. Nothing ties the counters to the list sizes, so each
 * is stored exactly as set. All three types are Serializable with no declared serialVersionUID, so
 * changing any field set breaks loading of earlier serialized copies.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class SuperviseEntity implements Serializable {

    /**
     * The counters are plain ints that start at 0. They are never recomputed from either list.
     */
    private int receive;
    private int send;
    private int pass;
    private int doing;
    private int notPass;
    private int chuPass;
    private int noticeTotal;
    private int superviseTotal;

    /**
     * Note the plural name: this list holds SupervisesBean, while supervise below holds
     * SuperviseBean. Each list is null until set.
     */
    private List<SupervisesBean> supervises;

    private List<SuperviseBean> supervise;

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getDoing() {
        return doing;
    }

    public void setDoing(int doing) {
        this.doing = doing;
    }

    public int getNotPass() {
        return notPass;
    }

    public void setNotPass(int notPass) {
        this.notPass = notPass;
    }

    public int getChuPass() {
        return chuPass;
    }

    public void setChuPass(int chuPass) {
        this.chuPass = chuPass;
    }

    public int getNoticeTotal() {
        return noticeTotal;
    }

    public void setNoticeTotal(int noticeTotal) {
        this.noticeTotal = noticeTotal;
    }

    public int getSuperviseTotal() {
        return superviseTotal;
    }

    public void setSuperviseTotal(int superviseTotal) {
        this.superviseTotal = superviseTotal;
    }

    public List<SupervisesBean> getSupervises() {
        return supervises;
    }

    public void setSupervises(List<SupervisesBean> supervises) {
        this.supervises = supervises;
    }

    public List<SuperviseBean> getSupervise() {
        return supervise;
    }

    public void setSupervise(List<SuperviseBean> supervise) {
        this.supervise = supervise;
    }

    /**
     * Short item form, with supId as int.
     */
    public static class SupervisesBean implements Serializable {
        private int supId;
        /**
         * The upper-case name carries into the accessors getISSUER and setISSUER, so name-based
         * lookups must use that case.
         */
        private String ISSUER;
        private String issueTime;
        private int creatorGender;
        private String portrait;
        private String occurredTime;
        private String file_type;
        private String title;
        private String content;
        /**
         * This is a String, not a boolean, so tests against it must compare text with equals.
         */
        private String read_flag;
        private String point;
        private String supType;
        /**
         * It has no initializer and is null until set, unlike SuperviseBean.occurredAddr, which
         * starts as empty text. Code that reads both types must handle both cases.
         */
        private String occurredAddr;

        public String getOccurredAddr() {
            return occurredAddr;
        }

        public void setOccurredAddr(String occurredAddr) {
            this.occurredAddr = occurredAddr;
        }

        public String getSupType() {
            return supType;
        }

        public void setSupType(String supType) {
            this.supType = supType;
        }

        public int getSupId() {
            return supId;
        }

        public void setSupId(int supId) {
            this.supId = supId;
        }

        public String getISSUER() {
            return ISSUER;
        }

        public void setISSUER(String ISSUER) {
            this.ISSUER = ISSUER;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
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

        public String getOccurredTime() {
            return occurredTime;
        }

        public void setOccurredTime(String occurredTime) {
            this.occurredTime = occurredTime;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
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

        public String getRead_flag() {
            return read_flag;
        }

        public void setRead_flag(String read_flag) {
            this.read_flag = read_flag;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }

    /**
     * Full item form, with supId as long, unlike the int in SupervisesBean; ids from one form may
     * not fit in the other.
     */
    public static class SuperviseBean implements Serializable {
        private String content;
        private String type;
        private String state;
        private long supId;
        private String ISSUER;
        private String issueTime;
        private int creatorGender;
        private String portrait;
        private String occurredTime;
        private String file_type;
        private String title;
        private String read_flag;
        private String point;
        /**
         * A String rather than a number, so ordering or comparing these values follows text rules.
         */
        private String number;
        private String receiverNames;
        /**
         * Stored as an int, not a boolean, with no check on its value.
         */
        private int    canCheck;
        private String supType;
        /**
         * Starts as empty text so that an address never set reads as empty rather than null.
         * setOccurredAddr(null) still stores null.
         */
        private String occurredAddr="";

        public String getOccurredAddr() {
            return occurredAddr;
        }

        public void setOccurredAddr(String occurredAddr) {
            this.occurredAddr = occurredAddr;
        }

        public String getSupType() {
            return supType;
        }

        public void setSupType(String supType) {
            this.supType = supType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns a long. Narrowing it to an int, for example to match SupervisesBean, wraps any
         * value above 2147483647: 3000000000 becomes -1294967296.
         */
        public long getSupId() {
            return supId;
        }

        public void setSupId(long supId) {
            this.supId = supId;
        }

        public String getISSUER() {
            return ISSUER;
        }

        public void setISSUER(String ISSUER) {
            this.ISSUER = ISSUER;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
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

        public String getOccurredTime() {
            return occurredTime;
        }

        public void setOccurredTime(String occurredTime) {
            this.occurredTime = occurredTime;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRead_flag() {
            return read_flag;
        }

        public void setRead_flag(String read_flag) {
            this.read_flag = read_flag;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getReceiverNames() {
            return receiverNames;
        }

        public void setReceiverNames(String receiverNames) {
            this.receiverNames = receiverNames;
        }

        public int getCanCheck() {
            return canCheck;
        }

        public void setCanCheck(int canCheck) {
            this.canCheck = canCheck;
        }
    }
}
