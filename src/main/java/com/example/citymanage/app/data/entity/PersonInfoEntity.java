package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * The logged-in user's profile; MainPresenter keeps it as SP_UserInfo for the drawer and
 * the profile page.
 */
public class PersonInfoEntity implements Serializable {
    /**
     * Every field stays null when the answer lacks it, except gender, which as an int falls back
     * to 0.
     */
    private String name;
    /**
     * 0 shows the female placeholder avatar, anything else the male one.
     */
    private int gender;
    private String mobile;
    private String duty;
    private String unit;
    private String portrait;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A profile without a gender reads as 0 and so gets the female placeholder avatar.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
