package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one city point: address, position, outline and the people on duty.
 */
public class PointDetailEntity implements Serializable {
    private String pointName;
    /**
     * These are boxed Doubles, so a point without a position stays null rather than reading as 0,
     * 0.
     */
    private Double pointAddrLat;
    private Double pointAddrLon;
    /**
     * This is the point-level duty contact; dutyInfo can list further people with their own
     * fields.
     */
    private String dutyPerson;
    private String dutyMobile;
    private String dutyUnit;
    private String deptDutyName;
    private String deptDutyPhone;
    private int showDept;
    /**
     * This may be null when the answer carries no outline for the point.
     */
    private List<CoordinatesBean> coordinates;
    /**
     * Each entry has its own dutyPerson, dutyMobile and dutyUnit, kept apart from the point-level
     * ones above.
     */
    private List<DutyInfoBean> dutyInfo;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    /**
     * This can return null. Assigning it to a double unboxes it and throws, so check for null
     * before placing the point on a map.
     */
    public Double getPointAddrLat() {
        return pointAddrLat;
    }

    public void setPointAddrLat(Double pointAddrLat) {
        this.pointAddrLat = pointAddrLat;
    }

    public Double getPointAddrLon() {
        return pointAddrLon;
    }

    public void setPointAddrLon(Double pointAddrLon) {
        this.pointAddrLon = pointAddrLon;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getDutyMobile() {
        return dutyMobile;
    }

    public void setDutyMobile(String dutyMobile) {
        this.dutyMobile = dutyMobile;
    }

    public String getDutyUnit() {
        return dutyUnit;
    }

    public void setDutyUnit(String dutyUnit) {
        this.dutyUnit = dutyUnit;
    }

    public String getDeptDutyName() {
        return deptDutyName;
    }

    public void setDeptDutyName(String deptDutyName) {
        this.deptDutyName = deptDutyName;
    }

    public String getDeptDutyPhone() {
        return deptDutyPhone;
    }

    public void setDeptDutyPhone(String deptDutyPhone) {
        this.deptDutyPhone = deptDutyPhone;
    }

    public int getShowDept() {
        return showDept;
    }

    public void setShowDept(int showDept) {
        this.showDept = showDept;
    }

    public List<CoordinatesBean> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<CoordinatesBean> coordinates) {
        this.coordinates = coordinates;
    }

    public List<DutyInfoBean> getDutyInfo() {
        return dutyInfo;
    }

    public void setDutyInfo(List<DutyInfoBean> dutyInfo) {
        this.dutyInfo = dutyInfo;
    }

    /**
     * One corner of the point's outline.
     */
    public static class CoordinatesBean implements Serializable {
        /**
         * Unlike pointAddrLat/Lon these are primitive doubles, so a corner missing a coordinate
         * reads as 0.0, not null.
         */
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * One person on duty for the point.
     */
    public static class DutyInfoBean implements Serializable {
        private String userName;
        private String mobile;
        private String deptName;
        private String dutyPerson;
        private String dutyMobile;
        private String dutyUnit;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDutyPerson() {
            return dutyPerson;
        }

        public void setDutyPerson(String dutyPerson) {
            this.dutyPerson = dutyPerson;
        }

        public String getDutyMobile() {
            return dutyMobile;
        }

        public void setDutyMobile(String dutyMobile) {
            this.dutyMobile = dutyMobile;
        }

        public String getDutyUnit() {
            return dutyUnit;
        }

        public void setDutyUnit(String dutyUnit) {
            this.dutyUnit = dutyUnit;
        }
    }
}
