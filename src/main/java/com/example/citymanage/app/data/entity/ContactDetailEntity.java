package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Detail of one contact (contactDetail): what the contact rows show of a person (name, portrait,
 * gender for the placeholder portrait, department, duty, mobile); the detail screen dials the mobile.
 */
public class ContactDetailEntity implements Serializable {
    /**
     * Only shown in the rows, never parsed.
     */
    private String name;
    /**
     * 0 shows the female placeholder portrait, anything else the male one.
     */
    private int gender;
    /**
     * When there is no portrait, gender decides which placeholder is shown.
     */
    private String portrait;
    private String deptName;
    private String duty;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
