package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An area (with its sub-areas) a new point can be placed in.
 */
public class PointTypeArea implements Serializable {
    private String id;
    private String name;
    /**
     * The tree can nest to any depth. A leaf may have a null or an empty list, so check for both
     * before recursing.
     */
    private List<PointTypeArea> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PointTypeArea> getChildren() {
        return children;
    }

    public void setChildren(List<PointTypeArea> children) {
        this.children = children;
    }
}
