package com.example.citymanage.app.utils.cluster;

import com.amap.api.maps.model.LatLng;
import com.example.citymanage.app.data.entity.PointMapEntity;

/**
 * One point on the point map, as ClusterOverlay groups it: where it is, its name, its viewType
 * (the score band that picks its icon, e.g. 9999100 for a full score) and the point itself.
 */
public class RegionItem {
    private LatLng mLatLng;
    private String mTitle;
    /**
     * Key of the single point icon cache, and the value passed to ClusterRender.getDrawAble.
     */
    private int viewType;
    private PointMapEntity data;

    public RegionItem(LatLng latLng, String title, int viewType, PointMapEntity data) {
        this.mLatLng = latLng;
        this.mTitle = title;
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * A null position makes ClusterOverlay leave the point out.
     */
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getViewType() {
        return viewType;
    }

    public PointMapEntity getData() {
        return data;
    }
}
