package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Price collection tasks (priceTaskList). The task rows are PriceTask; the list screen groups
 * them into sections.
 */
public class PriceTaskEntity implements Serializable {
    /**
     * One price collection task (a point).
     */
    public static class PriceTask implements Serializable {
        private String id;
        private String pointName;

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
    }
}
