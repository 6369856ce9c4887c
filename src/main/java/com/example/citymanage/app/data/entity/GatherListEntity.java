/*
 * Pairs a power string with a list of ReferenceEntity items through plain getters and setters.
 * Because power is text, any numeric comparison needs parsing first, and both fields read null
 * until set.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class GatherListEntity implements Serializable{

    /**
     * power : 1
     * refItem : [{"name":"街道","officeTypeId":"9"},{"name":"区级","officeTypeId":"4"},{"name":"市级","officeTypeId":"10"},{"name":"省级","officeTypeId":"11"},{"name":"国家","officeTypeId":"12"}]
     */

    private String power;
    private List<ReferenceEntity> refItem;

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public List<ReferenceEntity> getRefItem() {
        return refItem;
    }

    public void setRefItem(List<ReferenceEntity> refItem) {
        this.refItem = refItem;
    }

}
