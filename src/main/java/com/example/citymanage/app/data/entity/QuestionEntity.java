/*
 * Carries one group of questions, with ints for the point and content ids, a String evalId, a
 * first content text, a completion flag, an index and a GJQuestion list. It is used as a
 * multi-type list item. The flag starts false and the list starts null until set.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity implements MultiItemEntity, Serializable {
    private int pointId;
    private int contentId;
    private String firstContent;
    private boolean finish;
    private String evalId;

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    private int index;
    private List<GJQuestion> questionList;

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

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<GJQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<GJQuestion> questionList) {
        this.questionList = questionList;
    }

    /**
     * Always returns 1, whatever the field values. A list that mixes this with other
     * MultiItemEntity types must give those types different numbers so they can be told apart.
     */
    @Override

    public int getItemType() {
        return 1;
    }


}
