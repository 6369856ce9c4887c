package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * An inspector who can be assigned dispatched points.
 */
public class OfficePerson implements Serializable {
    private String id;
    private String name;
    /**
     * Selection state lives on the object, so reusing the same list keeps earlier choices. It is
     * false on a new object.
     */
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
