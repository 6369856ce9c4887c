package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One answer option of a national-check question; solution holds what the user chose or
 * typed ("true"/"false" for choice questions).
 */
public class GJAnswer implements Serializable {
    /**
     * A long; do not narrow it to int.
     */
    private long answerId;
    private String answer;
    /**
     * A String rather than a boolean because typed answers share the field. Choice answers compare
     * as the strings "true" and "false".
     */
    private String solution;
    /**
     * 0 when never set.
     */
    private int index;

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
