/*
 * Holds the data for one task point as plain fields with getters and setters, with no logic beyond
 * storing and returning values. It implements Serializable, so Java serialization can write out a
 * whole instance, including its trace and Eval list, provided every referenced object is
 * serializable as well. Scores, rates, counts and coordinates are kept as strings, so any
 * arithmetic or map use must parse them first.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class TaskEntity implements Serializable {
    private String areaId;
    private String groupName;
    /**
     * Kept as text exactly as set; nothing here checks that it is numeric.
     */
    private String pointScore;
    private String passRate;
    private String pointScoreRate;
    private String pointNum, pointRate;
    /**
     * Latitude and longitude are unvalidated strings and stay null until their setters are called.
     */
    private String addrLat, addrLon;
    private String areaName;
    private String typeName;
    private String inspectInfo;
    private String evalType, pointType;
    /**
     * Int ids default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int pointId;
    private int pointTypeId;
    private int evalId;
    private String pointName;
    private String pointAddr;
    /**
     * The numeric status and statusTxt are independent fields; setting one does not update the
     * other.
     */
    private int status;
    private String statusTxt;
    private String releaseTime;
    private int fileSize;
    private int seq;
    private String ode;
    private String district;
    private int checkState;

    /**
     * Null until setTrace is called; no default track is created.
     */
    private AMapTrack trace;
    /**
     * Null until setEvalList is called, so callers must check for null before iterating.
     */
    private List<Eval> evalList;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPointScore() {
        return pointScore;
    }

    public void setPointScore(String pointScore) {
        this.pointScore = pointScore;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getPointScoreRate() {
        return pointScoreRate;
    }

    public void setPointScoreRate(String pointScoreRate) {
        this.pointScoreRate = pointScoreRate;
    }

    public String getPointNum() {
        return pointNum;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public String getPointRate() {
        return pointRate;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    public String getAddrLat() {
        return addrLat;
    }

    public void setAddrLat(String addrLat) {
        this.addrLat = addrLat;
    }

    public String getAddrLon() {
        return addrLon;
    }

    public void setAddrLon(String addrLon) {
        this.addrLon = addrLon;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getInspectInfo() {
        return inspectInfo;
    }

    public void setInspectInfo(String inspectInfo) {
        this.inspectInfo = inspectInfo;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public int getPointTypeId() {
        return pointTypeId;
    }

    public void setPointTypeId(int pointTypeId) {
        this.pointTypeId = pointTypeId;
    }

    public int getEvalId() {
        return evalId;
    }

    public void setEvalId(int evalId) {
        this.evalId = evalId;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getOde() {
        return ode;
    }

    public void setOde(String ode) {
        this.ode = ode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public AMapTrack getTrace() {
        return trace;
    }

    public void setTrace(AMapTrack trace) {
        this.trace = trace;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by this entity.
     */
    public List<Eval> getEvalList() {
        return evalList;
    }

    public void setEvalList(List<Eval> evalList) {
        this.evalList = evalList;
    }


    /**
     * A non-static inner class, so each Eval is bound to an enclosing TaskEntity and is created as
     * outer.new Eval() rather than with a plain new.
     */
    public class Eval implements Serializable {
        /**
         * Separate from the outer TaskEntity evalId; nothing keeps the two values in sync.
         */
        private int evalId;
        private String evalInfo;

        public int getEvalId() {
            return evalId;
        }

        public void setEvalId(int evalId) {
            this.evalId = evalId;
        }

        public String getEvalInfo() {
            return evalInfo;
        }

        public void setEvalInfo(String evalInfo) {
            this.evalInfo = evalInfo;
        }
    }

}
