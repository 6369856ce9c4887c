package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Summary of an answer sheet on the recording upload screen.
 */
public class SurveyAnswerUploadInfoEntity implements Serializable {
    private String questionName;
    private String userName;
    private String beginTime;
    /**
     * accessDuration and the times are display text here, while SurveyInfo holds accessDuration as
     * a long number of seconds.
     */
    private String accessDuration;
    private String addr;
    private String uploadTime;
    /**
     * status is an int code with no values checked here.
     */
    private int status;

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getAccessDuration() {
        return accessDuration;
    }

    public void setAccessDuration(String accessDuration) {
        this.accessDuration = accessDuration;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
