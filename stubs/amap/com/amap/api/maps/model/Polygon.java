/* Stand-in for AMap's Polygon: a polygon kept by the stand-in AMap until removed; contains() is a real point-in-polygon test. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final Runnable onRemove;
    private boolean removed;

    /** Made by the stand-in AMap; onRemove lets the map drop the polygon. */
    public Polygon(PolygonOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    /** Even-odd ray casting over the outline, with longitude as x and latitude as y. */
    public boolean contains(LatLng point) {
        List<LatLng> points = options.getPoints();
        int n = points.size();
        if (point == null || n < 3) return false;
        boolean inside = false;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double x = a.longitude + (point.latitude - a.latitude) * (b.longitude - a.longitude) / (b.latitude - a.latitude);
                if (point.longitude < x) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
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
