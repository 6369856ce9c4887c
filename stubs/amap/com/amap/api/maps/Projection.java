/* Stand-in for AMap's Projection: a simple linear (locally Mercator) projection around the camera target, with the target at the view's centre. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** Degrees of longitude per pixel at a zoom (256-pixel world at zoom 0). */
    static double lngPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    static double latPerPixel(float zoom, double latitude) {
        return lngPerPixel(zoom) * Math.max(0.01, Math.cos(Math.toRadians(latitude)));
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double x = map.width() / 2.0 + (latLng.longitude - camera.target.longitude) / lngPerPixel(camera.zoom);
        double y = map.height() / 2.0 - (latLng.latitude - camera.target.latitude) / latPerPixel(camera.zoom, camera.target.latitude);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double lng = camera.target.longitude + (x - map.width() / 2.0) * lngPerPixel(camera.zoom);
        double lat = camera.target.latitude - (y - map.height() / 2.0) * latPerPixel(camera.zoom, camera.target.latitude);
        return new LatLng(lat, lng);
    }
}
