package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A duty group header in the contact pickers (item type 1); its people are its sub-items,
 * shown when it is expanded.
 */
public class ContactDuty extends AbstractExpandableItem<ContactPerson> implements MultiItemEntity, Serializable {
    private String duty;
    private boolean checked;

    /**
     * This constructor leaves duty null and checked false.
     */
    public ContactDuty() {
    }

    public ContactDuty(String duty) {
        this.duty = duty;
    }

    @Override
    public int getItemType() {
        // The adapter picks the header layout by this value, so it must differ from every other
        // item type in the same list.
        return 1;
    }

    /**
     * Duty groups are always top-level rows.
     */
    @Override
    public int getLevel() {
        // The level is 0 for every duty header, so it never nests under another row.
        return 0;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
