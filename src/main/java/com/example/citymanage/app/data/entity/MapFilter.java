package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One supervise type with the states it can be filtered by on the map.
 */
public class MapFilter implements Serializable {
    private int supType;
    private List<SelectBean> select;

    public int getSupType() {
        return supType;
    }

    public void setSupType(int supType) {
        this.supType = supType;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    public static class SelectBean implements Serializable {
        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
