package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One sub-criterion the user can tick when filing a supervise case (item type 2).
 */
public class CriterionSubBean implements MultiItemEntity, Serializable {
    private String id;
    private String name;
    /**
     * Tick state of this sub-criterion. It is false on a new object until set.
     */
    private boolean check;

    @Override
    public int getItemType() {
        // Always 2, the child type. CriterionTitle headers return 1.
        return 2;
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

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
