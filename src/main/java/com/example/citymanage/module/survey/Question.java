package com.example.citymanage.module.survey;

import java.io.Serializable;
import java.util.List;

/**
 * One survey question, held as a Serializable bean so it can travel in a Bundle or Intent.
 */
public class Question implements Serializable {
    /**
     * Fixed at 1 so stored or passed instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String _id;//唯一ID

    //问题ID
    private String id;
    private String answerId;
    private String questionId;

    //问题类型
    private int sTypeId;//单选题：1、多选题：2、下拉题：3、拍照题：4、多行数据录入：6、单行数据录入：5、单选题（带图）: 8 、多选（带图）: 9 、下拉(带图) : 10 、NPS: 11 、排序：12、打分：13

    //问题内容
    private String sPreRemarks;//问前提示
    private String num;
    private String maxOption;//最大选项范围
    /**
     * The Integer flags below stay null until set, so callers must check for null before unboxing
     * to int.
     */
    private Integer sShow = null;//是否备注：1、否：0
    private Integer sArea = null;//是否区划：1、否：0
    private String sShowInfo;//是否备注内容
    private String xShowInfo;
    private String title;
    private Integer sRequired = null;//是否必填：1、否：0
    private Integer order = null;
    private String fileName;//文件名
    private String fileUrl;//图片
    private String showSubIds;//显示此题的上一题ID
    private List<Option> optionList;//选项

    /**
     * Copies every argument as given, with no checks, so null lists and flags are kept as they
     * are.
     */
    public Question(String _id, String id, String answerId, String questionId, int sTypeId, String sPreRemarks, String num, String maxOption, Integer sShow, Integer sArea, String sShowInfo, String xShowInfo, String title, Integer sRequired, Integer order, String fileName, String fileUrl, String showSubIds, List<Option> optionList) {
        this._id = _id;
        this.id = id;
        this.answerId = answerId;
        this.questionId = questionId;
        this.sTypeId = sTypeId;
        this.sPreRemarks = sPreRemarks;
        this.num = num;
        this.maxOption = maxOption;
        this.sShow = sShow;
        this.sArea = sArea;
        this.sShowInfo = sShowInfo;
        this.xShowInfo = xShowInfo;
        this.title = title;
        this.sRequired = sRequired;
        this.order = order;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.showSubIds = showSubIds;
        this.optionList = optionList;
    }

    /**
     * The no-argument form leaves every field at its default: the Integer flags null, sTypeId 0
     * and optionList null.
     */
    public Question(){
        
    }
    
    /**
     * Builds the key from answerId and id, not from the _id field, so set_id does not change what
     * this returns. For example, answerId "a1" and id "q5" give "a1&q5", and a null part shows as
     * "null".
     */
    public String get_id() {
        return answerId + "&" + id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * SurveyActivity picks the question page from this value, and a type it has no case for shows
     * no page.
     */
    public int getSTypeId() {
        return sTypeId;
    }

    public void setSTypeId(int STypeId) {
        this.sTypeId = STypeId;
    }

    public String getSPreRemarks() {
        return sPreRemarks;
    }

    public void setSPreRemarks(String SPreRemarks) {
        this.sPreRemarks = SPreRemarks;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMaxOption() {
        return maxOption;
    }

    public void setMaxOption(String maxOption) {
        this.maxOption = maxOption;
    }

    public Integer getSShow() {
        return sShow;
    }

    public void setSShow(Integer SShow) {
        this.sShow = SShow;
    }

    public Integer getSArea() {
        return sArea;
    }

    public void setSArea(Integer SArea) {
        this.sArea = SArea;
    }

    public String getSShowInfo() {
        return sShowInfo;
    }

    public void setSShowInfo(String SShowInfo) {
        this.sShowInfo = SShowInfo;
    }

    public String getXShowInfo() {
        return xShowInfo;
    }

    public void setXShowInfo(String XShowInfo) {
        this.xShowInfo = XShowInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getSRequired() {
        return sRequired;
    }

    public void setSRequired(Integer SRequired) {
        this.sRequired = SRequired;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getShowSubIds() {
        return showSubIds;
    }

    public void setShowSubIds(String showSubIds) {
        this.showSubIds = showSubIds;
    }

    /**
     * Returns the stored list itself, so changes made through it change this question.
     */
    public List<Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<Option> optionList) {
        this.optionList = optionList;
    }
}
