package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One task item as sent in the saveList body: the item, its task (evalId) and criterion,
 * with the drafts kept on the device: fileUrl1 (the "+1" picture), fileUrl2 (the "+2" pictures,
 * comma separated) and criterionPrice (the "+3" price). The field names are the keys of the body.
 */
public class PriceTaskUpload implements Serializable {
    private String id;
    private String evalId;
    private String criterionId;
    /**
     * Each item in the body carries its own copy of the token.
     */
    private String token;
    private String fileUrl1;
    /**
     * Several pictures share one String separated by commas, e.g. "a.jpg,b.jpg" for two. Split on
     * ',' to get them back.
     */
    private String fileUrl2;
    private String criterionPrice;

    /**
     * The no-argument constructor leaves every field null, so each key needed in the body has to
     * be set.
     */
    public PriceTaskUpload() {
    }

    /**
     * The arguments go in field order: id, evalId, criterionId, token, fileUrl1, fileUrl2,
     * criterionPrice. All are Strings, so swapping two still compiles but fills the wrong keys.
     */
    public PriceTaskUpload(String id, String evalId, String criterionId, String token, String fileUrl1, String fileUrl2, String criterionPrice) {
        this.id = id;
        this.evalId = evalId;
        this.criterionId = criterionId;
        this.token = token;
        this.fileUrl1 = fileUrl1;
        this.fileUrl2 = fileUrl2;
        this.criterionPrice = criterionPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getCriterionId() {
        return criterionId;
    }

    public void setCriterionId(String criterionId) {
        this.criterionId = criterionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getCriterionPrice() {
        return criterionPrice;
    }

    public void setCriterionPrice(String criterionPrice) {
        this.criterionPrice = criterionPrice;
    }
}
