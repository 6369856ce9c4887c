/*
 * Holds three int values, auditPower, replacePower and rallyPointPower, each with a plain getter
 * and setter and no checks. Any field that is never set reads 0.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class ReplaceEntity implements Serializable {
    private int auditPower;
    private int replacePower;
    private int rallyPointPower;

    public int getAuditPower() {
        return auditPower;
    }

    public void setAuditPower(int auditPower) {
        this.auditPower = auditPower;
    }

    public int getReplacePower() {
        return replacePower;
    }

    public void setReplacePower(int replacePower) {
        this.replacePower = replacePower;
    }

    public int getRallyPointPower() {
        return rallyPointPower;
    }

    public void setRallyPointPower(int rallyPointPower) {
        this.rallyPointPower = rallyPointPower;
    }
}
