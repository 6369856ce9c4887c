package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Statistic rows of one chart tab (areas, departments, point types or points).
 */
public class DeptStaEntity implements Serializable {
    /**
     * Null if never set, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One statistic row; which name field is set depends on the tab (pointName,
     * pointTypeName, dept, typeName or areaName).
     */
    public static class DataBean implements Serializable {
        private String id;
        private String dept;
        private String areaName;
        private String pointName;
        private String pointTypeName;
        /**
         * typeId is an int while id is a String. The two are not interchangeable.
         */
        private int typeId;
        private String typeName;
        /**
         * pass, notPass, rate and score arrive as text. Parse them before comparing or summing,
         * because "9" and "10" compare as text with "9" first. A blank or non-numeric value must
         * be handled at the parse.
         */
        private String pass;
        private String notPass;
        private String rate;
        private String score;
        /**
         * An int that stays 0 when never set, so 0 does not prove a real place.
         */
        private int ranking;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPointTypeName() {
            return pointTypeName;
        }

        public void setPointTypeName(String pointTypeName) {
            this.pointTypeName = pointTypeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getNotPass() {
            return notPass;
        }

        public void setNotPass(String notPass) {
            this.notPass = notPass;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }
    }
}
