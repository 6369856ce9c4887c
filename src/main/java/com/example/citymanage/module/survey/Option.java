package com.example.citymanage.module.survey;

import java.io.Serializable;
import java.util.List;

/**
 * One option (or input field) of a survey question. answer holds what the user chose or
 * typed; the question's optionList, with the answers, is kept as JSON in the QUESTION table and
 * sent back with the answer sheet.
 */
public class Option implements Serializable {
    private String id;
    private String content;
    private String answer;
    /**
     * 1 marks an option that takes an extra typed answer.
     */
    private int type;
    /**
     * Kind of typed answer; "3" is a date, picked instead of typed.
     */
    private String dataType;
    private String remarks;
    private String lastContent;
    private int jump;
    private int quota;
    private int itemsNum;
    private int itemsType;
    private int maxProgress;
    private String xContent;
    private String zContent;
    /**
     * These are the areas offered by a drop-down area question.
     */
    private List<Area> areaList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getItemsNum() {
        return itemsNum;
    }

    public void setItemsNum(int itemsNum) {
        this.itemsNum = itemsNum;
    }

    public int getItemsType() {
        return itemsType;
    }

    public void setItemsType(int itemsType) {
        this.itemsType = itemsType;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * The getters and setters keep the lower-case x and z of the field names, as Area does with
     * getpId.
     */
    public String getxContent() {
        return xContent;
    }

    public void setxContent(String xContent) {
        this.xContent = xContent;
    }

    public String getzContent() {
        return zContent;
    }

    public void setzContent(String zContent) {
        this.zContent = zContent;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this option.
     */
    public List<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }
}
