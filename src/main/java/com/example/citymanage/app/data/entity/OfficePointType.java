package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A point type in the inspection dispatch, with its assignment progress text.
 */
public class OfficePointType implements Serializable {
    /**
     * typeId is a String here but an int in DeptStaEntity.DataBean; convert when matching the two.
     */
    private String typeId;
    private String typeName;
    /**
     * Ready-made text for display, not a number to compute with.
     */
    private String rateInfo;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRateInfo() {
        return rateInfo;
    }

    public void setRateInfo(String rateInfo) {
        this.rateInfo = rateInfo;
    }
}
