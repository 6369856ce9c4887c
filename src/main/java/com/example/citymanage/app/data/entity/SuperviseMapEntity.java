package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A supervise case as a marker on the supervise map; type tells the case kind (0 point,
 * 1 spot check).
 */
public class SuperviseMapEntity implements Serializable {
    private long superviseId;
    /**
     * supType and type are two separate codes. type is the case kind; supType is not derived from
     * it.
     */
    private int supType;
    private int type;
    private String title;
    private String content;
    private int state;
    private String currTime;
    /**
     * Boxed Double, so an absent coordinate is null. Unboxing it to double, for example to place
     * the marker, throws NullPointerException, so check both for null first.
     */
    private Double addrLat;
    private Double addrLon;
    private String occurredAddr;
    private String pointName;
    private String pointAddr;
    /**
     * Three contact sources sit side by side: pointPerson/personPhone, dutyPerson/dutyPhone and
     * the dutyInfo list. None is filled from another here.
     */
    private String pointPerson;
    private String personPhone;
    private String dutyPerson;
    private String dutyPhone;
    private List<PointDetailEntity.DutyInfoBean> dutyInfo;

    public long getSuperviseId() {
        return superviseId;
    }

    public void setSuperviseId(long superviseId) {
        this.superviseId = superviseId;
    }

    public int getSupType() {
        return supType;
    }

    public void setSupType(int supType) {
        this.supType = supType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCurrTime() {
        return currTime;
    }

    public void setCurrTime(String currTime) {
        this.currTime = currTime;
    }

    public Double getAddrLat() {
        return addrLat;
    }

    public void setAddrLat(Double addrLat) {
        this.addrLat = addrLat;
    }

    public Double getAddrLon() {
        return addrLon;
    }

    public void setAddrLon(Double addrLon) {
        this.addrLon = addrLon;
    }

    public String getOccurredAddr() {
        return occurredAddr;
    }

    public void setOccurredAddr(String occurredAddr) {
        this.occurredAddr = occurredAddr;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointAddr() {
        return pointAddr;
    }

    public void setPointAddr(String pointAddr) {
        this.pointAddr = pointAddr;
    }

    public String getPointPerson() {
        return pointPerson;
    }

    public void setPointPerson(String pointPerson) {
        this.pointPerson = pointPerson;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getDutyPhone() {
        return dutyPhone;
    }

    public void setDutyPhone(String dutyPhone) {
        this.dutyPhone = dutyPhone;
    }

    public List<PointDetailEntity.DutyInfoBean> getDutyInfo() {
        return dutyInfo;
    }

    public void setDutyInfo(List<PointDetailEntity.DutyInfoBean> dutyInfo) {
        this.dutyInfo = dutyInfo;
    }
}
