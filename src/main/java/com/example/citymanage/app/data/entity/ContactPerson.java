package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One person in the contact lists; in the expandable contact adapters a person is a
 * child row (item type 2).
 */
public class ContactPerson implements MultiItemEntity, Serializable {
    /**
     * id is a long; keep it as a long when passing it on, so large ids are not cut down to int.
     */
    private long id;
    private String name;
    /**
     * 0 shows the female placeholder avatar, anything else the male one.
     */
    private int gender;
    private String portrait;
    /**
     * Depth in the contact tree, used only to indent the row.
     */
    private int level;
    /**
     * Selection state lives on the entity, so it is serialized with the person and survives as
     * long as the object is reused.
     */
    private boolean checked;

    public ContactPerson() {
    }

    /**
     * Arguments come in the order name, gender, id, portrait, not the field order. level is not
     * set and stays 0.
     */
    public ContactPerson(String name, int gender, long id, String portrait) {
        this.name = name;
        this.gender = gender;
        this.id = id;
        this.portrait = portrait;
    }

    @Override
    public int getItemType() {
        // Always 2, the child type. ContactSupervise returns 1, and the adapter tells the rows
        // apart only by this value.
        return 2;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
