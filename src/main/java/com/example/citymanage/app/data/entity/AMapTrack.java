/*
 * Holds three long ids and a string key for one track in a plain serializable bean; each getter
 * returns what its setter stored, and HomeEntity holds one as its trace field.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class AMapTrack implements Serializable {
    /**
     * Long fields default to 0, so an id that was never set reads as 0, not null.
     */
    private long tid;
    private String key;
    private long trid;
    private long sid;

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTrid() {
        return trid;
    }

    public void setTrid(long trid) {
        this.trid = trid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

}
