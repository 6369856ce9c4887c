/* Stand-in for AMap search's RegeocodeRoad: a road near a reverse-geocoded point (the app stores it as JSON with Gson). */
package com.amap.api.services.geocoder;

public class RegeocodeRoad {
    private String id;
    private String name;

    public RegeocodeRoad() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
