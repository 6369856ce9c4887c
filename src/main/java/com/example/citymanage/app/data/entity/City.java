package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * The user's city with its centre, where the point map opens.
 */
public class City implements Serializable {
    /**
     * Both coordinates are in degrees. A city absent from the answer leaves 0,0, which is a real
     * point in the Gulf of Guinea, not "no city".
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
