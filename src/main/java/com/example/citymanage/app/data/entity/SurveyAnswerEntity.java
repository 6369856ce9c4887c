/*
 * Holds six survey answer counters (allNum, commitNum, doingNum, uploadNum, quotaNum and
 * noGoodNum) and a list of SurveyAnswer entries in info. The counters are stored as set and are
 * not derived from info or from each other, so allNum need not equal the sum of the others. Each
 * counter reads 0 and info reads null until set.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class SurveyAnswerEntity implements Serializable {
    private int allNum;
    private int commitNum;
    private int doingNum;
    private int uploadNum;
    private int quotaNum;
    private int noGoodNum;
    private List<SurveyAnswer> info;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getNoGoodNum() {
        return noGoodNum;
    }

    public void setNoGoodNum(int noGoodNum) {
        this.noGoodNum = noGoodNum;
    }

    public int getCommitNum() {
        return commitNum;
    }

    public void setCommitNum(int commitNum) {
        this.commitNum = commitNum;
    }

    public int getDoingNum() {
        return doingNum;
    }

    public void setDoingNum(int doingNum) {
        this.doingNum = doingNum;
    }

    public int getUploadNum() {
        return uploadNum;
    }

    public void setUploadNum(int uploadNum) {
        this.uploadNum = uploadNum;
    }

    public int getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(int quotaNum) {
        this.quotaNum = quotaNum;
    }

    public List<SurveyAnswer> getInfo() {
        return info;
    }

    public void setInfo(List<SurveyAnswer> info) {
        this.info = info;
    }
}
