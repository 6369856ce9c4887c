package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Header row of a criterion group in the criteria picker (item type 1); its sub-criteria are
 * its sub-items.
 */
public class CriterionTitle extends AbstractExpandableItem<CriterionSubBean> implements MultiItemEntity, Serializable {
    private String name;

    /**
     * Leaves name null.
     */
    public CriterionTitle() {
    }

    public CriterionTitle(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // 1 marks the header; its CriterionSubBean children return 2.
        return 1;
    }

    @Override
    public int getLevel() {
        // Always 0: the header is the root of its group and has no level field of its own.
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
