package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One questionnaire in the questionnaire list, or a date title row made by the list screen
 * (which sets only the date).
 */
public class SurveyQuestion implements MultiItemEntity, Serializable {
    private String id;
    private String name;
    /**
     * count is text, so it is shown as received and not summed.
     */
    private String count;
    private String date;

    /**
     * A row without an id is a date title (type 1); a questionnaire row has its id (type 2).
     */
    @Override
    public int getItemType() {
        // An empty id counts like null, so a questionnaire row whose id arrives as "" shows as a
        // date title.
        return id == null || id.isEmpty() ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
