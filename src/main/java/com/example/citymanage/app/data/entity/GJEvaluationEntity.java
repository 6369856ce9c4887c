package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * National-check task list with the counts shown on its tabs.
 */
public class GJEvaluationEntity implements Serializable {
    /**
     * Tab counts are text; parse them before any arithmetic. Adding "3" and "4" as strings gives
     * "34", not 7. Any count is null if the answer omits it.
     */
    private String all;
    private String notDo;
    private String notComplete;
    private String complete;
    private String upload;
    private String pass;
    /**
     * allList and data share a type; both group tasks by date. Either may be null if the answer
     * leaves it out.
     */
    private List<AllListBean> allList;
    private List<AllListBean> data;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getNotDo() {
        return notDo;
    }

    public void setNotDo(String notDo) {
        this.notDo = notDo;
    }

    public String getNotComplete() {
        return notComplete;
    }

    public void setNotComplete(String notComplete) {
        this.notComplete = notComplete;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public List<AllListBean> getAllList() {
        return allList;
    }

    public void setAllList(List<AllListBean> allList) {
        this.allList = allList;
    }

    public List<AllListBean> getData() {
        return data;
    }

    public void setData(List<AllListBean> data) {
        this.data = data;
    }

    /**
     * The tasks of one date.
     */
    public static class AllListBean implements Serializable {
        /**
         * The date is kept as text exactly as sent; nothing here parses it.
         */
        private String date;
        private List<TaskEntity> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TaskEntity> getList() {
            return list;
        }

        public void setList(List<TaskEntity> list) {
            this.list = list;
        }
    }
}
