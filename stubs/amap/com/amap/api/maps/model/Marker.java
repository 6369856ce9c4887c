/* Stand-in for AMap's Marker: a marker kept by the stand-in AMap (position, icon, attached object) until removed. */
package com.amap.api.maps.model;

public final class Marker {
    private final String id;
    private final Runnable onRemove;
    private final MarkerOptions options;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object object;
    private boolean removed;

    /** Made by the stand-in AMap; onRemove lets the map drop the marker. */
    public Marker(String id, MarkerOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.options = options;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public String getId() {
        return id;
    }

    /** The options the marker was added with. */
    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }
}
