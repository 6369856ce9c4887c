package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * The saved price and photos of one task item.
 */
public class PriceTaskUploadEntity implements Serializable {
    /**
     * The names match the drafts in PriceTaskUpload, so saved values can be copied across field by
     * field. unit has no counterpart there.
     */
    private String criterionPrice;
    private String unit;
    private String fileUrl1;
    private String fileUrl2;

    public String getCriterionPrice() {
        return criterionPrice;
    }

    public void setCriterionPrice(String criterionPrice) {
        this.criterionPrice = criterionPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFileUrl1() {
        return fileUrl1;
    }

    public void setFileUrl1(String fileUrl1) {
        this.fileUrl1 = fileUrl1;
    }

    public String getFileUrl2() {
        return fileUrl2;
    }

    public void setFileUrl2(String fileUrl2) {
        this.fileUrl2 = fileUrl2;
    }
}
