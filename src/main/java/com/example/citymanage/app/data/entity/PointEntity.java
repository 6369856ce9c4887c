package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The points whose names start with one letter.
 */
public class PointEntity implements Serializable {
    /**
     * This is the letter the group is filed under. Each PointBean also carries a firstLetter of
     * its own.
     */
    private String firstLetter;
    private List<PointBean> points;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<PointBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointBean> points) {
        this.points = points;
    }

    /**
     * One point in the point list; pointScore is null or 0 when not yet scored.
     */
    public static class PointBean implements Serializable {
        private long pointId;
        private String pointName;
        private String pointAddr;
        private String dutyPerson;
        private String dutyPhone;
        private Integer pointScore;
        /**
         * This repeats the group's firstLetter. Nothing here keeps the two in step.
         */
        private String firstLetter;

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

        /**
         * This may return null. Unboxing it into an int throws, so test for null before comparing
         * with 0.
         */
        public Integer getPointScore() {
            return pointScore;
        }

        public void setPointScore(Integer pointScore) {
            this.pointScore = pointScore;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
