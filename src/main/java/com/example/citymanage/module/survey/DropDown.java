package com.example.citymanage.module.survey;

import java.io.Serializable;
import java.util.List;

/**
 * One cell of a drop-down chart question: the options offered in the cell and the index of the
 * chosen one.
 */
public class DropDown implements Serializable {
    /**
     * Index of the chosen option in optionList.
     */
    private int answer;
    private List<String> optionList;

    /**
     * Neither argument is checked: answer may point outside optionList, and the list reference is
     * stored as given.
     */
    public DropDown(int answer, List<String> optionList) {
        this.answer = answer;
        this.optionList = optionList;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }
}
