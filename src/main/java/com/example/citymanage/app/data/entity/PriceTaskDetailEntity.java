package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The items of one price collection task.
 */
public class PriceTaskDetailEntity implements Serializable {
    /**
     * This may be null when the answer carries no items.
     */
    private List<PriceTaskDetail> data;

    public List<PriceTaskDetail> getData() {
        return data;
    }

    public void setData(List<PriceTaskDetail> data) {
        this.data = data;
    }

    /**
     * One item (criterion) of the task.
     */
    public static class PriceTaskDetail implements Serializable {
    private String evalName;
    private int status;

        /**
         * id is the item's own id and criterionId its criterion. PriceTaskUpload sends both back
         * under the same names.
         */
        private String id;
        private String criterionId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCriterionId() {
            return criterionId;
        }

        public void setCriterionId(String criterionId) {
            this.criterionId = criterionId;
        }
    

    public String getEvalName() {
        return evalName;
    }

    public void setEvalName(String evalName) {
        this.evalName = evalName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
}
