package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Price collection tasks (priceTaskList). The task rows are PriceTask; the list screen groups
 * them into sections.
 */
public class PriceTaskEntity implements Serializable {
    /**
     * The group's title (a date); the list screen shows it as the section header.
     */
    private String date;
    /**
     * The tasks of the group; may be null for an empty group.
     */
    private List<PriceTask> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Check for null before iterating, since an empty group may carry no list at all.
     */
    public List<PriceTask> getList() {
        return list;
    }

    public void setList(List<PriceTask> list) {
        this.list = list;
    }

    /**
     * One price collection task (a point).
     */
    public static class PriceTask implements Serializable {
        private String id;
        private String pointName;
        private String pointAddr;
        /**
         * 0 未完成, 2 已完成, as the status tabs of the list screen filter them.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPointAddr() {
            return pointAddr;
        }

        public void setPointAddr(String pointAddr) {
            this.pointAddr = pointAddr;
        }

        /**
         * It is an int, so a task with no status reads as 0 and so counts as 未完成.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
