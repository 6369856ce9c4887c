/*
 * Holds three search option lists: pointName and typeName as SupEntity lists, and supName as a
 * list of SuperviseMapEntity. Each SupEntity carries a name, a String id, an int number and its
 * own ArrayList of SuperviseMapEntity, so each entry holds its own items. Every list is null until
 * set.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuperviseSearch implements Serializable {

    private List<SupEntity> pointName;
    private List<SupEntity> typeName;
    private List<SuperviseMapEntity> supName;

    public List<SupEntity> getPointName() {
        return pointName;
    }

    public void setPointName(List<SupEntity> pointName) {
        this.pointName = pointName;
    }

    public List<SupEntity> getTypeName() {
        return typeName;
    }

    public void setTypeName(List<SupEntity> typeName) {
        this.typeName = typeName;
    }

    public List<SuperviseMapEntity> getSupName() {
        return supName;
    }

    public void setSupName(List<SuperviseMapEntity> supName) {
        this.supName = supName;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * SuperviseSearch; reflective binders may fail to create it without one. It is
     * Serializable.
     */
    public class SupEntity implements Serializable {
        private String name;
        private int number;
        /**
         * The id is a String, unlike the int number beside it, so compare ids with equals.
         */
        private String id;
        private ArrayList<SuperviseMapEntity> supList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Typed as ArrayList rather than List, so callers of the setter must pass an ArrayList.
         */
        public ArrayList<SuperviseMapEntity> getSupList() {
            return supList;
        }

        public void setSupList(ArrayList<SuperviseMapEntity> supList) {
            this.supList = supList;
        }
    }
}
