package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A department node of the contact tree (item type 1). children come from the server;
 * the models add them as sub-items, setting each child's level to its parent's plus 2, so the
 * adapter can expand and indent them. person lists the people of the department.
 */
public class ContactSupervise extends AbstractExpandableItem<ContactSupervise> implements MultiItemEntity, Serializable {
    private String name;
    /**
     * This getter also serves as the expandable item's getLevel (CriterionTitle overrides the same
     * method), so the value set here is the depth the adapter sees.
     */
    private int level;
    /**
     * This is the raw tree as received. It is separate from the expandable sub-items, which stay
     * empty until the models copy children in.
     */
    private List<ContactSupervise> children;
    private List<ContactPerson> person;

    @Override
    public int getItemType() {
        // Always 1, the department type. It must stay different from ContactPerson's 2.
        return 1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<ContactSupervise> getChildren() {
        return children;
    }

    public void setChildren(List<ContactSupervise> children) {
        this.children = children;
    }

    public List<ContactPerson> getPerson() {
        return person;
    }

    public void setPerson(List<ContactPerson> person) {
        this.person = person;
    }
}
