package com.example.citymanage.app.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Conversions between AMap's location and search types.
 */
public class DataConversionUtils {

    /**
     * A PoiItem for the place of a location fix: its point, the address as title and snippet, and
     * the province, city, district and street as the administrative names (the street is the
     * business area). A null location gives null.
     */
    public static PoiItem changeToPoiItem(AMapLocation location) {
        if (location == null) {
            return null;
        }
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // The poi id is empty; the address fills both the title and the snippet.
        PoiItem poiItem = new PoiItem("", point, location.getAddress(), location.getAddress());
        poiItem.setProvinceName(location.getProvince());
        poiItem.setCityName(location.getCity());
        poiItem.setAdName(location.getDistrict());
        // PoiItem has no street field, so readers must take the street from businessArea.
        poiItem.setBusinessArea(location.getStreet());
        return poiItem;
    }
}
