package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One check item of a point type with its sub-items (the reference photos of each).
 */
public class ReferenceEntity implements Serializable {
    /**
     * The item's selected flag is independent of the subs' own selected flags. Setting one here
     * does not change the others, so a screen that ticks an item must update its subs itself.
     */
    private long itemId;
    private String itemName;
    /**
     * SubsBean and its nested SubFileUrlBean must stay Serializable. Otherwise Java serialization
     * of this object throws NotSerializableException once subs is non-empty.
     */
    private List<SubsBean> subs;
    private boolean selected;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<SubsBean> getSubs() {
        return subs;
    }

    public void setSubs(List<SubsBean> subs) {
        this.subs = subs;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One sub-item: subFileLimit photos are asked for, subFilecurrent are taken.
     */
    public static class SubsBean implements Serializable {
        private String parentId;
        private String subId;
        private String subName;
        /**
         * subFileLimit and subFilecurrent are plain ints set separately. Nothing here keeps
         * current at or below limit, or equal to the size of subFileUrl.
         */
        private int subFileLimit;
        private int subFilecurrent;
        private List<SubFileUrlBean> subFileUrl;
        private boolean selected;
        /**
         * hasPower is kept as text, not a boolean, and its values are not checked here.
         */
        private String hasPower;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public int getSubFileLimit() {
            return subFileLimit;
        }

        public void setSubFileLimit(int subFileLimit) {
            this.subFileLimit = subFileLimit;
        }

        public int getSubFilecurrent() {
            return subFilecurrent;
        }

        public void setSubFilecurrent(int subFilecurrent) {
            this.subFilecurrent = subFilecurrent;
        }

        public List<SubFileUrlBean> getSubFileUrl() {
            return subFileUrl;
        }

        public void setSubFileUrl(List<SubFileUrlBean> subFileUrl) {
            this.subFileUrl = subFileUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getHasPower() {
            return hasPower;
        }

        public void setHasPower(String hasPower) {
            this.hasPower = hasPower;
        }

        /**
         * One reference file; type ends with 1 for a video and 0 for a picture.
         */
        public static class SubFileUrlBean implements Serializable {
            private String fileUrl;
            /**
             * The initializer gives a bean built with the no-argument constructor the picture type
             * "0" until setType is called. setType(null) still clears it.
             */
            private String type = "0";
            /**
             * selected and showSelect are separate flags; neither setter touches the other.
             */
            private boolean selected;
            private boolean showSelect;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isShowSelect() {
                return showSelect;
            }

            public void setShowSelect(boolean showSelect) {
                this.showSelect = showSelect;
            }
        }
    }
}
