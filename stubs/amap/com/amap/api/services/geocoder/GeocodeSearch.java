/* Stand-in for AMap search's GeocodeSearch (AMap's reverse-geocoding server): answers from addresses a run or test put in, on the main thread; 1000 when one lies within the query radius, else no result and an error code. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final Map<LatLonPoint, RegeocodeAddress> ADDRESSES = new LinkedHashMap<>();
    private static final List<RegeocodeQuery> QUERIES = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        synchronized (ADDRESSES) {
            QUERIES.add(query);
        }
        final RegeocodeAddress address = findAddress(query.getPoint(), query.getRadius());
        handler.post(() -> {
            if (listener == null) return;
            if (address != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
            } else {
                listener.onRegeocodeSearched(null, AMapException.CODE_NO_ANSWER);
            }
        });
    }

    /** Stand-in: puts in the address the server gives for points near this one. */
    public static void putAddress(LatLonPoint point, RegeocodeAddress address) {
        synchronized (ADDRESSES) {
            ADDRESSES.put(point, address.copy());
        }
    }

    /** Stand-in: puts in an address with a formatted text and one nearby road. */
    public static void putAddress(LatLonPoint point, String formatAddress, String roadName) {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress(formatAddress);
        RegeocodeRoad road = new RegeocodeRoad();
        road.setName(roadName);
        address.getRoads().add(road);
        putAddress(point, address);
    }

    /** Stand-in: forgets every address and query. */
    public static void clearAddresses() {
        synchronized (ADDRESSES) {
            ADDRESSES.clear();
            QUERIES.clear();
        }
    }

    /** Stand-in: the reverse-geocoding queries made so far. */
    public static List<RegeocodeQuery> getQueries() {
        synchronized (ADDRESSES) {
            return new ArrayList<>(QUERIES);
        }
    }

    /** Stand-in: a copy of the put-in address nearest to the point within the radius (metres), or null. */
    public static RegeocodeAddress findAddress(LatLonPoint point, float radius) {
        synchronized (ADDRESSES) {
            RegeocodeAddress nearest = null;
            double best = radius;
            for (Map.Entry<LatLonPoint, RegeocodeAddress> entry : ADDRESSES.entrySet()) {
                double distance = entry.getKey().distanceTo(point);
                if (distance <= best) {
                    best = distance;
                    nearest = entry.getValue();
                }
            }
            return nearest == null ? null : nearest.copy();
        }
    }
}
