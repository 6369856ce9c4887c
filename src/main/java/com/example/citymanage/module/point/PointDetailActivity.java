/*
 * Shows one point's details on a map screen. It reads the point id from the launching Intent,
 * requests the detail from the server, fills the text views, and draws either the point's
 * coordinate polygon or a single marker. It also offers dialing, navigation and a link to the
 * point's data page. initMap starts the location client before the request is sent, so the device
 * fix and the response can arrive in either order. Both callbacks check the shared
 * mPointDetailEntity, pointLatLng and mobileLatLng to decide the camera framing. The MapView is
 * driven by the activity's lifecycle methods.
 */
package com.example.citymanage.module.point;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PointDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.weight.NavigationDialog;
import com.example.citymanage.weight.Supervise4ContactDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 点位详情
 */
@Route(path = "/PAGE/point/detail")
public class PointDetailActivity extends MySupportActivity implements AMapLocationListener, EasyPermissions.PermissionCallbacks {

    /**
     * These views are used by onClick and onNext. They must be set before initData runs, since
     * initData calls mMapView.onCreate.
     */
    MapView mMapView;
    TextView pointName;
    TextView pointCompany;
    TextView pointDeptPerson;
    TextView pointDeptPhone;
    View layoutDeptDuty;
    TextView pointPerson;
    TextView pointPhone;

    private AMapLocationClient mLocationClient;
    private AMap mAMap;
    /**
     * Null until the detail request succeeds. onClick and onLocationChanged both test it to tell
     * whether the response has arrived.
     */
    private PointDetailEntity mPointDetailEntity;
    /**
     * Taken from the Intent extra KEY_ID. The value -1 marks a missing extra and is rejected in
     * initData.
     */
    private long pointId;

    private RxErrorHandler errorHandler;

    private IRepositoryManager repositoryManager;

