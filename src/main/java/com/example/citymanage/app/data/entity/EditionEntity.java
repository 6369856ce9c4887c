package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One statistics edition (tab) of the chart screen.
 */
public class EditionEntity implements Serializable {
    private String id;
    private String name;

    public EditionEntity() {
    }

    /**
     * Leaves id null, so code that needs the id cannot use an entity built this way.
     */
    public EditionEntity(String name) {
        this.name = name;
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
}
