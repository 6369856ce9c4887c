package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One rectification control type (getControlType).
 * id is the control point; typeId its control type.
 */
public class RectificationQuota implements Serializable {
    /**
     * Both ids are primitive longs, so an id missing from the answer reads as 0.
     */
    private long id;
    private long typeId;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
