package com.example.citymanage.app.data.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * One supervise type with the states it can be filtered by on the map; the pickers show the names
 * the server sends.
 */
public class MapFilter implements Serializable, IPickerViewData {
    /**
     * supType is the value to filter by; supName is only displayed.
     */
    private int supType;
    private String supName;
    private List<SelectBean> select;

    public int getSupType() {
        return supType;
    }

    public void setSupType(int supType) {
        this.supType = supType;
    }

    public String getSupName() {
        return supName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    @Override
    public String getPickerViewText() {
        // The picker text is supName itself, unchanged.
        return supName;
    }

    /**
     * One state of its supervise type. state is the value to filter by; stateName is what the
     * picker lists.
     */
    public static class SelectBean implements Serializable, IPickerViewData {
        private int state;
        private String stateName;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        @Override
        public String getPickerViewText() {
            return stateName;
        }
    }
}
