package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One sub-district in the pickers; showLine draws the divider under the row.
 */
public class SubdistrictBean implements Serializable {
    private String subdistrictId;
    private String subdistrictName;
    private boolean showLine;

    /**
     * The no-argument constructor leaves showLine false, so a row built that way draws no divider
     * until setShowLine(true) is called.
     */
    public SubdistrictBean() {
    }

    public SubdistrictBean(String subdistrictId, String subdistrictName, boolean showLine) {
        this.subdistrictId = subdistrictId;
        this.subdistrictName = subdistrictName;
        this.showLine = showLine;
    }

    public String getSubdistrictId() {
        return subdistrictId;
    }

    public void setSubdistrictId(String subdistrictId) {
        this.subdistrictId = subdistrictId;
    }

    public String getSubdistrictName() {
        return subdistrictName;
    }

    public void setSubdistrictName(String subdistrictName) {
        this.subdistrictName = subdistrictName;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
