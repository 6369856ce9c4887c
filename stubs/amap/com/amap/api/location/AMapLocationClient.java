/* Stand-in for AMap's AMapLocationClient (the device's positioning service): reports the platform's last known location (android.location.LocationManager) as an AMapLocation on the main thread, or an error code when there is none. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /** A put-in address this close to the fix (metres) fills the location's address fields. */
    private static final float ADDRESS_RADIUS = 500f;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = locate();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (started && !handler.hasCallbacks(this)) {
                if (option.isOnceLocationLatest()) {
                    started = false;
                } else {
                    handler.postDelayed(this, option.getInterval());
                }
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** The first result is posted to the main looper at once; more follow every interval until stopLocation, unless the option asks for one. */
    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return error(AMapLocation.ERROR_CODE_NO_PERMISSION, "缺少定位权限");
        }
        Location latest = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                Location location;
                try {
                    location = manager.getLastKnownLocation(provider);
                } catch (RuntimeException e) {
                    location = null;
                }
                if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                    latest = location;
                }
            }
        }
        if (latest == null) {
            return error(AMapLocation.ERROR_CODE_NO_POSITION, "定位失败，没有可用的位置");
        }
        AMapLocation result = new AMapLocation(latest);
        RegeocodeAddress address = GeocodeSearch.findAddress(new LatLonPoint(latest.getLatitude(), latest.getLongitude()), ADDRESS_RADIUS);
        if (address != null) {
            result.setAddress(address.getFormatAddress());
            result.setProvince(address.getProvince());
            result.setCity(address.getCity());
            result.setDistrict(address.getDistrict());
            if (address.getRoads() != null && !address.getRoads().isEmpty()) {
                result.setStreet(address.getRoads().get(0).getName());
            }
        }
        return result;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
