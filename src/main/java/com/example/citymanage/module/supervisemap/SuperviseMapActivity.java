/*
 * Shows supervision points as markers on an AMap map, with a hideable bottom sheet that lists the
 * items of a tapped point, and hands user actions to SuperviseMapPresenter. initData starts the
 * map view and connects the adapter and search field to the presenter. It then either draws
 * markers for a list passed in the intent or asks the presenter for the full map. The presenter
 * calls back through the contract methods (showPoint, updateStatus, showAll, gonePoint,
 * showSearchType) to move the sheet, fill the filter picker and reset the switch. Each activity
 * lifecycle call is passed on to mMapView so the map runs and stops with the page.
 */
package com.example.citymanage.module.supervisemap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;
import com.example.citymanage.module.supervisemap.di.DaggerSuperviseMapComponent;
import com.example.citymanage.module.supervisemap.di.SuperviseMapContract;
import com.example.citymanage.module.supervisemap.di.SuperviseMapPresenter;
import com.example.citymanage.weight.AlertDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 督查地图
 */
@Route(path = "/PAGE/supervise/map/main")
@SuppressLint("NonConstantResourceId")
public class SuperviseMapActivity extends
        MySupportActivity<SuperviseMapPresenter>
        implements SuperviseMapContract.View, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.supervise_map_bottom)
    LinearLayout bottomSuperviseLayout;//弹窗

    @BindView(R.id.supervise_map_bottom_recycler)
    RecyclerView recyclerView;//底部弹窗recycler

    @BindView(R.id.supervise_map_btns)
    View layoutBtns;

    @BindView(R.id.supervise_map_switch)
    ImageView ivSwitch;

    @BindView(R.id.supervise_map_filter)
    View layoutFilter;

    @BindView(R.id.supervise_map_refresh)
    View layoutRefresh;


    @BindView(R.id.supervise_map_search)
    EditText editSearch;

    @Inject
    SuperviseMapAdapter mAdapter;

    /**
     * Injected list that showPoint empties, followed by a notify on mAdapter, before it asks the
     * presenter for the tapped point's items.
     */
    @Inject
    List<SuperviseMapEntity> mData;

    private BottomSheetBehavior behavior;

    /**
     * Points passed in through the "KEY_LIST" extra. When this is non-null, initData draws them
     * itself and skips the presenter's full-map load.
     */
    private ArrayList<SuperviseMapEntity> mList;

    /**
     * Read from the "KEY_TYPE" extra. When true, initData hides the search field and button bar
     * and removes item clicks from the list.
     */
    private boolean fromSuperviseDetail;//是否来自检查详情

    // 切换开关是否打开
    private boolean switchOpen;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_map;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSuperviseMapComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map view gets its onCreate with the saved state before the presenter configures it
        // and before getMap is used below.
        mMapView.onCreate(savedInstanceState);
        mPresenter.initMap(mMapView);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // The presenter receives both item clicks and child-view clicks. In detail mode the item
        // listener is removed again further down.
        mAdapter.setOnItemClickListener(mPresenter);
        mAdapter.setOnItemChildClickListener(mPresenter);

        // The sheet can be hidden, and its collapsed state is kept so that showPoint can open it
        // half-way. Any change to hidden, whether from a swipe or from code, calls gonePoint,
        // which also resets the last marker in the presenter.
        behavior = BottomSheetBehavior.from(bottomSuperviseLayout);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(false);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    gonePoint();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // The sheet starts hidden, so nothing shows until a point is chosen.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        fromSuperviseDetail = getIntent().getBooleanExtra("KEY_TYPE", false);
        // The extra must be an ArrayList of SuperviseMapEntity, or the cast throws. A missing
        // extra gives null and leads to the presenter's full-map load.
        mList = (ArrayList<SuperviseMapEntity>) getIntent().getSerializableExtra("KEY_LIST");
        if (mList != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            AMap aMap = mMapView.getMap();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean included = false;
            for (SuperviseMapEntity m : mList) {
                // Points missing latitude or longitude get no marker and are left out of the
                // camera bounds.
                if (m.getAddrLat() == null || m.getAddrLon() == null) {
                    continue;
                }
                LatLng point = new LatLng(m.getAddrLat(), m.getAddrLon());
                //构建图标
                builder.include(point);
                included = true;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(point);
                // The marker icon follows the state: 0 and 1 each have their own icon, and any
                // other value (for example 2 or -1) gets icon_yizhenggai.
                if (m.getState() == 0) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_weizhenggai));
                } else if (m.getState() == 1) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_zhenggaizhong));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_yizhenggai));
                }
                // The entity is attached to its marker so it can be read back from the marker
                // later.
                aMap.addMarker(markerOptions).setObject(m);
            }
            // The camera fits the bounds of every passed point, with 50 px of padding. It is left
            // as is when no point has coordinates, since an empty bounds builder fails.
            if (included) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
            }
        } else {
            mPresenter.mapPanoramic();
        }

        // Location permission is requested with request code 1 only when it is missing. Both
        // EasyPermissions callbacks below are empty, so the result changes nothing on this page.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // The presenter serves as both the text watcher and the editor-action listener of the
        // search field.
        editSearch.addTextChangedListener(mPresenter);
        editSearch.setOnEditorActionListener(mPresenter);


        if (fromSuperviseDetail) {
            editSearch.setVisibility(View.GONE);
            layoutBtns.setVisibility(View.GONE);
            mAdapter.setOnItemClickListener(null);
        }
    }

    @OnClick({R.id.supervise_map_back, R.id.supervise_map_notice, R.id.supervise_map_search, R.id.supervise_map_filter,
            R.id.supervise_map_refresh, R.id.supervise_map_switch_layout, R.id.supervise_map_location})
    void onClick(View view) {
        // Dispatches every click bound in the view binding.
        switch (view.getId()) {
            case R.id.supervise_map_back://返回
                finish();
                break;
            case R.id.supervise_map_search: // 关键字搜索
                // Tapping the search field opens the separate search page instead of only focusing
                // the field.
                ARouter.getInstance().build("/PAGE/supervise/search").navigation();
                break;
            case R.id.supervise_map_filter://状态筛选
                // While no status options are loaded, a tap only asks the presenter for them and
                // returns. The picker opens on a later tap, after updateStatus has filled
                // options1Items.
                if (options1Items.size() == 0) {
                    mPresenter.getStatus();
                    return;
                }
                OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                    gonePoint();
                    // The first column index selects a category from options1Items and also the
                    // matching row of options2Items. For example, options1 = 1 and option2 = 0
                    // sends options1Items[1].getSupType() and options2Items[1][0].getState().
                    // gonePoint closes the sheet first.
                    mPresenter.filterState(options1Items.get(options1).getSupType(), options2Items.get(options1).get(option2).getState());
                }).build();
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.show();
                break;
            case R.id.supervise_map_refresh://刷新
                mPresenter.supervise500();
                break;
            case R.id.supervise_map_notice://通知
                AlertDialog.builder(this).setMsg("您将发送通知给周围点位责任人，是否发送？")
                        .setPositiveButton("确认", view1 -> {
                            // The presenter sends the notice only after the user confirms. Cancel
                            // just closes the dialog.
                            mPresenter.superviseNotice();
                        }).setNegativeButton("取消", null).build().show();
                break;
            case R.id.supervise_map_switch_layout://小切换按钮
                gonePoint();
                // The watcher is removed before the text is cleared, so setText("") does not reach
                // the presenter as a text change. It is added back at the end of the case.
                editSearch.removeTextChangedListener(mPresenter);
                editSearch.setText("");
                // Flipping switchOpen changes the icon and shows the filter and refresh buttons
                // only while the switch is open.
                switchOpen = !switchOpen;
                ivSwitch.setImageResource(switchOpen ? R.mipmap.icon_open : R.mipmap.icon_close);
                layoutFilter.setVisibility(switchOpen ? View.VISIBLE : View.GONE);
                layoutRefresh.setVisibility(switchOpen ? View.VISIBLE : View.GONE);
                mPresenter.switchChange(switchOpen);
                editSearch.addTextChangedListener(mPresenter);
                break;
            case R.id.supervise_map_location:
                mPresenter.updateLocation();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showPoint(SuperviseMapEntity data) {
        // The sheet opens collapsed for the chosen point.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The camera zooms to level 16 only when both coordinates are present and greater than
        // zero. For example, latitude 0 or a negative longitude leaves the camera where it is.
        if (data.getAddrLat() != null && data.getAddrLon() != null && data.getAddrLat() > 0 && data.getAddrLon() > 0) {
            LatLng latLng = new LatLng(data.getAddrLat(), data.getAddrLon());
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        // The adapter gets the phone's position from the presenter. The old items are cleared and
        // shown as empty before the presenter loads the new point's list.
        mAdapter.setLatLng(mPresenter.getMobilePosition());
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.superviseList(data);
    }

    @Override
    public void updateStatus(List<MapFilter> options1Items) {
        this.options1Items = options1Items;
        for (MapFilter item : options1Items) {
            options2Items.add(item.getSelect());
        }
    }

    /**
     * Picker columns. They stay empty until updateStatus runs, and the filter tap checks
     * options1Items for that.
     */
    private List<MapFilter> options1Items = new ArrayList<>();
    private List<List<MapFilter.SelectBean>> options2Items = new ArrayList<>();

    @Override
    public FragmentManager geSupportFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void showAll() {
        // Expands the sheet to its full height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void gonePoint() {
        // Resets the presenter's last marker, then hides the sheet. The sheet callback also calls
        // this when the sheet becomes hidden.
        mPresenter.resetLastMarker();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showSearchType() {
        // Forces the switch closed with the same view changes as the toggle, but without telling
        // the presenter and without touching the search text.
        gonePoint();
        switchOpen = false;
        ivSwitch.setImageResource(switchOpen ? R.mipmap.icon_open : R.mipmap.icon_close);
        layoutFilter.setVisibility(switchOpen ? View.VISIBLE : View.GONE);
        layoutRefresh.setVisibility(switchOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
