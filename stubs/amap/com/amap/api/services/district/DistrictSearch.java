/* Stand-in for AMap search's DistrictSearch (AMap's district server): answers on the main thread from districts a run or test put in, matched by name or adcode; code 1000 when found, else an error code. */
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private static final List<DistrictItem> DISTRICTS = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        final DistrictSearchQuery q = query;
        final ArrayList<DistrictItem> found = find(q);
        handler.post(() -> {
            if (listener == null) return;
            if (found.isEmpty()) {
                listener.onDistrictSearched(new DistrictResult(q, found,
                        new AMapException(AMapException.CODE_NO_ANSWER, "no district put in for " + q.getKeywords())));
            } else {
                listener.onDistrictSearched(new DistrictResult(q, found,
                        new AMapException(AMapException.CODE_AMAP_SUCCESS, "success")));
            }
        });
    }

    /** Stand-in: puts in a district; each boundary ring is "lng,lat;lng,lat;...". */
    public static void putDistrict(String name, String adcode, String... boundaries) {
        synchronized (DISTRICTS) {
            DISTRICTS.add(new DistrictItem(name, adcode, boundaries));
        }
    }

    /** Stand-in: forgets every district. */
    public static void clearDistricts() {
        synchronized (DISTRICTS) {
            DISTRICTS.clear();
        }
    }

    private static ArrayList<DistrictItem> find(DistrictSearchQuery q) {
        ArrayList<DistrictItem> found = new ArrayList<>();
        String keywords = q.getKeywords();
        if (keywords == null) return found;
        synchronized (DISTRICTS) {
            for (DistrictItem item : DISTRICTS) {
                if (keywords.equals(item.getName()) || keywords.equals(item.getAdcode())) {
                    found.add(new DistrictItem(item.getName(), item.getAdcode(),
                            q.isShowBoundary() ? item.districtBoundary() : null));
                }
            }
        }
        return found;
    }
}