    /**
     * Set only when the response has no usable polygon vertex but does have a nonzero point
     * address, so that onLocationChanged can frame the phone and the point together.
     */
    private LatLng pointLatLng;
    /**
     * The first successful device fix, or null until one arrives.
     */
    private LatLng mobileLatLng;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Used by getPointDetail to build the request and to report its errors.
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_point_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An Intent without KEY_ID yields the default -1, which ends the screen before any map or
        // network work starts.
        pointId = this.getIntent().getLongExtra("KEY_ID", -1);
        if (pointId == -1) {
            ArmsUtils.makeText(activity,"没有传入正确的点位信息");
            finish();
            return;
        }
        // The MapView must receive onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        initMap();
        // The request is sent before the permission check, so the detail loads even if location is
        // refused. The location client has already been started in initMap either way.
        getPointDetail();
        if (!EasyPermissions.hasPermissions(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Request code 1. Both permission callbacks below are empty, so a later grant does not
            // restart location.
            EasyPermissions.requestPermissions(this, "为了更好的体验您需要授予我们定位权限", 1,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private void initMap() {
        // getMap and the gesture settings run only once per map, while the location style and a
        // new client are set on every call.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.current));//设置自定义定位蓝点图标
        myLocationStyle.myLocationType(5);//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        // This activity is the listener. onLocationChanged stops the client after the first fix
        // that has no error.
        mLocationClient = new AMapLocationClient(activity);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }


    void onClick(View view) {
        // Dispatches on the clicked view's id; any other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.point_detail_navigation:
                PackageManager packageManager = getPackageManager();
                // Looks for each map app through the package manager; the dialog opens if either
                // is installed.
                if (packageManager.getLaunchIntentForPackage(NavigationDialog.BAIDU) == null
                        && packageManager.getLaunchIntentForPackage(NavigationDialog.GAODE) == null) {
                    ArmsUtils.makeText(activity,"尚未安装高德或百度地图");
                    return;
                }
                // A zero latitude or longitude is treated like a missing one, so a point stored at
                // 0,0 never opens navigation.
                if (mPointDetailEntity == null
                        || mPointDetailEntity.getPointAddrLat() == null
                        || mPointDetailEntity.getPointAddrLon() == null
                        || mPointDetailEntity.getPointAddrLat().doubleValue() == 0
                        || mPointDetailEntity.getPointAddrLon().doubleValue() == 0) {
                    ArmsUtils.makeText(activity,"没有获取到目的地点位");
                    return;
                }
                Bundle bundle = new Bundle();
                // The coordinates are passed to the dialog as arguments under the keys lng and
                // lat. The null checks above guarantee that both Doubles have a value to unbox.
                bundle.putDouble("lng", mPointDetailEntity.getPointAddrLon());
                bundle.putDouble("lat", mPointDetailEntity.getPointAddrLat());
                NavigationDialog dialog = new NavigationDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "navigation");
                break;
            case R.id.point_detail_data:
                // Opens the page routed at /PAGE/point/data and passes the same id under KEY_ID.
                ARouter.getInstance()
                        .build("/PAGE/point/data")
                        .withLong("KEY_ID",pointId)
                        .navigation();
                break;
            case R.id.point_detail_dept_phone_layout:
                // mPointDetailEntity is still null until the detail request returns, so these
                // three cases return early until it arrives.
                if (mPointDetailEntity == null || TextUtils.isEmpty(mPointDetailEntity.getDeptDutyPhone())) return;
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only puts the number into the dialer; the user still has to place
                // the call.
                intent1.setData(Uri.parse("tel:" + mPointDetailEntity.getDeptDutyPhone()));
                startActivity(intent1);
                break;
            case R.id.point_detail_phone_layout:
                if (mPointDetailEntity == null || TextUtils.isEmpty(mPointDetailEntity.getDutyMobile())) return;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mPointDetailEntity.getDutyMobile()));
                startActivity(intent);
                break;
            case R.id.tv_all:
                // The contact dialog opens only when the detail lists at least one duty entry.
                if (mPointDetailEntity == null || mPointDetailEntity.getDutyInfo().size()==0) {return;}
                Supervise4ContactDialog supervise4ContactDialog =
                        new Supervise4ContactDialog(this,mPointDetailEntity.getDutyInfo());
                supervise4ContactDialog.show();
                break;
        }
    }

    private void getPointDetail() {
        // The token is read from SharedPreferences under SP_Token. The call runs on the io
        // scheduler, and HttpResultFunc unwraps the result on the main thread because map comes
        // after observeOn. bindToLifecycle ties the subscription to this activity's lifecycle.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .pointDetail(DataHelper.getStringSF(activity, "SP_Token"), pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<PointDetailEntity>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<PointDetailEntity>(AppManager.getAppManager().getTopActivity(), errorHandler) {
                    @Override
                    public void onNext(PointDetailEntity entity) {
                        mPointDetailEntity = entity;
                        pointName.setText(convertStr(entity.getPointName()));
                        pointCompany.setText(convertStr(entity.getDutyUnit()));
                        // A getShowDept value above zero shows the department duty row; zero or
                        // less hides it.
                        if (entity.getShowDept() > 0) {
                            layoutDeptDuty.setVisibility(View.VISIBLE);
                            pointDeptPerson.setText(convertStr(entity.getDeptDutyName()));
                            pointDeptPhone.setText(convertStr(entity.getDeptDutyPhone()));
                        } else {
                            layoutDeptDuty.setVisibility(View.GONE);
                        }
                        pointPerson.setText(convertStr(entity.getDutyPerson()));
                        pointPhone.setText(convertStr(entity.getDutyMobile()));
                        List<LatLng> latLngs = new ArrayList<>();

                        // 存放所有点的经纬度
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

                        // 把所有点都include进去（LatLng类型）
                        for (PointDetailEntity.CoordinatesBean coordinatesBean : entity.getCoordinates()) {
                            // A vertex whose latitude or longitude is zero or below is dropped.
                            // For example, vertices (30.5,120.1), (0,120.2) and (30.6,120.3) leave
                            // only two points in the polygon.
                            if (coordinatesBean.getLatitude() > 0 && coordinatesBean.getLongitude() > 0) {
                                LatLng latLng = new LatLng(coordinatesBean.getLatitude(), coordinatesBean.getLongitude());
                                latLngs.add(latLng);
                                boundsBuilder.include(latLng);
                            }
                        }
                        // With no usable vertex, the screen falls back to a single red marker at
                        // the point address. If a fix has already arrived, the camera frames the
                        // phone position as well.
                        if (latLngs.size() == 0) {
                            if (mPointDetailEntity != null &&
                                    mPointDetailEntity.getPointAddrLat() != null &&
                                    mPointDetailEntity.getPointAddrLon() != null
                                    && mPointDetailEntity.getPointAddrLat() != 0 &&
                                    mPointDetailEntity.getPointAddrLon() != 0) {
                                pointLatLng = new LatLng(mPointDetailEntity.getPointAddrLat(), mPointDetailEntity.getPointAddrLon());
                                MarkerOptions options = new MarkerOptions();
                                options.position(pointLatLng);
                                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_red_point));
                                mAMap.addMarker(options);
                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                if (mobileLatLng != null) {
                                    builder.include(mobileLatLng);
                                }
                                builder.include(pointLatLng);
                                // The padding here is 200 px, against 50 px in the polygon case.
                                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
                            }
                        } else {
                            // Only the vertices kept by the filter form the polygon. The camera
                            // fits their bounds with 50 px padding and does not include the phone
                            // position.
                            mAMap.addPolygon(new PolygonOptions().addAll(latLngs).fillColor(Color.parseColor("#FFCBE2FF")).strokeColor(Color.parseColor("#FF0075FF")).strokeWidth(1));
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
                        }

                    }
                });
    }

    private String convertStr(String str) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
        // shows the placeholder 暂无.
        return TextUtils.isEmpty(str) ? "暂无" : str;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle call forwarded so that its rendering stays in
        // step with the screen.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
        // Dropping these references after super.onDestroy keeps any late callback from reaching
        // the repository; the location client is stopped and released above.
        this.errorHandler = null;
        this.repositoryManager = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView stores its state in the same bundle that initData later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or any nonzero error code leaves the client running, so it can deliver a
        // later fix.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        // Stopping here means mobileLatLng holds the first good fix and is never updated
        // afterwards.
        mLocationClient.stopLocation();
        mobileLatLng = new LatLng(aMapLocation.getLatitude(),
                aMapLocation.getLongitude());
        // The order of arrival decides the framing. If the fix comes before the response, the
        // camera zooms to level 14 on the phone. If the response has any coordinate entry, the
        // polygon framing is kept. If the response has only a point address, both the phone and
        // the point are framed. Otherwise the camera zooms on the phone.
        if (mPointDetailEntity == null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLatLng, 14));
            return;
        }
        // This test uses the raw coordinates list, not the filtered vertices. So a response whose
        // entries were all dropped by the filter still returns here.
        if (mPointDetailEntity.getCoordinates().size() != 0) {
            return;
        }
        if (pointLatLng != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(mobileLatLng);
            builder.include(pointLatLng);
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
        } else {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileLatLng, 14));
        }
    }
}
