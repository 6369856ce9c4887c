package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Task counts shown on the price collection tabs.
 */
public class PriceTaskNumberEntity implements Serializable {
    /**
     * The counts arrive as Strings, so parse them before adding. Concatenating finished "3" and
     * unfinished "4" would give "34", not 7.
     */
    private String all;
    private String finished;
    private String unfinished;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public String getUnfinished() {
        return unfinished;
    }

    public void setUnfinished(String unfinished) {
        this.unfinished = unfinished;
    }
}
