package com.example.citymanage.module.survey;

import java.io.Serializable;

/**
 * One administrative area of a drop-down area question; pId is the parent area's id, and
 * letter is the index letter shown in the area picker.
 */
public class Area implements Serializable {
    private String id;
    private String pId;
    private String name;
    private String letter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getpId and getPId both read the one field pId, so they can never disagree; renaming either
     * breaks the callers of that name.
     */
    public String getpId() {
        return pId;
    }

    /** The same, under the name Kotlin callers read as the property pId. */
    public String getPId() {
        return pId;
    }

    /**
     * This is the only setter for pId; there is no setPId.
     */
    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
