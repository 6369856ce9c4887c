package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Local record of one answer sheet, kept in the SURVEY_INFO table by SurveyInfoDao: who
 * answers it, the time spent (accessDuration, seconds), the page to resume at, and the audio
 * recordings with their total length (duration, seconds).
 */
public class SurveyInfo implements Serializable {
    private String id;
    private String questionId;
    private String appUserId;
    private long accessDuration;
    /**
     * Nothing here recomputes duration when audioList changes. For example, recordings of 40, 65
     * and 15 s should give 120.
     */
    private long duration;
    private int lastPosition;
    /**
     * The constructor and setter store audioList as passed, so later changes by the caller show
     * through.
     */
    private List<String> audioList;

    /**
     * A record made this way starts with both durations at 0, lastPosition 0 and audioList null.
     */
    public SurveyInfo() {
    }

    public SurveyInfo(String id, String questionId, String appUserId, long accessDuration, long duration, int lastPosition, List<String> audioList) {
        this.id = id;
        this.questionId = questionId;
        this.appUserId = appUserId;
        this.accessDuration = accessDuration;
        this.duration = duration;
        this.lastPosition = lastPosition;
        this.audioList = audioList;
    }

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

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public long getAccessDuration() {
        return accessDuration;
    }

    public void setAccessDuration(long accessDuration) {
        this.accessDuration = accessDuration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public List<String> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<String> audioList) {
        this.audioList = audioList;
    }
}
