/*
 * Sets up the map screen and a single-shot device location, then draws scored points and area
 * outlines fetched through mModel. The map shows them as clustered markers and colored district
 * polygons. Network results are bound to the view's lifecycle and land in shared state (mAreaList,
 * allPointMap, fiveHundredPointMap, mPolygon, mClusterOverlay), which the drawing methods read and
 * replace. initMap must run first, because most methods use mAmap. District outlines arrive
 * asynchronously in onDistrictSearched, so old polygons are cleared before new searches start.
 * Selecting a point, by tap or event-bus message, shows its details and adds one highlight marker.
 */
package com.example.citymanage.module.pointmap.di;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.City;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.PanoramicInfo;
import com.example.citymanage.app.data.entity.PointEntity;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.cluster.ClusterOverlay;
import com.example.citymanage.app.utils.cluster.RegionItem;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

/**
 * The presenter itself receives location fixes, marker and map taps, and district search results,
 * so this one instance is registered with the location client, the map and every DistrictSearch it
 * starts.
 */
@ActivityScope
public class PointMapPresenter extends BasePresenter<PointMapContract.Model, PointMapContract.View>
        implements AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, DistrictSearch.OnDistrictSearchListener {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Assigned in initMap; most methods dereference it, so they need initMap to have run first.
     */
    private AMap mAmap;
    /**
     * onLocationChanged stops it after every callback, so each startLocation call yields at most
     * one fix.
     */
    private AMapLocationClient mLocationClient;

    /**
     * The 500 m circle shown while the nearby switch is on; every switchChange removes it.
     */
    private Circle circle;
    /**
     * Set by updateLocation when no fix exists yet, so the next successful fix moves the camera
     * once and clears it.
     */
    private boolean moveCamera;

    /**
     * Areas from the last mapPanoramic reply; onAreSelected treats the first entry as the choice
     * that shows every area.
     */
    private List<PanoramicInfo.SelectAre> mAreaList = new ArrayList<>();
    /**
     * Name last passed to onAreSelected, restored when the nearby switch is turned off.
     */
    private String selectArea;

    /**
     * Polygons currently on the map; onDistrictSearched appends to it and onMapClick hit-tests it.
     */
    private List<Polygon> mPolygon = new ArrayList<>();


    /**
     * Last successful fix; null until the first one, and switchChange does nothing while it is
     * null.
     */
    private LatLng mobileLocation;
    private ClusterOverlay mClusterOverlay;
    /**
     * In dp; converted to pixels when each overlay is built.
     */
    private int clusterRadius = 40;
    /**
     * Every point from mapPanoramic; area selection and pointPicked search this list.
     */
    private List<PointMapEntity> allPointMap = new ArrayList<>();
    /**
     * Replaced by reference with each nearby reply; filterState filters only this list.
     */
    private List<PointMapEntity> fiveHundredPointMap = new ArrayList<>();

    /**
     * Highlight marker added by pointSelect, removed by resetLastMarker before the next one is
     * added.
     */
    private Marker lastMarker;

    /**
     * Kept so the all-areas choice in onAreSelected can fit the camera to the reply's points.
     */
    private PanoramicInfo mPanoramicInfo;

    /**
     * When true, each district result also fits the camera to all polygons drawn so far.
     */
    private boolean fromPopupNeedCenter = false;

    @Inject
    public PointMapPresenter(PointMapContract.Model model, PointMapContract.View rootView) {
        super(model, rootView);
    }

    public void initMap(MapView mapView, City city) {
        mAmap = mapView.getMap();

        UiSettings uiSettings = mAmap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.current));
        //连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        mAmap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mAmap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。


        // Uses the top activity as context and reports to onLocationChanged; mAmap is already set,
        // which that callback needs.
        mLocationClient = new AMapLocationClient(mAppManager.getTopActivity());
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();

        mAmap.setOnMarkerClickListener(this);
        mAmap.setOnMapClickListener(this);

        // A null city leaves the camera where the map put it; only the center changes, not the
        // zoom.
        if (city != null) {
            mAmap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(city.getLat(), city.getLng())));
        }

        getStatus();
    }

    public void getStatus() {
        // Reads the token saved under "SP_Token" and hands the filter list to the view; errors go
        // to mErrorHandler.
        mModel.mapPanoramicStatus(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token")).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<List<MapFilter>>(mErrorHandler) {
            @Override
            public void onNext(List<MapFilter> o) {
                mRootView.updateStatus(o);
            }
        });
    }

    /**
     * Buckets by pointScore over fiveHundredPointMap only: 1 is exactly 100, 2 is 90 up to below
     * 100, 3 is above 0 and below 90, 4 is exactly 0. For example, score 95 passes only type 2.
     * Scores above 100 or below 0 fit no bucket, and an unknown showType draws an empty overlay.
     * The camera never moves here.
     */
    public void filterState(int showType) {
        if (showType == 0) {
            drawMarker(fiveHundredPointMap, true);
            return;
        }
        List<PointMapEntity> filterData = new ArrayList<>();
        for (PointMapEntity t : fiveHundredPointMap) {
            switch (showType) {
                case 1:
                    if (t.getPointScore() == 100) {
                        filterData.add(t);
                    }
                    break;
                case 2:
                    if (t.getPointScore() >= 90 && t.getPointScore() < 100) {
                        filterData.add(t);
                    }
                    break;
                case 3:
                    if (t.getPointScore() > 0 && t.getPointScore() < 90) {
                        filterData.add(t);
                    }
                    break;
                case 4:
                    if (t.getPointScore() == 0) {
                        filterData.add(t);
                    }
                    break;
            }
        }
        drawMarker(filterData, true);
    }

    public void mapPanoramic(String token) {
        mModel.mapPanoramic(token).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<PanoramicInfo>(mAppManager.getTopActivity(), mErrorHandler) {
            // After ProgressSubscriber's own onNext, the reply replaces the area list and the
            // all-points list and fills the three view sections. It then starts one boundary
            // search per area and redraws every point, fitting the camera to them.
            @Override
            public void onNext(PanoramicInfo panoramicInfo) {
                super.onNext(panoramicInfo);
                mPanoramicInfo = panoramicInfo;
                mAreaList.clear();
                mAreaList.addAll(panoramicInfo.getSelectAre());
                mRootView.setAllInfo(panoramicInfo.getAllInfo());
                mRootView.setArea(panoramicInfo.getSelectAre());
                mRootView.setRanks(panoramicInfo.getRankings());
                drawDistricts(mAreaList);

                allPointMap.clear();
                allPointMap.addAll(panoramicInfo.getPoints());
                drawMarker(allPointMap);
            }
        });
    }

    /**
     * Precondition: mobileLocation must be non-null, because its coordinates are read without a
     * check; switchChange checks this before calling. The reply is drawn without moving the
     * camera, which keeps the zoom-16 view around the circle.
     */
    public void mapPanoramic500() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"));
        param.put("lng", mobileLocation.longitude);
        param.put("lat", mobileLocation.latitude);
        mModel.mapPanoramic500(param).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<List<PointMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(List<PointMapEntity> pointMapEntities) {
                super.onNext(pointMapEntities);
                fiveHundredPointMap = pointMapEntities;
                drawMarker(pointMapEntities, true);
            }
        });
    }

    public void mapPanoramicInfo(String token, String areId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        // Leaves areaId out only when areId is "-1", so "-1" means all areas.
        if (!"-1".equals(areId)) {
            param.put("areaId", areId);
        }

        // Only the summary section is refreshed; points and districts stay as drawn.
        mModel.mapPanoramicInfo(param).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<PanoramicInfo.AllInfo>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(PanoramicInfo.AllInfo allInfo) {
                super.onNext(allInfo);
                mRootView.setAllInfo(allInfo);
            }
        });
    }

    /**
     * Uses the same "-1" rule as mapPanoramicInfo. The ranking list is not shown here; it opens
     * the "/PAGE/point/rank" route under the key "data", and the cast needs the returned list to
     * be Serializable.
     */
    public void mapPanoramicType(String token, String areId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        if (!"-1".equals(areId)) {
            param.put("areaId", areId);
        }
        mModel.mapPanoramicType(param).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<List<PanoramicInfo.Ranking2>>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(List<PanoramicInfo.Ranking2> ranking2s) {
                super.onNext(ranking2s);
                ARouter.getInstance().build("/PAGE/point/rank").withSerializable("data", (Serializable) ranking2s).navigation();
            }
        });
    }

    /**
     * With a known fix, the camera jumps there at zoom 12 and the flag clears at once; otherwise
     * the flag stays set for onLocationChanged. In both cases location restarts, because each fix
     * stops the client.
     */
    public void updateLocation() {
        moveCamera = true;
        if (mobileLocation != null) {
            mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLocation, 12));
            moveCamera = false;
        }
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void switchChange(boolean checked) {
        if (mobileLocation == null) {
            return;
        }
        // Both modes start from a bare map: polygons, clusters and the circle are all cleared
        // first.
        for (Polygon polygon : mPolygon) {
            polygon.remove();
        }
        mPolygon.clear();
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
            mClusterOverlay = null;
        }
        if (circle != null) {
            circle.remove();
            circle = null;
        }

        // On: zoom 16 around the fix, draw a 500 m circle, then let the nearby query fill it with
        // markers.
        if (checked) {
            mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLocation, 16));
            circle = mAmap.addCircle(new CircleOptions()
                    .center(mobileLocation)
                    .radius(500)
                    .strokeColor(Color.parseColor("#2071EA"))
                    .fillColor(Color.parseColor("#0D2071EA"))
                    .strokeWidth(6));

            mapPanoramic500();
        } else {
            // Before the area list has loaded, onAreSelected returns without drawing.
            onAreSelected(TextUtils.isEmpty(selectArea) ? (mAreaList.isEmpty() ? "" : mAreaList.get(0).getAreName()) : selectArea);
        }

    }


    /**
     * Returns before storing selectArea while no areas are loaded. A name equal to the first area
     * shows everything. A name matching a later area shows only that area. A name matching none is
     * stored but changes nothing on the map.
     */
    public void onAreSelected(String area) {
        if (mAreaList.size() == 0)
            return;

        selectArea = area;

        if (area.equals(mAreaList.get(0).getAreName())) {
            // Turning centering off stops district results from moving the camera; the camera fits
            // the points below instead, with padding 50.
            fromPopupNeedCenter = false;

            drawDistricts(mAreaList);
            drawMarker(allPointMap);

            if (mPanoramicInfo == null) {
                return;
            }

            LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
            boolean included = false;
            // Reads mPanoramicInfo's points, which came in the same mapPanoramic reply that filled
            // allPointMap.
            for (PointMapEntity pointMapEntity : mPanoramicInfo.getPoints()) {
                Double lat = pointMapEntity.getAddrLat();
                Double lon = pointMapEntity.getAddrLon();
                if (lat == null || lon == null || lat == 0.000000 || lon == 0.000000) {
                } else {
                    latLngBounds.include(new LatLng(lat, lon));
                    included = true;
                }
            }

            // LatLngBounds.Builder.build fails when no point was included, for example if every
            // point has coordinates of null or 0, so the camera is left as is then.
            if (included) {
                mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 50));
            }
        } else {
            for (PanoramicInfo.SelectAre selectAre : mAreaList) {
                // The first area with this name wins; centering is on, so its district result fits
                // the camera to its outline.
                if (area.equals(selectAre.getAreName())) {
                    fromPopupNeedCenter = true;
                    drawDistrict(selectAre);

                    List<PointMapEntity> pointsInArea = new ArrayList<>();
                    for (PointMapEntity pointMapEntity : allPointMap) {
                        Double lat = pointMapEntity.getAddrLat();
                        Double lon = pointMapEntity.getAddrLon();
                        if (lat == null || lon == null || lat == 0.000000 || lon == 0.000000) {
                            continue;
                        } else {
                            // A point belongs to the area when its areaId equals the area's areId;
                            // points with null or 0 coordinates were already dropped.
                            if (selectAre.getAreId().equals(pointMapEntity.getAreaId())) {
                                pointsInArea.add(pointMapEntity);
                            }

                        }
                    }
                    drawMarker(pointsInArea);

                    break;
                }
            }
        }
    }

    //=====================================================行政区划显示与定位=========================================================

    private void drawDistrict(PanoramicInfo.SelectAre selectAre) {
        // Wraps one area in a list so it takes the same clear-and-search path as the full set.
        List<PanoramicInfo.SelectAre> singleton = new ArrayList<>();
        singleton.add(selectAre);
        drawDistricts(singleton);
    }

    /**
     * Old polygons go at once, but new ones arrive later in onDistrictSearched; each search looks
     * up an area by name and asks for its boundary.
     */
    private void drawDistricts(List<PanoramicInfo.SelectAre> districts) {
        for (Polygon polygon : mPolygon) {
            polygon.remove();
        }
        mPolygon.clear();

        for (PanoramicInfo.SelectAre district : districts) {
            DistrictSearch districtSearch = new DistrictSearch(mAppManager.getTopActivity());
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
            districtSearchQuery.setKeywords(district.getAreName());
            districtSearchQuery.setShowBoundary(true);
            districtSearch.setQuery(districtSearchQuery);
            districtSearch.setOnDistrictSearchListener(this);
            districtSearch.searchDistrictAnsy();
        }
    }

    private void drawMarker(List<PointMapEntity> pointMapEntities) {
        // The default mode fits the camera to the drawn points.
        drawMarker(pointMapEntities, false);
    }

    /**
     * Replaces the cluster overlay. Points with a null or 0 coordinate are skipped. When point is
     * false, the camera fits the drawn points, unless none are left.
     */
    private void drawMarker(List<PointMapEntity> pointMapEntities, boolean point) {
        // Hides the point details and discards the old overlay, so the field only ever holds the
        // newest one.
        mRootView.gonePoint();
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
            mClusterOverlay = null;
        }
        List<RegionItem> markers = new ArrayList<>();
        RegionItem region;
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (PointMapEntity pointMapEntity : pointMapEntities) {
            Double lat = pointMapEntity.getAddrLat();
            Double lon = pointMapEntity.getAddrLon();
            if (lat == null || lon == null || lat == 0.000000 || lon == 0.000000) {
                continue;
            }

            LatLng latLng = new LatLng(pointMapEntity.getAddrLat(), pointMapEntity.getAddrLon());

            // Each score band gets its own view-type code, checked in order: 0, then exactly 100,
            // then 90 and up (including above 100), then the rest, including negatives. For
            // example, 95 gets 9999090 and so yellow_list_mp. Checking 100 before the 90-and-up
            // test keeps 100 in its own band.
            int viewType = (pointMapEntity.getPointScore() == 0)
                    ? 9999000
                    : (pointMapEntity.getPointScore() == 100)
                    ? 9999100
                    : pointMapEntity.getPointScore() >= 90
                    ? 9999090
                    : 9999050;

            region = new RegionItem(latLng, pointMapEntity.getPointName(), viewType, pointMapEntity);
            markers.add(region);

            latLngBounds.include(latLng);
        }

        // The radius of 40 dp is converted to pixels using the top activity.
        mClusterOverlay = new ClusterOverlay(mAmap, markers, ArmsUtils.dip2px(mAppManager.getTopActivity(), clusterRadius), mAppManager.getTopActivity());
        mClusterOverlay.setClusterRenderer(viewType -> {
            // Maps the four band codes back to drawables; any other code gets num_mp.
            Drawable drawable = mAppManager.getTopActivity().getResources().getDrawable(viewType == 9999000
                    ? R.drawable.black_list_mp
                    : viewType == 9999100
                    ? R.drawable.green_list_mp
                    : viewType == 9999090
                    ? R.drawable.yellow_list_mp
                    : viewType == 9999050
                    ? R.drawable.red_list_mp
                    : R.drawable.num_mp);
            return drawable;
        });

        // Cluster taps go through onMarkerClick, which casts the marker's object to
        // PointMapEntity.
        mClusterOverlay.setOnClusterClickListener(this::onMarkerClick);

        if (!point && !markers.isEmpty()) {
            mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 50));
        }

    }

    public void resetLastMarker() {
        if (lastMarker != null) {
            lastMarker.remove();
        }
    }

    /**
     * Null until the first successful fix.
     */
    public LatLng getMobilePosition() {
        return mobileLocation;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stopping first makes each startLocation a single-shot request, whether it succeeds or
        // fails.
        mLocationClient.stopLocation();
        // Only error code 0 is accepted; a failed fix leaves mobileLocation and moveCamera as they
        // were.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mobileLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if (moveCamera) {
                mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLocation, 12));
                moveCamera = false;
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true below marks the tap as handled by this listener.
        PointMapEntity pointMapEntity = (PointMapEntity) marker.getObject();
        pointSelect(pointMapEntity);
        return true;
    }

    /**
     * Also reached through the event bus with tag "TAG_point_tag". Details are shown even with
     * null coordinates, but then no highlight is added. Unlike drawMarker, 0 coordinates are not
     * skipped. The icon follows the same band order as drawMarker.
     */
    @Subscriber(tag = "TAG_point_tag")
    public void pointSelect(PointMapEntity pointMapEntity) {
        resetLastMarker();
        mRootView.showPoint(pointMapEntity);
        if (pointMapEntity.getAddrLat() == null || pointMapEntity.getAddrLon() == null) {
            return;
        }
        LatLng latLng = new LatLng(pointMapEntity.getAddrLat(), pointMapEntity.getAddrLon());
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        if(pointMapEntity.getPointScore() == 0) {
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.black_list_mp_s));
        } else if(pointMapEntity.getPointScore() == 100) {
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.green_list_mp));
        } else if(pointMapEntity.getPointScore() >= 90) {
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.yellow_list_mp_s));
        } else{
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.red_list_mp_s));
        }

        Marker centerMarker = mAmap.addMarker(markerOption);
        // Storing the entity lets a tap on the highlight go through onMarkerClick again.
        centerMarker.setObject(pointMapEntity);
        lastMarker = centerMarker;
    }


    /**
     * Event-bus entry for tag "TAG_point_pick_tag": selects the first point in allPointMap whose
     * id equals the picked pointId; with no match, nothing happens.
     */
    @Subscriber(tag = "TAG_point_pick_tag")
    void pointPicked(PointEntity.PointBean pointBean) {
        for (PointMapEntity pointMapEntity : allPointMap) {
            if (pointBean.getPointId() == pointMapEntity.getId()) {
                pointSelect(pointMapEntity);
                break;
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mRootView.gonePoint();
        if (mPolygon.size() > 0) {
            for (Polygon polygon : mPolygon) {
                if (polygon.contains(latLng)) {
                    updateCamera(polygon.getPoints());
                    return;
                }
            }
        }
    }

    /**
     * Precondition: latLngs must not be empty.
     */
    private void updateCamera(List<LatLng> latLngs) {
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            latLngBounds.include(latLng);
        }
        mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 40));
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult.getAMapException().getErrorCode() == 1000) {
            if (districtResult.getDistrict() == null) {
                return;
            }

            if (mAreaList == null) {
                return;
            }

            for (DistrictItem item : districtResult.getDistrict()) {
                for (PanoramicInfo.SelectAre selectAre : mAreaList) {
                    if (item.getAdcode().equals(selectAre.getCityCode())) {
                        // boundary strings are "lng,lat;lng,lat;..."
                        String[] lats = item.districtBoundary();
                        // Each boundary string becomes one polygon, so an area with several rings
                        // gets several polygons.
                        for (int i = 0; i < lats.length; i++) {
                            List<LatLng> latLngs = new ArrayList<>();
                            String lat = lats[i];
                            String[] lons = lat.split(";");
                            for (String lon : lons) {
                                // Each pair is split on ",", taking index 1 as latitude and index
                                // 0 as longitude, because LatLng takes latitude first; for
                                // example, "120.1,30.2" becomes LatLng(30.2, 120.1).
                                latLngs.add(new LatLng(Double.valueOf(lon.split(",")[1]), Double.valueOf(lon.split(",")[0])));
                            }
                            mPolygon.add(mAmap.addPolygon(new PolygonOptions()
                                    .addAll(latLngs)
                                    .fillColor(getFillColor(selectAre.getScore()))
                                    .strokeColor(getStrokeColor(selectAre.getScore()))
                                    .strokeWidth(3)));
                        }
                        if (fromPopupNeedCenter) {
                            // Fits to every polygon in mPolygon, including those added by earlier
                            // results.
                            List<LatLng> latLngs = new ArrayList<>();
                            for (Polygon polygon : mPolygon) {
                                latLngs.addAll(polygon.getPoints());
                            }
                            updateCamera(latLngs);
                        }
                        return;
                    }
                }

            }
        }
    }

    /**
     * Bands on the float score: 100 or more, 90 or more, above 0, otherwise. For example, 89.5
     * lands in the third band, and 0 or any negative lands in the last.
     */
    private int getFillColor(float score) {
        if (score >= 100) {
            return Color.parseColor("#3300FF00");
        } else if (score >= 90) {
            return Color.parseColor("#33FFF100");
        } else if (score > 0) {
            return Color.parseColor("#33FF0000");
        } else {
            return Color.parseColor("#33000000");
        }
    }

    /**
     * Uses the same bands as getFillColor, so an area's outline and fill always fall in the same
     * band.
     */
    private int getStrokeColor(float score) {
        if (score >= 100) {
            return Color.parseColor("#FF00FF00");
        } else if (score >= 90) {
            return Color.parseColor("#FFFFF100");
        } else if (score > 0) {
            return Color.parseColor("#FFFF0000");
        } else {
            return Color.parseColor("#FF000000");
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected handles are dropped after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
