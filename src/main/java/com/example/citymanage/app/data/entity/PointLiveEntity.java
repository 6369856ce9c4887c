package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One check item of a point with its sub-items and their live photos.
 */
public class PointLiveEntity implements Serializable {
    private long itemId;
    private String itemName;
    /**
     * It is a boxed Integer, so an item without a value is null. Unbox it only after a null check.
     */
    private Integer scroe;
    private List<SubsBean> subs;
    /**
     * The flag starts as false for every item until setSelected is called.
     */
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

    public Integer getScroe() {
        return scroe;
    }

    public void setScroe(Integer scroe) {
        this.scroe = scroe;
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
     * One sub-item; subFileLimit is how many photos it takes.
     */
    public static class SubsBean implements Serializable {
        private long subId;
        private String subName;
        private String status;
        /**
         * An omitted limit reads as 0, which by this count allows no photo.
         */
        private int subFileLimit;
        /**
         * Compare its size with subFileLimit to see whether another photo fits. With a limit of 3
         * and 2 imgs, one more fits.
         */
        private List<PointImg> imgs;
        /**
         * Selecting a sub-item is kept apart from its item's selected flag. Setting one never
         * changes the other.
         */
        private boolean selected;

        public long getSubId() {
            return subId;
        }

        public void setSubId(long subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getSubFileLimit() {
            return subFileLimit;
        }

        public void setSubFileLimit(int subFileLimit) {
            this.subFileLimit = subFileLimit;
        }

        public List<PointImg> getImgs() {
            return imgs;
        }

        public void setImgs(List<PointImg> imgs) {
            this.imgs = imgs;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * One live photo; imgStatus 1 is qualified, 2 unqualified; replaceState 0 allows a
         * replacement; crtTime is in milliseconds.
         */
        public static class PointImg implements Serializable {
            private long pimgId;
            private String imgSrc;
            private String imgDescribe;
            /**
             * An unset status is 0, which is neither qualified (1) nor unqualified (2).
             */
            private int imgStatus;
            /**
             * An omitted value reads as 0, which allows a replacement.
             */
            private int replaceState;
            private long crtTime;

            public long getPimgId() {
                return pimgId;
            }

            public void setPimgId(long pimgId) {
                this.pimgId = pimgId;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public void setImgSrc(String imgSrc) {
                this.imgSrc = imgSrc;
            }

            public String getImgDescribe() {
                return imgDescribe;
            }

            public void setImgDescribe(String imgDescribe) {
                this.imgDescribe = imgDescribe;
            }

            public int getImgStatus() {
                return imgStatus;
            }

            public void setImgStatus(int imgStatus) {
                this.imgStatus = imgStatus;
            }

            public int getReplaceState() {
                return replaceState;
            }

            public void setReplaceState(int replaceState) {
                this.replaceState = replaceState;
            }

            public long getCrtTime() {
                return crtTime;
            }

            public void setCrtTime(long crtTime) {
                this.crtTime = crtTime;
            }
        }
    }
}
