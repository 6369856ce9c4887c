package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One answer sheet in the survey answer lists; createDate is in milliseconds.
 */
public class SurveyAnswer implements Serializable {
    private String id;
    /**
     * A long is needed here. An int of milliseconds tops out at 2,147,483,647 ms, about 24.9 days
     * after the epoch.
     */
    private long createDate;
    private int status;
    private int sound;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
