/*
 * Carries one evaluation decision as an int type, an office type name and a list of
 * OfficePointType entries. It holds no logic: each getter returns the reference or value its
 * setter stored. The sample above shows the JSON shape the fields match.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class EvaluationDecide implements Serializable{

    /**
     * type : 1
     * officeTypeName : 街道
     * typeList : [{"officeTypeId":1,"officeTypeName":"平台","isFinish":1},{"officeTypeId":2,"officeTypeName":"发改委","isFinish":1},{"officeTypeId":3,"officeTypeName":"城管局","isFinish":1},{"officeTypeId":5,"officeTypeName":"民政局","isFinish":1},{"officeTypeId":6,"officeTypeName":"公安局","isFinish":1},{"officeTypeId":7,"officeTypeName":"发改局","isFinish":1},{"officeTypeId":8,"officeTypeName":"农委","isFinish":1},{"officeTypeId":9,"officeTypeName":"街道","isFinish":1}]
     */

    private int type;
    /**
     * Unlike type, which reads 0 when never set, this name and typeList read null until their
     * setters run.
     */
    private String officeTypeName;
    private List<OfficePointType> typeList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOfficeTypeName() {
        return officeTypeName;
    }

    public void setOfficeTypeName(String officeTypeName) {
        this.officeTypeName = officeTypeName;
    }

    public List<OfficePointType> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<OfficePointType> typeList) {
        this.typeList = typeList;
    }

}
