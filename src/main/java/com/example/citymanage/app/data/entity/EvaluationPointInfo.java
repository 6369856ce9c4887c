package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One inspection point, or a header holding points in pointList. type is the row type in
 * the dispatch list: 2 for a header, 1 for a point under it, 0 for a plain point.
 */
public class EvaluationPointInfo implements MultiItemEntity, Serializable {
    private String id;
    private String pointName;
    private String userName;
    /**
     * An int flag that is 0 when never set.
     */
    private int showButton;
    /**
     * Nested entries are the same class, each with its own type, which should be 1 for points
     * under a header.
     */
    private List<EvaluationPointInfo> pointList;
    private boolean checked;
    private int type;

    @Override
    public int getItemType() {
        // The row type is the stored field, not a constant, so it must be set before the item
        // reaches the adapter. If unset it is 0, a plain point.
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getShowButton() {
        return showButton;
    }

    public void setShowButton(int showButton) {
        this.showButton = showButton;
    }

    public List<EvaluationPointInfo> getPointList() {
        return pointList;
    }

    public void setPointList(List<EvaluationPointInfo> pointList) {
        this.pointList = pointList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
