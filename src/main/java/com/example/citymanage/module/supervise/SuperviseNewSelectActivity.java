package com.example.citymanage.module.supervise;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.utils.CommonUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 选择发生地
 * Picks the place where a supervise case happened. It takes one location fix, reverse-geocodes
 * it and offers the address and the roads near it; a place can also be entered by hand
 * (SuperviseNewAddressActivity, request 100). The pick goes back to the caller (request 104 on
 * the new and edit screens) as a PoiItem under "poiItem" with RESULT_OK.
 * Started with an Intent, so it has no @Route.
 */
public class SuperviseNewSelectActivity extends MySupportActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Request code for SuperviseNewAddressActivity; only this code is read in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 100;

    /**
     * Bound by SuperviseNewSelectActivity_ViewBinding.
     */
    TextView mAddressTV;
    RecyclerView recyclerView;

    private PoiAdapter mAdapter;
    /**
     * The adapter works on this same list, so each change to it needs a notify.
     */
    private List<PoiItem> mList = new ArrayList<>();

    private AMapLocationClient mLocationClient = null;
    private GeocodeSearch geocodeSearch;
    /**
     * The last fix; every offered place and a place entered by hand carry it.
     */
    private LatLonPoint mPoint;
    /**
     * Province, city and district of the last fix, the prefix of a place entered by hand.
     */
    private String mRegionName;

    /**
     * This screen takes no injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_new_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PoiAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // The position indexes mList, the list the adapter shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> back(mList.get(position)));

        // Location starts at once and does not wait for the permission answer; a failed fix shows
        // the retry text and the locate button starts it again.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        startLocation();
    }

    /**
     * Returns the place to the caller.
     */
    private void back(PoiItem item) {
        // Reusing the launching intent sends the caller's own extras back with the result.
        Intent intent = getIntent();
        intent.putExtra("poiItem", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each call reuses the geocoder and client made on the first call; with location services off
     * nothing starts.
     */
    private void startLocation() {
        if (!CommonUtils.isLocServiceEnable(activity)) {
            mAddressTV.setText("请打开手机定位");
            return;
        }
        mAddressTV.setText("正在定位…");
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(aMapLocation -> {
                // One fix per request: the client stops after the first callback.
                mLocationClient.stopLocation();
                onLocation(aMapLocation);
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            //高精度定位模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //不允许模拟位置
            option.setMockEnable(false);
            //设置网络请求超时时间
            option.setHttpTimeOut(10000);
            // Asks for the most recent fix instead of waiting for a better one.
            option.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(option);
        }
        mLocationClient.startLocation();
    }

    private void onLocation(AMapLocation aMapLocation) {
        // A null fix or a non-zero error code is a failure; mPoint and mRegionName keep the values
        // of the previous fix.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            mAddressTV.setText("定位失败，请重新定位");
            return;
        }
        mPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        mRegionName = join(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
        if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
            mAddressTV.setText(aMapLocation.getAddress());
        }
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个參数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(mPoint, 500, GeocodeSearch.AMAP));
    }

    /**
     * Drops empty parts and a part equal to the one just before it; ("A", "A", "B") gives "AB",
     * ("A", "", "A") gives "AA", and no parts give "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        String last = null;
        for (String part : parts) {
            // A municipality has the same province and city, which is written once.
            if (!TextUtils.isEmpty(part) && !part.equals(last)) {
                sb.append(part);
            }
            last = part;
        }
        return sb.toString();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    // 地址逆解析
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // On failure the list of the previous fix stays on screen.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            mAddressTV.setText("地址解析失败，请重新定位");
            return;
        }
        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
        String formatAddress = address.getFormatAddress();
        String region = join(address.getProvince(), address.getCity(), address.getDistrict());
        // The geocoder's region replaces the one from the fix only when it is not empty.
        if (!TextUtils.isEmpty(region)) {
            mRegionName = region;
        }
        mAddressTV.setText(formatAddress);
        // The address itself first, then each road near the fix with the address as its snippet.
        mList.clear();
        if (!TextUtils.isEmpty(formatAddress)) {
            // The address entry has an empty id and uses the address as both title and snippet.
            mList.add(new PoiItem("", mPoint, formatAddress, formatAddress));
        }
        if (address.getRoads() != null) {
            for (RegeocodeRoad road : address.getRoads()) {
                if (!TextUtils.isEmpty(road.getName())) {
                    // Roads with an empty name are not listed; a null road id becomes "".
                    mList.add(new PoiItem(road.getId() == null ? "" : road.getId(), mPoint, road.getName(), formatAddress));
                }
            }
            if (address.getRoads().size() > 0) {
                // Kept for the photo watermark as the other screens do: the first road with the
                // formatted address in its id.
                RegeocodeRoad road = address.getRoads().get(0);
                // This changes the road object of the result itself; the first road is saved even
                // when it is not listed for lack of a name.
                road.setId(formatAddress);
                DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(road));
                // The save time goes with the address so that readers can tell how old it is.
                DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled entry or one with no data leaves the user on this screen.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            // A place entered by hand sits at the last fix.
            back(new PoiItem("", mPoint, data.getStringExtra("title"), data.getStringExtra("snippet")));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is destroyed and cleared, so a later startLocation builds a new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Back, new location and place-by-hand buttons, bound by
     * SuperviseNewSelectActivity_ViewBinding.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.new_select_locate:
                startLocation();
                break;
            case R.id.new_select_add:
                // A hand-entered place takes the point of the last fix, so without a fix there is
                // nothing to attach it to.
                if (mPoint == null) {
                    showMessage("尚未获取到定位或定位解析失败，请重试");
                    return;
                }
                Intent intent = new Intent(this, SuperviseNewAddressActivity.class);
                // mRegionName is set together with mPoint, so here it is never null, though it can
                // be empty.
                intent.putExtra("KEY_NAME", mRegionName);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            default:
                break;
        }
    }

    /**
     * One offered place: its name and its address.
     */
    static class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
        PoiAdapter(List<PoiItem> data) {
            super(R.layout.item_supervise_new_select, data);
        }

        /**
         * The title is the name of the place or road; the snippet is the formatted address.
         */
        @Override
        protected void convert(BaseViewHolder helper, PoiItem item) {
            helper.setText(R.id.new_select_item_title, item.getTitle());
            helper.setText(R.id.new_select_item_snippet, item.getSnippet());
        }
    }
}
