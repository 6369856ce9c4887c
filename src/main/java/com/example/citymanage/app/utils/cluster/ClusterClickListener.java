package com.example.citymanage.app.utils.cluster;

import com.amap.api.maps.model.Marker;

/**
 * Hears clicks on the markers of single points of a ClusterOverlay (the marker's object is the
 * point's PointMapEntity), and on the other markers of the map, which the overlay hands on.
 */
public interface ClusterClickListener {
    /**
     * @return true when the click was handled
     */
    boolean onClick(Marker marker);
}
