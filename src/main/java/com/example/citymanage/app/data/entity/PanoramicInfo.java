package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the point map shows at once: totals, areas with scores, area ranking and all
 * points.
 */
public class PanoramicInfo implements Serializable {
    private AllInfo allInfo;
    /**
     * The area list draws the map outlines; rankings are a separate list and need not be in the
     * same order.
     */
    private List<SelectAre> selectAre;
    private List<Ranking> rankings;
    private List<PointMapEntity> points;

    public AllInfo getAllInfo() {
        return allInfo;
    }

    public void setAllInfo(AllInfo allInfo) {
        this.allInfo = allInfo;
    }

    public List<SelectAre> getSelectAre() {
        return selectAre;
    }

    public void setSelectAre(List<SelectAre> selectAre) {
        this.selectAre = selectAre;
    }

    public List<Ranking> getRankings() {
        return rankings;
    }

    public void setRankings(List<Ranking> rankings) {
        this.rankings = rankings;
    }

    public List<PointMapEntity> getPoints() {
        return points;
    }

    public void setPoints(List<PointMapEntity> points) {
        this.points = points;
    }

    /**
     * Point counts by result.
     */
    public static class AllInfo implements Serializable {
        /**
         * All counts are text. Parse them before summing: adding "3" and "4" as strings gives
         * "34", not 7. Any field the answer omits stays null.
         */
        private String total;
        private String pass;
        private String jbpass;
        private String nopass;
        private String notdo;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getJbpass() {
            return jbpass;
        }

        public void setJbpass(String jbpass) {
            this.jbpass = jbpass;
        }

        public String getNopass() {
            return nopass;
        }

        public void setNopass(String nopass) {
            this.nopass = nopass;
        }

        public String getNotdo() {
            return notdo;
        }

        public void setNotdo(String notdo) {
            this.notdo = notdo;
        }
    }

    /**
     * One area in the ranking.
     */
    public static class Ranking implements Serializable {
        private String areaName;
        /**
         * Text here, while DeptStaEntity.DataBean.ranking is an int. Convert before comparing the
         * two.
         */
        private String ranking;
        /**
         * A float here but a String in DeptStaEntity.DataBean, so convert before comparing scores
         * across them. A missing score reads as 0.
         */
        private float score;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }
    }

    /**
     * One point type in the type ranking.
     */
    public static class Ranking2 implements Serializable {
        /**
         * Same shape as Ranking but keyed by point type name instead of area name.
         */
        private String typeName;
        private String ranking;
        private float score;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }
    }

    /**
     * One area of the map with its district code and score (which colours its outline).
     */
    public static class SelectAre implements Serializable {
        private String areId;
        private String areName;
        /**
         * Kept as text, so codes with leading zeros survive unchanged.
         */
        private String cityCode;
        /**
         * A float that is 0 when missing, so an area without a score is coloured as if it scored
         * 0.
         */
        private float score;

        public String getAreId() {
            return areId;
        }

        public void setAreId(String areId) {
            this.areId = areId;
        }

        public String getAreName() {
            return areName;
        }

        public void setAreName(String areName) {
            this.areName = areName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }
    }
}
