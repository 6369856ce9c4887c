/*
 * Lists price-collection tasks grouped under section headers. Tabs filter the list by status and
 * show counts, with a search box and pull-to-refresh as well. Loading is driven by the injected
 * presenter, which reports back through view methods such as updateNumber and hideLoading. Tapping
 * a task opens the detail screen with the task as the KEY_OBJECT extra. When location permission
 * and the location service are available during setup, getLocation takes one fix and
 * reverse-geocodes it, and onRegeocodeSearched saves the first returned road, with the formatted
 * address and a timestamp, to shared preferences.
 */
package com.example.citymanage.module.pricesystem;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PriceTaskEntity;
import com.example.citymanage.app.data.entity.PriceTaskNumberEntity;
import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.pricesystem.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.pricesystem.di.DaggerEvaluationComponent;
import com.example.citymanage.module.pricesystem.di.EvaluationContract;
import com.example.citymanage.module.pricesystem.di.EvaluationModule;
import com.example.citymanage.module.pricesystem.di.EvaluationPresenter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/pricesystem/task/list")
public class PriceTaskListActivity extends MySupportActivity<EvaluationPresenter> implements EvaluationContract.View, GeocodeSearch.OnGeocodeSearchListener {
    TextView mTitle1TV, mTitle3TV, mTitle4TV;
    View mLine1V, mLine3V, mLine4V;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    SearchEditText searchEditText;

    @Inject
    GJEvaluationAdapter mAdapter;
    /**
     * Section rows backing the adapter. Header rows carry no task, so clicks on them are ignored.
     */
    @Inject
    List<PriceTaskSectionEntity> mList;

    /**
     * Makes onResume skip its reload the first time, so only later returns to the screen refetch
     * the list.
     */
    private boolean isFirst = true;
    private String mToken;
    private AMapLocation location = null;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient mLocationClient = null;
    /**
     * Location is attempted only when this permission is already granted.
     */
    private String[] mPerms = {android.Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger supplies the presenter, the adapter and the section list, and EvaluationModule is
        // given this activity as the view.
        DaggerEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_task_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = DataHelper.getStringSF(this, "SP_Token");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PriceTaskSectionEntity sectionEntity = mList.get(position);
            if (sectionEntity.isHeader) {
                return;
            }
            // Non-header rows hold their task in t. It is serialized into KEY_OBJECT and parsed
            // back by the detail screen's injector.
            PriceTaskEntity.PriceTask task = mList.get(position).t;
            ARouter.getInstance().build("/PAGE/pricesystem/task/detail")
                    .withObject("KEY_OBJECT", task)
                    .navigation();
        });
        // The presenter itself handles pull-to-refresh.
        refreshLayout.setOnRefreshListener(mPresenter);
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box searches with an empty string so the unfiltered list returns.
                // Other edits wait for the keyboard's search action.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    mPresenter.search("");
                }
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(searchEditText.getText().toString());
            }
            return false;
        });

        // Location runs only when permission is granted and the location service is on. Otherwise
        // no address is recorded during setup.
        if (EasyPermissions.hasPermissions(this, mPerms)) {
            if (CommonUtils.isLocServiceEnable(activity)) {
                getLocation();
            }
        }
    }


    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            return;
        }
        // Every later resume, such as returning from the detail screen, asks the presenter for the
        // list again.
        mPresenter.getMissionList(false);
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Each tab asks the presenter for the list with its own filter value (-1, 0 or 2) and then
     * highlights itself. The values are passed through unchanged.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.title1_tv:
                mPresenter.getMissionList(false, -1);
                setTitleStatus(true, false, false);
                break;
            case R.id.title3_tv:
                mPresenter.getMissionList(false, 0);
                setTitleStatus(false, true, false);
                break;
            case R.id.title4_tv:
                mPresenter.getMissionList(false, 2);
                setTitleStatus(false, false, true);
                break;
            case R.id.toolbar_left:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Each call from doClick sets exactly one flag true. The chosen tab gets the first colour and
     * a visible underline; the others get the second colour and an INVISIBLE underline, which
     * still keeps its space in the layout.
     */
    private void setTitleStatus(boolean title1, boolean title2, boolean title3) {
        if (title1) {
            mTitle1TV.setTextColor(Color.parseColor("#272727"));
            mLine1V.setVisibility(View.VISIBLE);
        } else {
            mTitle1TV.setTextColor(Color.parseColor("#656565"));
            mLine1V.setVisibility(View.INVISIBLE);
        }

        if (title2) {
            mTitle3TV.setTextColor(Color.parseColor("#272727"));
            mLine3V.setVisibility(View.VISIBLE);
        } else {
            mTitle3TV.setTextColor(Color.parseColor("#656565"));
            mLine3V.setVisibility(View.INVISIBLE);
        }

        if (title3) {
            mTitle4TV.setTextColor(Color.parseColor("#272727"));
            mLine4V.setVisibility(View.VISIBLE);
        } else {
            mTitle4TV.setTextColor(Color.parseColor("#656565"));
            mLine4V.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rewrites each tab label with its count in parentheses; for example, getAll() returning 12
     * gives "全部(12)".
     */
    @Override
    public void updateNumber(PriceTaskNumberEntity number) {
        mTitle1TV.setText("全部(" + number.getAll() + ")");
        mTitle3TV.setText("未完成(" + number.getUnfinished() + ")");
        mTitle4TV.setText("已完成(" + number.getFinished() + ")");
    }

    /**
     * 定位
     */
    public void getLocation() {
        // The geocoder is created once, with this activity as its result listener, and reused on
        // later calls.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        // Each call creates a new client with this listener, which stops the client after its
        // first callback, whether or not that callback succeeded. As a result only one fix is
        // taken per call, despite the 10-second interval.
        AMapLocationListener mLocationListener = amapLocation -> {
            // 定位回调
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功
                    double lat = amapLocation.getLatitude();
                    double lon = amapLocation.getLongitude();
                    // Coordinates are used only when both are positive, so a zero latitude or
                    // longitude is skipped.
                    if (lat > 0 && lon > 0) {
                        getAddressByLatlng(lat, lon);
                    }
                }
            }
            mLocationClient.stopLocation();
        };
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位请求超时时间，单位毫秒
        mLocationOption.setHttpTimeOut(10000);
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }


    private void getAddressByLatlng(double latitude, double longitude) {
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、地理坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Reverse geocoding searches within a range of 500 around the point, in AMap coordinates.
        // The result arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        //异步获取地址对象回调
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Returns without saving anything when no address or no roads come back, so any address
        // saved earlier stays in place.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        List<RegeocodeRoad> roads = regeocodeResult.getRegeocodeAddress().getRoads();
        if (roads == null || roads.isEmpty()) {
            return;
        }
        // The first road is stored with its id field overwritten by the full formatted address, so
        // one JSON object under SP_Address holds both the road and the address string.
        // SP_Address_Time records when it was saved, in epoch milliseconds.
        RegeocodeRoad data = roads.get(0);
        data.setId(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(data));
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
