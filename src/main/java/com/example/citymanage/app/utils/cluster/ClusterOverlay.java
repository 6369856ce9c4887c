package com.example.citymanage.app.utils.cluster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Point aggregation on the map: points closer on the screen than clusterSize pixels are drawn as
 * one round marker with their number on it; a point alone is drawn with its own icon. The groups
 * are made again whenever the zoom changes, so zooming in splits them.
 *
 * A click on a group zooms the map onto its points; a click on a single point's marker (whose
 * object is the point's PointMapEntity) or on any other marker of the map goes to the
 * ClusterClickListener. The overlay takes over the map's marker click and camera change
 * listeners. Everything runs on the main thread; the markers are drawn in a message posted to
 * it, so the renderer and the click listener set right after the constructor are in place.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Padding (pixels) around a group's points when a click zooms onto them.
     */
    private static final int ZOOM_PADDING = 100;

    private final AMap mAMap;
    private final Context mContext;
    private final List<RegionItem> mClusterItems;
    private final List<Cluster> mClusters = new ArrayList<>();
    /**
     * The markers drawn, by marker id.
     */
    private final Map<String, Cluster> mMarkerClusters = new HashMap<>();
    private final int mClusterSize;
    private ClusterClickListener mClusterClickListener;
    private ClusterRender mClusterRender;

    /**
     * Icons already made: of single points by viewType, of groups by their number of points.
     */
    private final SparseArray<BitmapDescriptor> mSingleIcons = new SparseArray<>();
    private final SparseArray<BitmapDescriptor> mGroupIcons = new SparseArray<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAssignClusters = this::assignClusters;
    /**
     * NaN equals nothing, so the first camera change always makes the groups again.
     */
    private float mLastZoom = Float.NaN;
    private boolean mIsCanceled = false;

    /**
     * @param amap        the map to draw on
     * @param clusterItems the points
     * @param clusterSize the distance on the screen, in pixels, within which points are grouped
     * @param context     for the marker views
     */
    public ClusterOverlay(AMap amap, List<RegionItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        // A copy, so later changes to the caller's list do not reach the groups; onDestroy clears
        // only this copy.
        mClusterItems = clusterItems != null ? new ArrayList<>(clusterItems) : new ArrayList<>();
        mClusterSize = clusterSize;
        mContext = context;
        // The map keeps one listener of each kind, so these replace any the screen set before.
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        mHandler.post(mAssignClusters);
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * Sets what draws the markers; the markers already on the map are drawn again with it.
     */
    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        // The cached icons were made with the old renderer.
        mSingleIcons.clear();
        mGroupIcons.clear();
        // Before the first grouping has run, the grouping already posted by the constructor uses
        // the new renderer.
        if (!mClusters.isEmpty()) {
            reassign();
        }
    }

    /**
     * Removes the markers and stops: later camera changes do nothing. Clicks on other markers
     * still go to the click listener until another overlay takes the map's listener.
     */
    public void onDestroy() {
        mIsCanceled = true;
        // A grouping still waiting in the queue must not draw markers after destroy.
        mHandler.removeCallbacks(mAssignClusters);
        removeMarkers();
        mClusters.clear();
        mClusterItems.clear();
        mSingleIcons.clear();
        mGroupIcons.clear();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only the zoom changes the grouping: the grouping distance is a number of pixels.
        if (mIsCanceled || cameraPosition == null || cameraPosition.zoom == mLastZoom) {
            return;
        }
        reassign();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster cluster = mMarkerClusters.get(marker.getId());
        // Only markers of groups of several points zoom. Returning true keeps the map from also
        // handling the click.
        if (cluster != null && cluster.items.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (RegionItem item : cluster.items) {
                builder.include(item.getPosition());
            }
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ZOOM_PADDING));
            return true;
        }
        if (mClusterClickListener != null) {
            // Single points of the overlay, and markers not made by it (no entry in
            // mMarkerClusters), reach the listener.
            return mClusterClickListener.onClick(marker);
        }
        return false;
    }

    /**
     * Makes the groups again in a posted message; several requests before it runs make one
     * grouping.
     */
    private void reassign() {
        if (mIsCanceled) {
            return;
        }
        // Removing before posting makes several requests in one pass of the queue into one
        // grouping.
        mHandler.removeCallbacks(mAssignClusters);
        mHandler.post(mAssignClusters);
    }

    /**
     * Groups the points and draws the markers. A point joins the first group whose centre (the
     * position of the group's first point) is within the grouping distance in metres, the pixels
     * of clusterSize times the metres per pixel at the present zoom; else it starts a group.
     */
    private void assignClusters() {
        if (mIsCanceled) {
            return;
        }
        mLastZoom = mAMap.getCameraPosition().zoom;
        // Pixels turned into metres at this zoom: at 2.5 m per pixel, a clusterSize of 80 groups
        // points within 200 m.
        double clusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        mClusters.clear();
        for (RegionItem item : mClusterItems) {
            LatLng position = item.getPosition();
            if (position == null) {
                continue;
            }
            Cluster cluster = null;
            // A point takes the first group in range, so the groups depend on the order of the
            // points. This costs points times groups distance checks.
            for (Cluster c : mClusters) {
                // Measured to the group's first point, not its middle, so two points of one group
                // can be up to twice the distance apart.
                if (AMapUtils.calculateLineDistance(position, c.center) < clusterDistance) {
                    cluster = c;
                    break;
                }
            }
            if (cluster == null) {
                cluster = new Cluster(position);
                mClusters.add(cluster);
            }
            cluster.items.add(item);
        }
        drawMarkers();
    }

    private void drawMarkers() {
        // Markers of the old grouping go first, so the map never shows two groupings at once.
        removeMarkers();
        for (Cluster cluster : mClusters) {
            MarkerOptions options = new MarkerOptions().position(cluster.center).icon(getBitmapDes(cluster));
            // A group is a round marker centred on its place; a single point keeps the pin's
            // anchor (bottom centre), like the marker that shows the picked point.
            if (cluster.items.size() > 1) {
                options.anchor(0.5f, 0.5f);
            }
            Marker marker = mAMap.addMarker(options);
            if (cluster.items.size() == 1) {
                // Only the marker of a single point carries the PointMapEntity; group markers have
                // no object.
                marker.setObject(cluster.items.get(0).getData());
            }
            cluster.marker = marker;
            // Keyed by marker id, so onMarkerClick can tell this overlay's markers from the map's
            // others.
            mMarkerClusters.put(marker.getId(), cluster);
        }
    }

    private void removeMarkers() {
        for (Cluster cluster : mMarkerClusters.values()) {
            if (cluster.marker != null) {
                cluster.marker.remove();
                cluster.marker = null;
            }
        }
        mMarkerClusters.clear();
    }

    /**
     * The icon of a marker: the renderer's drawable (the default round one when there is no
     * renderer or it gives null) as background of a text with the number of points of a group;
     * a single point has no text.
     */
    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        int num = cluster.items.size();
        boolean single = num == 1;
        // Separate caches, because a viewType and a number of points may be the same number.
        int key = single ? cluster.items.get(0).getViewType() : num;
        SparseArray<BitmapDescriptor> cache = single ? mSingleIcons : mGroupIcons;
        BitmapDescriptor descriptor = cache.get(key);
        if (descriptor != null) {
            return descriptor;
        }
        TextView textView = new TextView(mContext);
        if (!single) {
            textView.setText(String.valueOf(num));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        Drawable drawable = mClusterRender != null ? mClusterRender.getDrawAble(key) : null;
        if (drawable == null) {
            drawable = defaultDrawable();
        }
        textView.setBackground(drawable);
        // fromView turns the TextView into a picture once; later markers with the same key reuse
        // it.
        descriptor = BitmapDescriptorFactory.fromView(textView);
        cache.put(key, descriptor);
        return descriptor;
    }

    /**
     * A half transparent blue circle, 36dp across.
     */
    private Drawable defaultDrawable() {
        // 36dp in pixels, rounded: at density 3 this is 108px.
        int size = (int) (36 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // Alpha 180 of 255, about 70% opaque.
        circle.getPaint().setColor(Color.argb(180, 32, 113, 234));
        circle.setIntrinsicWidth(size);
        circle.setIntrinsicHeight(size);
        return circle;
    }

    /**
     * A group of points drawn as one marker, at its first point's place.
     */
    private static class Cluster {
        /**
         * Set from the group's first point and never moved as more points join.
         */
        final LatLng center;
        final List<RegionItem> items = new ArrayList<>();
        Marker marker;

        Cluster(LatLng center) {
            this.center = center;
        }
    }
}
