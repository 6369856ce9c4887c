/*
 * Holds one point's id, area, name, address, type, score and coordinates as a serializable bean
 * with plain accessors and no logic.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class PointMapEntity implements Serializable {
    /**
     * The id is a long here, whereas GJQuestion keeps its pointId as an int.
     */
    private long id;
    private String areaId;
    private String pointName;
    private String addr;
    /**
     * Latitude and longitude are boxed Double, so they stay null when unset, and unboxing a null
     * one into a double throws NullPointerException. pointScore is a primitive and reads 0.0
     * instead.
     */
    private Double addrLat;
    private Double addrLon;
    private String pointType;
    private double pointScore;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Double getAddrLat() {
        return addrLat;
    }

    public void setAddrLat(Double addrLat) {
        this.addrLat = addrLat;
    }

    public Double getAddrLon() {
        return addrLon;
    }

    public void setAddrLon(Double addrLon) {
        this.addrLon = addrLon;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public double getPointScore() {
        return pointScore;
    }

    public void setPointScore(double pointScore) {
        this.pointScore = pointScore;
    }

}
