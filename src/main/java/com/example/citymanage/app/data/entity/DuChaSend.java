package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One dispatched inspection point waiting for confirmation; checkState 0 means already
 * published.
 */
public class DuChaSend implements Serializable {
    private String id;
    private String areaId;
    private String areaName;
    private String groupName;
    private String userName;
    /**
     * The int default is 0, which reads as already published. A row whose state was never set
     * therefore counts as published.
     */
    private int checkState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }
}
