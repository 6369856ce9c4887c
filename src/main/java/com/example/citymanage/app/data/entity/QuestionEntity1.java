/*
 * Pairs a list of QuestionEntity groups with a list of reference files, each holding a url and an
 * int id, and both lists are carried as Serializable. Each list stays null until its setter runs,
 * so readers must check for null before iterating.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity1 implements Serializable {

    private List<QuestionEntity> data;
    private List<FilesBean> referList;

    public List<QuestionEntity> getData() {
        return data;
    }

    public void setData(List<QuestionEntity> data) {
        this.data = data;
    }

    public List<FilesBean> getReferList() {
        return referList;
    }

    public void setReferList(List<FilesBean> referList) {
        this.referList = referList;
    }

    public static class FilesBean implements Serializable{

        private String fileUrl;
        private   int id;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
