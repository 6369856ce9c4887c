package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One tile of the home grid; modCode ("notice", "supervise", "chinaCheck", ...) decides
 * where a tap goes.
 */
public class HomeModulesEntity implements Serializable {
    private String modCode;
    /**
     * Only the label. Routing follows modCode, so renaming a tile does not change where it leads.
     */
    private String modName;
    private String icon;

    public String getModCode() {
        return modCode;
    }

    public void setModCode(String modCode) {
        this.modCode = modCode;
    }

    public String getModName() {
        return modName;
    }

    public void setModName(String modName) {
        this.modName = modName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
