package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A point type picked when filing a case on a new point, with the chosen area and point.
 */
public class PointType1 implements Serializable {
    /**
     * This is a String here, unlike the long typeId of PointTypesBean.
     */
    private String typeId;
    private String name;
    private String subName;
    /**
     * It is boxed, so it stays null while no point is set. Unbox it only after a check.
     */
    private Integer pointId;
    /**
     * The chosen area node, which may itself have children.
     */
    private PointTypeArea area;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Integer getPointId() {
        return pointId;
    }

    public void setPointId(Integer pointId) {
        this.pointId = pointId;
    }

    public PointTypeArea getArea() {
        return area;
    }

    public void setArea(PointTypeArea area) {
        this.area = area;
    }
}
