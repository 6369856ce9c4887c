package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One criterion group of a point type with its sub-criteria.
 */
public class CriterionBean implements Serializable {
    private String name;
    /**
     * These are plain sub-criteria. To show them in the picker, they are added as sub-items of a
     * CriterionTitle.
     */
    private List<CriterionSubBean> subs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CriterionSubBean> getSubs() {
        return subs;
    }

    public void setSubs(List<CriterionSubBean> subs) {
        this.subs = subs;
    }
}
