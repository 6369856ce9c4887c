package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One answered national-check question as sent to the server.
 */
public class QuestionForSubEntity implements Serializable {
    /**
     * Each answer carries the token itself.
     */
    private String token;
    /**
     * The ids and questionType are primitives. One left unset is 0, not null, and cannot be told
     * apart from a real 0.
     */
    private long evalId;
    private long questionId;
    private int questionType;
    private long answerId;
    private String solution;
    private String remark;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getEvalId() {
        return evalId;
    }

    public void setEvalId(long evalId) {
        this.evalId = evalId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
