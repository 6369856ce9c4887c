package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Overall score and its rows for the chart screen.
 */
public class GlobalEntity implements Serializable {
    /**
     * Text, not a number; parse it before comparing.
     */
    private String score;
    /**
     * Reuses DeptStaEntity.DataBean, so the same rule applies: only the name field matching the
     * tab is set.
     */
    private List<DeptStaEntity.DataBean> data;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<DeptStaEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<DeptStaEntity.DataBean> data) {
        this.data = data;
    }
}
