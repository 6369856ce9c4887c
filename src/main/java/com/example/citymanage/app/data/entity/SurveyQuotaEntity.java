package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Quota progress of one area for a questionnaire.
 */
public class SurveyQuotaEntity implements Serializable {
    private String type;
    private String areaName;
    /**
     * Both counts are text, so parse them before comparing. As strings, "9" sorts after "10".
     */
    private String areaNum;
    private String areaDoNum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public String getAreaDoNum() {
        return areaDoNum;
    }

    public void setAreaDoNum(String areaDoNum) {
        this.areaDoNum = areaDoNum;
    }
}
