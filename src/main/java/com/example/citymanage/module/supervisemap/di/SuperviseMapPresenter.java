/*
 * Drives a map screen of supervision points on AMap. It sets up the map and a location client,
 * loads points through mModel, draws them as markers coloured by state, and handles clicks on
 * markers, the map, the search box and list rows. Every request is bound to the view's lifecycle,
 * and its onNext stores results in allPointMap, fiveHundredPointMap or mData before redrawing
 * through drawMarker, which owns mMarkers. initMap must run first, because it sets mAmap, mToken
 * and mLocationClient. mobileLocation is assigned only in onLocationChanged, and the 500 m circle
 * mode, supervise500 and superviseNotice all depend on it.
 */
package com.example.citymanage.module.supervisemap.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;
import com.example.citymanage.weight.NavigationDialog;
import com.example.citymanage.weight.Supervise4ContactDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter that receives several kinds of callback on one object: location fixes, marker and map
 * clicks, the search field's editor action and text changes, and clicks on list rows and their
 * child views.
 */
@ActivityScope
public class SuperviseMapPresenter extends BasePresenter<SuperviseMapContract.Model, SuperviseMapContract.View>
        implements AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener,
        TextView.OnEditorActionListener, TextWatcher, BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener {

    /**
     * Passed to every subscriber below so that request errors go through one handler; onDestroy
     * sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Supplies the top or current activity, used as the context for preferences, the location
     * client, progress dialogs and dialogs.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    SuperviseMapAdapter mAdapter;

    /**
     * superviseList clears and refills this injected list in place, then notifies mAdapter, so the
     * list object itself is never replaced.
     */
    @Inject
    List<SuperviseMapEntity> mData;

    /**
     * Set in initMap; every drawing and camera method assumes it is non-null.
     */
    private AMap mAmap;
    /**
     * 定位类
     */
    private AMapLocationClient mLocationClient;

    /**
     * Loaded from the "SP_Token" preference in initMap when empty; each request method except
     * getStatus returns without calling the model while it is still empty.
     */
    private String mToken;
    /**
     * 是否移动镜头（镜头是否跟着地位变化）
     */
    private boolean moveCamera;
    /**
     * 上个点
     */
    private Marker lastMarker;
    /**
     * 手机当前位置
     */
    private LatLng mobileLocation;

    /**
     * 周边500米半径
     */
    private Circle circle;

    /**
     * Complete result of mapPanoramic, kept so the view can return to all points when circle mode
     * is switched off or the search text is cleared.
     */
    private List<SuperviseMapEntity> allPointMap = new ArrayList<>();
    /**
     * Result of the last 500 m query; filterState filters this list only, never allPointMap.
     */
    private List<SuperviseMapEntity> fiveHundredPointMap = new ArrayList<>();

    /**
     * Markers placed by drawMarker and resetLastMarker; each redraw removes every one of them from
     * the map before it adds new ones.
     */
    private List<Marker> mMarkers = new ArrayList<>();
    /**
     * 当前选中类型对应的值
     */
    private int type;
    /**
     * -1 (set by supervise500) means no filter has been picked yet, so superviseList sends neither
     * type nor state; filterState uses 4 to mean every state.
     */
    private int state;

    @Inject
    public SuperviseMapPresenter(SuperviseMapContract.Model model, SuperviseMapContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    /**
     * Needs the MapView to be created; it turns off rotate, tilt and zoom controls, installs the
     * location marker style, starts a location client and then asks for the filter options.
     */
    public void initMap(MapView mapView) {
        if (TextUtils.isEmpty(mToken)) {
            // The token is read only when it is still empty, so calling initMap again keeps the
            // one already loaded.
            mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        }
        this.mAmap = mapView.getMap();
        UiSettings uiSettings = mAmap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false); //禁止旋转
        uiSettings.setTiltGesturesEnabled(false); //禁止俯仰
        uiSettings.setZoomControlsEnabled(false);
        //设置当前位置的蓝色圈

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位蓝点的Style
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.current));
        myLocationStyle.myLocationType(5);
        mAmap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mAmap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // This presenter is the listener, so the first fix arrives in onLocationChanged, which
        // stops the client again; each startLocation call thus yields about one update.
        this.mLocationClient = new AMapLocationClient(mAppManager.getTopActivity());
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();//启动定位
        this.mAmap.setOnMarkerClickListener(this);
        // Asks the server for the filter options now, without waiting for the location fix.
        getStatus();
    }

    /**
     * Reads the token from preferences on each call rather than using mToken, and uses
     * ErrorHandleSubscriber without the progress dialog that the other requests show.
     */
    public void getStatus() {
        mModel.superviseStatus(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MapFilter>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MapFilter> s) {
                        mRootView.updateStatus(s);
                    }
                });
    }

    /**
     * 筛选类型
     *
     * @param state 状态值｛0:未整改，1:整改中，2:已整改｝
     */
    public void filterState(int type, int state) {
        // Stored so that superviseList can send the same filter while the circle is shown.
        this.type = type;
        this.state = state;

        List<SuperviseMapEntity> list = new ArrayList<>();
        // Only points from the last 500 m query are candidates, so this shows nothing before
        // supervise500 has returned.
        for (SuperviseMapEntity s : fiveHundredPointMap) {
            // For example, type=2 with state=4 keeps every point whose supType is 2, while type=2
            // with state=1 keeps only those that also have state 1.
            if (state == 4) {//全部
                if (s.getSupType() == type) {
                    list.add(s);
                }
            } else {
                if (s.getSupType() == type && s.getState() == state) {
                    list.add(s);
                }
            }
        }
        // isCurrent true keeps the camera on the circle instead of fitting the filtered points.
        drawMarker(list, true);
    }

    /**
     * 查询点位图
     */
    public void mapPanoramic() {
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        mModel.superviseMap(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<SuperviseMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<SuperviseMapEntity> s) {
                        super.onNext(s);
                        // Kept for later redraws; the list is drawn at once and the camera is
                        // fitted to it.
                        allPointMap = s;
                        drawMarker(s);
                    }
                });
    }

    /**
     * 查询500米图
     */
    public void supervise500() {
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        // Resets the filter, so row lists fetched during this circle session omit type and state
        // until filterState is called.
        state = -1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", mToken);
        // Assumes a fix exists; switchChange checks mobileLocation before it calls this.
        map.put("lng", mobileLocation.longitude);
        map.put("lat", mobileLocation.latitude);
        mModel.supervise500(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<SuperviseMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<SuperviseMapEntity> s) {
                        super.onNext(s);
                        fiveHundredPointMap = s;
                        // The camera stays where switchChange centred it at zoom 16 instead of
                        // fitting to the results.
                        drawMarker(s, true);
                    }
                });
    }

    /**
     * 搜索点位
     */
    public void superviseSearch(String name) {
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        // The results are drawn but not stored, so clearing the search text brings back
        // allPointMap through afterTextChanged.
        mModel.superviseMapSearch(mToken, name)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<SuperviseMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<SuperviseMapEntity> s) {
                        super.onNext(s);
                        drawMarker(s);
                    }
                });
    }

    /**
     * 查询点位列表
     */
    public void superviseList(SuperviseMapEntity entity) {
        // Loads the rows shown under a chosen point, querying by that point's coordinates.
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", mToken);
        map.put("lng", entity.getAddrLon());
        map.put("lat", entity.getAddrLat());
        // The filter is sent only in circle mode after filterState has run; for example, after
        // filterState(3, 0) the query also carries type=3 and state=0, but right after
        // supervise500 it carries neither.
        if (circle != null && state != -1) {
            map.put("type", type);
            map.put("state", state);
        }

        mModel.superviseMapList(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<SuperviseMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<SuperviseMapEntity> s) {
                        super.onNext(s);
                        // Replaces the rows in place so the adapter sees the new contents.
                        mData.clear();
                        mData.addAll(s);
                        mAdapter.notifyDataSetChanged();
                        // The view's showAll is called only when more than one row came back; for
                        // one or zero rows nothing else changes.
                        if (s.size() > 1) {//显示
                            mRootView.showAll();
                        }
                    }
                });
    }

    /**
     * With a fix already present, the camera moves at once to zoom 12 and the flag is cleared, so
     * the refreshed fix does not move it again. Without a fix the flag stays set, and
     * onLocationChanged moves the camera when the first successful fix arrives.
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

    /**
     * 一键呼叫
     */
    public void superviseNotice() {
        // Sends the current position with the token and reports success in a message; it does
        // nothing without a token or a fix.
        if (TextUtils.isEmpty(mToken)) return;
        if (mobileLocation == null) return;

        Map<String, Object> map = new HashMap<>();
        map.put("token", mToken);
        map.put("lng", mobileLocation.longitude);
        map.put("lat", mobileLocation.latitude);

        mModel.superviseNotice(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean s) {
                        super.onNext(s);
                        mRootView.showMessage("通知成功");
                    }
                });
    }


    /**
     * Requires a fix. Both branches first remove the circle and every tracked marker. Turning the
     * switch on centres the map at zoom 16, draws a 500 m circle and loads the nearby points.
     * Turning it off redraws allPointMap and fits the camera to it.
     */
    public void switchChange(boolean isChecked) {
        if (mobileLocation == null) {
            return;
        }
        if (circle != null) {
            circle.remove();
            circle = null;
        }
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
        if (circle != null) {
            circle.remove();
            circle = null;
        }
        if (isChecked) {
            mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLocation, 16.0f));
            // The fill uses the stroke's colour with a small alpha byte (0x0D), so the area inside
            // the circle stays nearly transparent.
            circle = mAmap.addCircle(new CircleOptions().center(mobileLocation)
                    .radius(500)
                    .strokeColor(Color.parseColor("#2071EA"))
                    .fillColor(Color.parseColor("#0D2071EA"))
                    .strokeWidth(6));
            supervise500();
        } else {
            drawMarker(allPointMap);
        }
    }

    /**
     * The camera is fitted to the drawn points by default.
     */
    private void drawMarker(List<SuperviseMapEntity> list) {
        drawMarker(list, false);
    }

    /**
     * @param isCurrent 为true时不把镜头移动到所有点位的范围
     */
    private void drawMarker(List<SuperviseMapEntity> list, boolean isCurrent) {
        // Hides the detail view of any selected point before the markers it belongs to are
        // replaced.
        mRootView.gonePoint();
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (SuperviseMapEntity entity : list) {
            // Both null and 0 count as a missing coordinate, so such points get no marker and do
            // not count toward the camera bounds.
            if (entity.getAddrLat() == null || entity.getAddrLon() == null) continue;
            if (entity.getAddrLat() == 0 || entity.getAddrLon() == 0) continue;
            LatLng latLng = new LatLng(entity.getAddrLat(), entity.getAddrLon());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // State 0 and state 1 have their own icons, and every other value, including 2, gets
            // the third icon.
            if (entity.getState() == 0) {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_weizhenggai));
            } else if (entity.getState() == 1) {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_zhenggaizhong));
            } else {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_yizhenggai));
            }
            Marker marker = mAmap.addMarker(markerOptions);
            // The entity is attached so that click handling and resetLastMarker can read it back
            // from the marker.
            marker.setObject(entity);
            mMarkers.add(marker);
            builder.include(latLng);
        }

        if (!isCurrent && !mMarkers.isEmpty()) {
            // Fits all drawn markers with 50 px padding. If no marker was added the builder is
            // empty, and the camera is left as is then.
            mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
        }
    }

    /**
     * Does nothing when no point is highlighted. The replacement marker uses the same
     * state-to-icon rule as drawMarker and is tracked in mMarkers, so the next redraw removes it.
     */
    public void resetLastMarker() {
        if (lastMarker != null) {
            SuperviseMapEntity entity = (SuperviseMapEntity) lastMarker.getObject();
            LatLng latLng = new LatLng(entity.getAddrLat(), entity.getAddrLon());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            if (entity.getState() == 0) {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_weizhenggai));
            } else if (entity.getState() == 1) {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_zhenggaizhong));
            } else {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_yizhenggai));
            }
            Marker marker = mAmap.addMarker(markerOptions);
            marker.setObject(entity);
            mMarkers.add(marker);
            lastMarker.remove();
            lastMarker = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Stopped before the result is checked, so a failed fix also ends this round;
        // updateLocation starts it again.
        mLocationClient.stopLocation();
        // Error code 0 marks a successful fix. On failure mobileLocation and moveCamera stay
        // unchanged, so a pending camera move waits for a later successful fix.
        if (loc != null && loc.getErrorCode() == 0) {//定位成功
            mobileLocation = new LatLng(loc.getLatitude(), loc.getLongitude());//当前位置
            if (moveCamera) {
                mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLocation, 12));
                moveCamera = false;
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Restores the previous highlight first, so at most one highlighted marker exists.
        resetLastMarker();
        SuperviseMapEntity entity = (SuperviseMapEntity) marker.getObject();
        mRootView.showPoint(entity);

        // The clicked marker is replaced by a highlighted copy. The copy is not in mMarkers; every
        // redraw first hides the point, and resetLastMarker then removes the copy and adds a
        // normal one back.
        marker.remove();
        LatLng latLng = new LatLng(entity.getAddrLat(), entity.getAddrLon());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // Same 0 / 1 / other split as drawMarker, but with the highlighted icons.
        if (entity.getState() == 0) {
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.choice_red));
        } else if (entity.getState() == 1) {
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.choice_yellow));
        } else {
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.choice_green));
        }
        Marker newMarker = mAmap.addMarker(markerOptions);
        newMarker.setObject(entity);
        this.lastMarker = newMarker;
        // Returning false leaves AMap's default handling of marker clicks in place.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Only the detail view is hidden; the highlighted marker stays until the next marker click
        // or call to resetLastMarker.
        mRootView.gonePoint();
    }

    /**
     * Null until the first successful fix.
     */
    public LatLng getMobilePosition() {
        return mobileLocation;
    }

    /**
     * Only the search action hides the keyboard and starts a search, and returns true to consume
     * the event; other actions return false so the default handling applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            close(mAppManager.getCurrentActivity());
            superviseSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * A null activity is ignored. The keyboard is hidden through the decor view's window token,
     * and any exception is printed and swallowed.
     */
    public static void close(Activity activity) {
        if (activity == null) {
            return;
        }
        View localView = activity.getWindow().getDecorView().getRootView();
        try {
            InputMethodManager imm = (InputMethodManager) localView.getContext()
                    .getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(localView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Empty text redraws allPointMap and fits the camera to it. Any other text switches the view
     * into search mode and clears the circle and markers without a request, because the search
     * itself runs on the editor's search action.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            drawMarker(allPointMap);
        } else {
            mRootView.showSearchType();
            if (circle != null) {
                circle.remove();
                circle = null;
            }
            for (Marker marker : mMarkers) {
                marker.remove();
            }
            mMarkers.clear();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Read before the switch, but only the phone and navigate cases use it.
        SuperviseMapEntity entity = (SuperviseMapEntity) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_all:
                // The contact dialog shows the duty info of the first row in mData, not of the
                // clicked row, and it opens only if that info is non-empty.
                if (mData.size() == 0) {
                    return;
                }
                if (mData.get(0).getDutyInfo().size() == 0) {
                    return;
                }
                new Supervise4ContactDialog(mAppManager.getCurrentActivity(), mData.get(0).getDutyInfo()).show();
                break;
            case R.id.supervise_map_phone:
                if (entity != null) {
                    if (TextUtils.isEmpty(entity.getPersonPhone())) {
                        return;
                    }
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + entity.getPersonPhone());
                intent.setData(data);
                mRootView.launchActivity(intent);
                break;
            case R.id.supervise_map_navigate:
                // Navigation is offered only if one of the two map apps is installed.
                PackageManager packageManager = mAppManager.getTopActivity().getPackageManager();
                if (packageManager.getLaunchIntentForPackage(NavigationDialog.BAIDU) == null
                        && packageManager.getLaunchIntentForPackage(NavigationDialog.GAODE) == null) {
                    mRootView.showMessage("尚未安装高德或百度地图");
                    return;
                }
                // Missing or zero coordinates are rejected with a message, the same rule
                // drawMarker uses for drawing.
                if (entity == null || entity.getAddrLat() == null || entity.getAddrLon() == null
                        || entity.getAddrLat().doubleValue() == 0 || entity.getAddrLon().doubleValue() == 0) {
                    mRootView.showMessage("没有获取到目的地点位");
                    return;
                }
                Bundle extras = new Bundle();
                // The destination reaches the dialog as "lng" and "lat" arguments.
                extras.putDouble("lng", entity.getAddrLon());
                extras.putDouble("lat", entity.getAddrLat());
                NavigationDialog navigation = new NavigationDialog();
                navigation.setArguments(extras);
                navigation.show(mRootView.geSupportFragmentManager(), "navigation");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail page with KEY_TYPE 2, the row's supervise id and its type, turned into
        // a string by appending "".
        SuperviseMapEntity entity = (SuperviseMapEntity) adapter.getItem(position);
        ARouter.getInstance().build("/PAGE/supervise/detail")
                .withInt("KEY_TYPE", 2)
                .withLong("KEY_ID", entity.getSuperviseId())
                .withString("KEY_KEY_SUB_TYPE", entity.getType() + "")
                .navigation();
    }
}
