package com.example.citymanage.app.data.entity;

import com.example.citymanage.module.survey.Question;

import java.io.Serializable;
import java.util.List;

/**
 * An answer sheet opened for answering: the questionnaire's settings and its questions.
 */
public class SurveyEntity implements Serializable {
    private String id;
    private String questionId;
    private String questionName;
    private String questionRemark;
    /**
     * paging, lastButton, photo and sound are int settings stored as given, with no range checks.
     */
    private int paging;
    private int lastButton;
    private int photo;
    private int sound;
    /**
     * Question must also be Serializable, or passing this sheet in serialized form fails once
     * subjectList is non-empty.
     */
    private List<Question> subjectList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionRemark() {
        return questionRemark;
    }

    public void setQuestionRemark(String questionRemark) {
        this.questionRemark = questionRemark;
    }

    public int getPaging() {
        return paging;
    }

    public void setPaging(int paging) {
        this.paging = paging;
    }

    public int getLastButton() {
        return lastButton;
    }

    public void setLastButton(int lastButton) {
        this.lastButton = lastButton;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public List<Question> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<Question> subjectList) {
        this.subjectList = subjectList;
    }
}
