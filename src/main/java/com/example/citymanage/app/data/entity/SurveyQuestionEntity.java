package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The questionnaires of one date.
 */
public class SurveyQuestionEntity implements Serializable {
    private String date;
    /**
     * The date here is not copied into the items' own date fields.
     */
    private List<SurveyQuestion> info;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<SurveyQuestion> getInfo() {
        return info;
    }

    public void setInfo(List<SurveyQuestion> info) {
        this.info = info;
    }
}
