/* Stand-in for AMap search's DistrictItem: a district (name, adcode) and its outline rings, each "lng,lat;lng,lat;...". */
package com.amap.api.services.district;

public class DistrictItem {
    private String name;
    private String adcode;
    private String[] districtBoundary = new String[0];

    public DistrictItem() {
    }

    public DistrictItem(String name, String adcode, String[] districtBoundary) {
        this.name = name;
        this.adcode = adcode;
        setDistrictBoundary(districtBoundary);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String[] districtBoundary() {
        return districtBoundary;
    }

    public void setDistrictBoundary(String[] districtBoundary) {
        this.districtBoundary = districtBoundary == null ? new String[0] : districtBoundary.clone();
    }
}
