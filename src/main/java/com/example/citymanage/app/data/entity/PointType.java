package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The point types whose names start with one letter.
 */
public class PointType implements Serializable {
    /**
     * This is the letter the group is filed under. Each PointTypesBean repeats it in its own
     * firstLetter.
     */
    private String firstLetter;
    private List<PointTypesBean> pointTypes;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<PointTypesBean> getPointTypes() {
        return pointTypes;
    }

    public void setPointTypes(List<PointTypesBean> pointTypes) {
        this.pointTypes = pointTypes;
    }

    /**
     * One point type; linkUrl, when set, is a standard shown as a web page.
     */
    public static class PointTypesBean implements Serializable {
        /**
         * This is a long, while PointType1 keeps a type id as a String. Moving one into the other
         * needs a conversion, e.g. 12L to "12".
         */
        private long typeId;
        private String typeName;
        /**
         * The count is a String, not a number, so parse it before any arithmetic. A missing count
         * is null, not 0.
         */
        private String count;
        private String firstLetter;
        private String linkUrl;
        private int state;
        private String subdistrictId;

        public long getTypeId() {
            return typeId;
        }

        public void setTypeId(long typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSubdistrictId() {
            return subdistrictId;
        }

        public void setSubdistrictId(String subdistrictId) {
            this.subdistrictId = subdistrictId;
        }
    }
}
