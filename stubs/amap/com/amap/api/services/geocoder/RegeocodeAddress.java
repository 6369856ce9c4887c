/* Stand-in for AMap search's RegeocodeAddress: the address found for a point (formatted address, administrative names, nearby roads). */
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private String formatAddress;
    private String province;
    private String city;
    private String district;
    private List<RegeocodeRoad> roads = new ArrayList<>();

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }

    public void setRoads(List<RegeocodeRoad> roads) {
        this.roads = roads;
    }

    /** A copy with copied roads, so a caller that edits what it gets does not change what was put in. */
    RegeocodeAddress copy() {
        RegeocodeAddress copy = new RegeocodeAddress();
        copy.formatAddress = formatAddress;
        copy.province = province;
        copy.city = city;
        copy.district = district;
        copy.roads = new ArrayList<>();
        if (roads != null) {
            for (RegeocodeRoad road : roads) {
                RegeocodeRoad r = new RegeocodeRoad();
                r.setId(road.getId());
                r.setName(road.getName());
                copy.roads.add(r);
            }
        }
        return copy;
    }
}
