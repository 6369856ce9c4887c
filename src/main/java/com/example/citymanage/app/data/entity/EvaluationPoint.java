/*
 * Describes one evaluation point type, with its points split into a done list and a not-done list
 * of EvaluationPointInfo, plus a count for each list. The ids and counts are kept as strings, so
 * callers must parse them before doing arithmetic.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class EvaluationPoint implements Serializable {

    /**
     * typeId : 1
     * officeTypeName : 街道
     * typeName : 网格员
     * doNum : 5
     * notDoNum : 5
     * doList : [{"pointId":1,"pointName":"","doneTime":"","status":"do/undo"}]
     * notDoList : [{"pointId":1,"pointName":"","doneTime":"","status":"do/undo"}]
     */

    private String typeId;
    private String officeTypeName;
    private String typeName;
    /**
     * doNum and notDoNum are separate strings that nothing here ties to the sizes of doList and
     * notDoList. Integer.parseInt throws NumberFormatException on null or non-numeric text, so
     * guard both before converting.
     */
    private String doNum;
    private String notDoNum;
    /**
     * Both lists share the EvaluationPointInfo element type. Which list an item sits in is the
     * only thing marking it done or not done at this level.
     */
    private List<EvaluationPointInfo> doList;
    private List<EvaluationPointInfo> notDoList;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getOfficeTypeName() {
        return officeTypeName;
    }

    public void setOfficeTypeName(String officeTypeName) {
        this.officeTypeName = officeTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDoNum() {
        return doNum;
    }

    public void setDoNum(String doNum) {
        this.doNum = doNum;
    }

    public String getNotDoNum() {
        return notDoNum;
    }

    public void setNotDoNum(String notDoNum) {
        this.notDoNum = notDoNum;
    }

    public List<EvaluationPointInfo> getDoList() {
        return doList;
    }

    public void setDoList(List<EvaluationPointInfo> doList) {
        this.doList = doList;
    }

    public List<EvaluationPointInfo> getNotDoList() {
        return notDoList;
    }

    public void setNotDoList(List<EvaluationPointInfo> notDoList) {
        this.notDoList = notDoList;
    }

}
