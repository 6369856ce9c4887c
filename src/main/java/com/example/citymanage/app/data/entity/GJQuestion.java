/*
 * Models one evaluation question with its answers, remarks, attachments and status flags. It
 * implements MultiItemEntity so a multi-type list can display it. Its identity comes from get_id,
 * which computes a composite key from evalId and questionId rather than returning the stored _id.
 * The full constructor sets every field except fileList and files, which stay null until their
 * setters run. The finish and update flags can each be read through two getters that return the
 * same field.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GJQuestion implements MultiItemEntity,Serializable {
    /**
     * A fixed serialization id keeps serialized instances readable after changes that Java
     * serialization treats as compatible, such as added fields. The other entities here declare
     * none, so theirs is computed from the class structure.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Written by the constructor and by set_id, but get_id never reads it.
     */
    private long _id;
    private long questionId;
    private String standard;
    private int evalId;
    private int fileNum;
    private int pointId;
    private int contentId;
    /**
     * Field initializers run before the constructor body, so the full constructor's canSub and
     * finish arguments overwrite these false defaults.
     */
    private boolean canSub = false;
    private int typeId;
    private int questionType;
    private boolean finish = false;
    private String content;
    private String firstContent;
    private String remarks;
    private int sort;
    private List<GJAnswer> answerList;
    private List<Remark> remarkList;
    private String remark;
    private String opinion;
    private boolean update;
    /**
     * Uses the nested FilesBean of QuestionEntity1, not the top-level FilesBean entity in this
     * package.
     */
    private List<QuestionEntity1.FilesBean> fileList;
    private List<String> files;

    /**
     * Leaves every reference field null, every number 0 and both initialized flags false.
     */
    public GJQuestion() {
    }

    /**
     * Assigns each argument to the field of the same name. fileList and files are not parameters,
     * so they stay null here.
     */
    public GJQuestion(long _id, long questionId, String standard, int evalId, int fileNum, int pointId,
                      int contentId, boolean canSub, int typeId, int questionType, boolean finish,
                      String content, String firstContent, String remarks, int sort, List<GJAnswer> answerList,
                      List<Remark> remarkList, String remark, String opinion, boolean update) {
        this._id = _id;
        this.questionId = questionId;
        this.standard = standard;
        this.evalId = evalId;
        this.fileNum = fileNum;
        this.pointId = pointId;
        this.contentId = contentId;
        this.canSub = canSub;
        this.typeId = typeId;
        this.questionType = questionType;
        this.finish = finish;
        this.content = content;
        this.firstContent = firstContent;
        this.remarks = remarks;
        this.sort = sort;
        this.answerList = answerList;
        this.remarkList = remarkList;
        this.remark = remark;
        this.opinion = opinion;
        this.update = update;
    }

    // The id is derived from the evaluation id followed by the question id in ten digits, so no
    // two pairs share it
    public long get_id() {
        // The long literal promotes evalId to long before the multiplication, so the product
        // cannot overflow int. For evalId 3 and questionId 42 the result is 30000000042. Whatever
        // was stored in _id plays no part.
        return evalId * 10000000000L + questionId;
    }

    /**
     * Changes only the stored _id, so the value get_id returns afterwards is the same as before.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getEvalId() {
        return evalId;
    }

    public void setEvalId(int evalId) {
        this.evalId = evalId;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public boolean getCanSub() {
        return canSub;
    }

    public void setCanSub(boolean canSub) {
        this.canSub = canSub;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<GJAnswer> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<GJAnswer> answerList) {
        this.answerList = answerList;
    }

    public List<Remark> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<Remark> remarkList) {
        this.remarkList = remarkList;
    }

    /**
     * Reads the same finish field as isFinish, so either name gives the one flag.
     */
    public boolean getFinish() {
        return finish;
    }

    public List<QuestionEntity1.FilesBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<QuestionEntity1.FilesBean> fileList) {
        this.fileList = fileList;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    @Override
    public int getItemType() {
        // Returns the constant 2 for every instance, so a multi-item adapter shows all questions
        // with the layout registered for type 2.
        return 2;
    }

    /**
     * Reads the same update field as isUpdate.
     */
    public boolean getUpdate() {
        return update;
    }
}
