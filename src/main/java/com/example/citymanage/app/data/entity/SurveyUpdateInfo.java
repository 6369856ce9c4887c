package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A questionnaire with recordings still to upload: son of mother answer sheets are done;
 * answerIds lists the sheets, comma separated.
 */
public class SurveyUpdateInfo implements Serializable {
    /**
     * questionName labels the questionnaire in the list of pending uploads.
     */
    private String questionName;
    /**
     * son and mother are kept as text: son is the count of sheets done, mother the total, e.g. 3
     * of 5.
     */
    private String son;
    private String mother;
    /**
     * Sheet ids joined by commas, e.g. "12,15,20".
     */
    private String answerIds;
    /**
     * Starts false until the item is picked.
     */
    private boolean selected;

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getSon() {
        return son;
    }

    public void setSon(String son) {
        this.son = son;
    }

    public String getMother() {
        return mother;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }

    public String getAnswerIds() {
        return answerIds;
    }

    public void setAnswerIds(String answerIds) {
        this.answerIds = answerIds;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
