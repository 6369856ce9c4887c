/*
 * Gathers several pieces of data in one object: banners, modules, a version string, text content,
 * a City, an AMapTrack trace, a download address string, three InformationEntity lists and a
 * remind count. It holds no logic, and each getter returns exactly the reference or value its
 * setter stored.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable {
    private List<BannerEntity> banner;
    private String version;
    private List<HomeModulesEntity> modules;
    private String content;
    /**
     * city and trace are single nested objects rather than lists, and either one is null when
     * absent. Check them before reading their fields.
     */
    private City city;
    private AMapTrack trace;
    private String downAdd;

    /**
     * culture, examine and material share the InformationEntity element type, so code that handles
     * one list can handle any of them. Only the getter chosen tells the three apart.
     */
    private List<InformationEntity> culture;
    private List<InformationEntity> examine;
    private List<InformationEntity> material;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int remindNum;

    public int getRemindNum() {
        return remindNum;
    }

    public void setRemindNum(int remindNum) {
        this.remindNum = remindNum;
    }

    public List<InformationEntity> getMaterial() {
        return material;
    }

    public void setMaterial(List<InformationEntity> material) {
        this.material = material;
    }

    public List<InformationEntity> getExamine() {
        return examine;
    }

    public void setExamine(List<InformationEntity> examine) {
        this.examine = examine;
    }

    public List<InformationEntity> getCulture() {
        return culture;
    }

    public void setCulture(List<InformationEntity> culture) {
        this.culture = culture;
    }

    public String getDownAdd() {
        return downAdd;
    }

    public void setDownAdd(String downAdd) {
        this.downAdd = downAdd;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<HomeModulesEntity> getModules() {
        return modules;
    }

    public void setModules(List<HomeModulesEntity> modules) {
        this.modules = modules;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public AMapTrack getTrace() {
        return trace;
    }

    public void setTrace(AMapTrack trace) {
        this.trace = trace;
    }

}
