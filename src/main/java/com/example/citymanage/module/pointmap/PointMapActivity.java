/*
 * Shows scored points on an AMap map, with a bottom sheet for one selected point, an area ranking
 * list, an area popup opened from the toolbar, a state filter picker and a navigation launcher.
 * initData wires the map, adapter, popup and bottom sheet. It then either shows a point passed in
 * the intent or asks the presenter to load map data. The presenter answers through the View
 * callbacks, which fill the widgets and the shared state mPoint, mAreaId and options1Items that
 * the click handlers later read. The MapView's lifecycle is forwarded from the activity's own
 * lifecycle callbacks.
 */
package com.example.citymanage.module.pointmap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.City;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.PanoramicInfo;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.utils.popup.BasePopupFromTop;
import com.example.citymanage.module.pointmap.adapter.RankAdapter;
import com.example.citymanage.module.pointmap.di.DaggerPointMapComponent;
import com.example.citymanage.module.pointmap.di.PointMapContract;
import com.example.citymanage.module.pointmap.di.PointMapPresenter;
import com.example.citymanage.weight.MaxHeightRecyclerView;
import com.example.citymanage.weight.NavigationDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>
 * 点位地图
 * </p>
 */

@Route(path = "/PAGE/point/map/main")
public class PointMapActivity extends MySupportActivity<PointMapPresenter>
        implements PointMapContract.View, EasyPermissions.PermissionCallbacks, BasePopupFromTop.ItemClickListener {

    @BindView(R.id.map_view)  MapView mMapView;

    @BindView(R.id.point_map_filter) View layoutFilter;
    @BindView(R.id.point_map_refresh) View layoutRefresh;
    @BindView(R.id.iv_switch) ImageView ivSwitch;

    @BindView(R.id.bt_layout) LinearLayout bottomLayout;
    @BindView(R.id.lv_btn)  View lvBtn;
    @BindView(R.id.lv_cv)   LinearLayout lvCv;
    @BindView(R.id.tv_score) TextView tv_score;
    @BindView(R.id.tv_point_type)  TextView mType;
    @BindView(R.id.tv_point_name)  TextView pointName;
    @BindView(R.id.tv_point_address) TextView pointAddress;
    @BindView(R.id.tv_point_distance) TextView pointDistance;
    @BindView(R.id.point_distance) LinearLayout pointDistanceLayout;

    @BindView(R.id.str_rv)  MaxHeightRecyclerView strRv;
    @BindView(R.id.iv_show) ImageView showIv;
    @BindView(R.id.tv_point_type_x) TextView pointType;

    @BindView(R.id.jbpass_tv) TextView jbpassTv;
    @BindView(R.id.pass_tv)     TextView passTv;
    @BindView(R.id.nopass_tv) TextView nopassTv;
    @BindView(R.id.notdo_tv)       TextView notdoTv;
    @BindView(R.id.total_tv) TextView totalTv;

    @BindView(R.id.toolbar_center) LinearLayout mToolbarCenter;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.toolbar_arrow)  ImageView mToolbarArrow;

    private RankAdapter mAdapter;
    /**
     * Read once from shared preferences in initData and passed to every presenter request that
     * takes a token.
     */
    private String mToken;
    /**
     * Whether the filter and refresh controls are visible; it is toggled by the switch button and
     * reported to the presenter.
     */
    private boolean switchOpen;
    /**
     * Drives the point detail sheet: hidden means no point is shown, and collapsed is set only by
     * showPoint.
     */
    private BottomSheetBehavior behavior;
    private BasePopupFromTop mPopup;

    private RotateAnimation showArrowAnima;
    private RotateAnimation dismissArrowAnima;

    /**
     * True while the ranking card is expanded and its collapsed button hidden. The arrow is
     * rotated 270 when expanded and 180 when collapsed.
     */
    private boolean isShow = false;
    /**
     * Backing list handed to mAdapter; setRanks replaces its contents in place, so the adapter
     * keeps the same list object.
     */
    private List<PanoramicInfo.Ranking> mList = new ArrayList<>();
    /**
     * Area id sent with area info and rank requests; "-1" is also the id setArea gives to areas
     * whose id is empty.
     */
    private String mAreaId = "-1";
    /**
     * Filter choices taken from the first MapFilter passed to updateStatus; the list is empty
     * until the presenter returns them.
     */
    private List<MapFilter.SelectBean> options1Items = new ArrayList<>();
    /**
     * Set when the point came in through the intent, so showPoint adds that point's marker itself.
     */
    private boolean fromOther;
    /**
     * Point currently shown in the sheet, read by the detail and navigate clicks and by
     * updateDistance.
     */
    private PointMapEntity mPoint;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
       DaggerPointMapComponent.builder()
               .view(this)
               .appComponent(appComponent)
               .build()
               .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Built before the popup can open, because the toolbar click and the popup dismiss start
        // these animations.
        buildShowArrowAnima();
        buildDismissArrowAnima();

        // The MapView needs onCreate with the saved state before the presenter sets the map up on
        // it.
        mMapView.onCreate(savedInstanceState);

        mToken = DataHelper.getStringSF(activity, "SP_Token");

        // The City extra, or null if the intent has none, goes to initMap unchanged.
        City attach = (City) getIntent().getSerializableExtra("KEY_ATTACH");
        mPresenter.initMap(mMapView, attach);

        // Asks only when fine location is missing; both permission callbacks are empty, so the
        // result is not acted on here.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验您需要授予我们定位权限", 1,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }

        mAdapter = new RankAdapter(mList);
        strRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(strRv);
        // A ranking tap selects that area by its name. It updates the title and presenter, looks
        // up mAreaId by matching the name in the popup's area list (unchanged if no name matches),
        // reloads the info and collapses the card.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = mList.get(position).getAreaName();
                mToolbarTitle.setText(name);
                mPresenter.onAreSelected(name);
                // mPopup is assigned further down, but item taps can only arrive after initData
                // has returned.
                for (SubdistrictBean data : mPopup.getData()){
                    if (data.getSubdistrictName().equals(name)){
                        mAreaId = data.getSubdistrictId();
                        break;
                    }
                }
                mPresenter.mapPanoramicInfo(mToken, String.valueOf(mAreaId));
                isShow = false;
                showIv.setRotation(isShow ? 270 : 180);
                lvCv.setVisibility(isShow ? View.VISIBLE : View.GONE);
                lvBtn.setVisibility(isShow ? View.GONE : View.VISIBLE);
            }
        });

        mPopup = new BasePopupFromTop(activity, this);
        mPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public boolean onBeforeDismiss() {
                // Turns the toolbar arrow back before the popup closes, undoing the rotation
                // started when it opened.
                startDismissArrowAnima();
                return super.onBeforeDismiss();
            }

            @Override
            public void onDismiss() {
            }
        });

        behavior = BottomSheetBehavior.from(bottomLayout);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(false);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // A hidden sheet, whether swiped away or hidden in code, also resets the
                // presenter's last marker through gonePoint.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    gonePoint();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // The sheet starts hidden and is only collapsed by showPoint. For a point passed in, that
        // call runs just below, after the sheet is hidden.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // A point in the intent skips the map-wide load; without one, the presenter loads map data
        // for the token.
        mPoint = (PointMapEntity) getIntent().getSerializableExtra("KEY_OBJECT");
        if (mPoint != null){
            fromOther = true;
            showPoint(mPoint);
        }else {
            mPresenter.mapPanoramic(mToken);
        }

        // The ranking card starts expanded in both cases.
        isShow = true;
        showIv.setRotation(isShow ? 270 : 180);
        lvCv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        lvBtn.setVisibility(isShow ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_center, R.id.point_map_location, R.id.point_map_switch_layout,
            R.id.map_zone_rank, R.id.rank_cv, R.id.point_map_all, R.id.point_map_filter, R.id.point_map_refresh,
            R.id.point_map_detail,R.id.point_map_navigate})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_center:
                // The arrow only rotates if the popup is not already open, so a repeated tap does
                // not restart it from 0 degrees.
                if (!mPopup.isShowing()) startShowArrowAnima();
                mPopup.showPopupWindow(mToolbarCenter);
                break;
            case R.id.point_map_all:
                ARouter.getInstance().build("/PAGE/point/type").withInt("KEY_TYPE", 2).navigation();
                break;
            case R.id.point_map_location:
                mPresenter.updateLocation();
                break;
            case R.id.point_map_switch_layout:
                // Any shown point is hidden before the marker mode changes.
                gonePoint();
                switchOpen = !switchOpen;
                ivSwitch.setImageResource(switchOpen ? R.mipmap.icon_open : R.mipmap.icon_close);
                layoutFilter.setVisibility(switchOpen ? View.VISIBLE : View.GONE);
                layoutRefresh.setVisibility(switchOpen ? View.VISIBLE : View.GONE);
                mPresenter.switchChange(switchOpen);
                break;
            case R.id.point_map_filter:
                // With no options loaded, a tap only asks the presenter for them. updateStatus
                // fills options1Items, and the next tap opens the picker.
                if (options1Items.size() == 0){
                    mPresenter.getStatus();
                    break;
                }
                // options1 is the picked index into options1Items; its state goes to the presenter
                // after the current point is hidden.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v12) -> {
                    gonePoint();
                    mPresenter.filterState(options1Items.get(options1).getState());
                }).build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.point_map_refresh:
                mPresenter.mapPanoramic500();
                break;
            case R.id.point_map_detail:
                // Without a shown point there is no id to open.
                if (mPoint == null) return;
                ARouter.getInstance().build("/PAGE/point/detail").withLong("KEY_ID", mPoint.getId()).navigation();
                break;
            case R.id.map_zone_rank:
                // Toggles between the expanded ranking card and its collapsed button, using the
                // same rotation rule as initData.
                isShow = !isShow;
                showIv.setRotation(isShow ? 270 : 180);
                lvCv.setVisibility(isShow ? View.VISIBLE : View.GONE);
                lvBtn.setVisibility(isShow ? View.GONE : View.VISIBLE);
                break;
            case R.id.rank_cv:
                mPresenter.mapPanoramicType(mToken, String.valueOf(mAreaId));
                break;
            case R.id.point_map_navigate:
                PackageManager packageManager = getPackageManager();
                // Navigation needs one of the two map apps installed.
                if (packageManager.getLaunchIntentForPackage(NavigationDialog.BAIDU) == null
                        && packageManager.getLaunchIntentForPackage(NavigationDialog.GAODE) == null){
                    ArmsUtils.makeText(activity, "尚未安装高德或百度地图");
                    break;
                }
                // Missing or zero coordinates count as no destination.
                if (mPoint == null || mPoint.getAddrLat() == null || mPoint.getAddrLon() == null
                        || mPoint.getAddrLat() == 0 || mPoint.getAddrLon() == 0){
                    ArmsUtils.makeText(activity, "没有获取到目的地点位");
                    break;
                }
                // The dialog reads the destination from these two arguments.
                Bundle bundle = new Bundle();
                bundle.putDouble("lng", mPoint.getAddrLon());
                bundle.putDouble("lat", mPoint.getAddrLat());
                NavigationDialog navigationDialog = new NavigationDialog();
                navigationDialog.setArguments(bundle);
                navigationDialog.show(getSupportFragmentManager(), "navigation");
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive each lifecycle call of the activity to render and release the
        // map correctly.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showPoint(PointMapEntity point) {

        mPoint = point;

        // Collapsed is the visible state of the sheet; its callback only reacts to hidden.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The camera moves only when both coordinates are positive; otherwise the sheet is still
        // filled but the map stays where it is.
        if (point.getAddrLat() != null && point.getAddrLon() != null && point.getAddrLat() > 0 && point.getAddrLon() > 0){
            LatLng latLng = new LatLng(point.getAddrLat(), point.getAddrLon());
            AMap map = mMapView.getMap();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // A point from the intent arrives without the presenter's marker load, so its marker
            // is added here, coloured by the same score bands as the label below.
            if (fromOther){
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                if (point.getPointScore() == 0){
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.black_list_mp));
                }else if (point.getPointScore() == 100){
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.green_list_mp));
                }else if (point.getPointScore() >= 90){
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.yellow_list_mp));
                }else {
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.red_list_mp));
                }
                map.addMarker(options);
            }
        }

        // Score bands: exactly 0 gets the not-done style and exactly 100 the pass style. 90 to 99
        // get the middle style, and anything else, such as 75, gets the fail style.
        if (point.getPointScore() == 0){
            mType.setText("未进行");
            mType.setBackground(getResources().getDrawable(R.drawable.shape_353535_corner_17_5));
            tv_score.setBackground(getResources().getDrawable(R.drawable.ic_b));
        }else if (point.getPointScore() == 100){
            mType.setText("合格");
            mType.setBackground(getResources().getDrawable(R.drawable.shape_4aca7e_corner_17_5));
            tv_score.setBackground(getResources().getDrawable(R.drawable.ic_lv));
        }else if (point.getPointScore() >= 90){
            mType.setText("基本合格");
            mType.setBackground(getResources().getDrawable(R.drawable.shape_ffb03e_corner_17_5));
            tv_score.setBackground(getResources().getDrawable(R.drawable.ic_y));
        }else {
            mType.setText("不合格");
            mType.setBackground(getResources().getDrawable(R.drawable.shape_ff6565_corner_17_5));
            tv_score.setBackground(getResources().getDrawable(R.drawable.ic_h));
        }

        pointName.setText(point.getPointName());
        pointAddress.setText(point.getAddr());
        pointType.setText("点位类型： " + point.getPointType());
        tv_score.setText("" + point.getPointScore());

        // Passing null makes updateDistance use the presenter's current phone position.
        updateDistance(null);
    }

    @Override
    public void setAllInfo(PanoramicInfo.AllInfo info) {
        // A null summary leaves the previous counts on screen.
        if (info != null){
            totalTv.setText("" + info.getTotal());
            passTv.setText("" + info.getPass());
            jbpassTv.setText("" + info.getJbpass());
            nopassTv.setText("" + info.getNopass());
            notdoTv.setText("" + info.getNotdo());
        }
    }

    @Override
    public void setArea(List<PanoramicInfo.SelectAre> list) {
        List<SubdistrictBean> beans = new ArrayList<>();
        for (PanoramicInfo.SelectAre bean : list){
            // An empty area id becomes "-1", the same id mAreaId starts with.
            if (TextUtils.isEmpty(bean.getAreId())){
                beans.add(new SubdistrictBean("-1", bean.getAreName(), true));
            }else {
                beans.add(new SubdistrictBean(bean.getAreId(), bean.getAreName(), true));
            }
        }
        mPopup.setData(false, beans);
    }

    @Override
    public void setRanks(List<PanoramicInfo.Ranking> list) {
        // The list is changed in place, so the adapter sees the new ranks after the refresh call.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateStatus(List<MapFilter> list) {
        // Only the first filter's choices are used; an empty list keeps the previous options.
        if (list.size() > 0){
            options1Items = list.get(0).getSelect();
        }
    }

    @Override
    public void gonePoint() {
        // The presenter's highlighted marker is reset as well as the sheet being hidden, so no
        // marker stays selected.
        mPresenter.resetLastMarker();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Computes the straight-line distance from the phone to mPoint. The row is hidden whenever
     * either position is unknown.
     */
    private void updateDistance(LatLng mobilePosition){

        if (mobilePosition == null) mobilePosition = mPresenter.getMobilePosition();

        if (mobilePosition != null && mPoint != null && mPoint.getAddrLat() != null && mPoint.getAddrLon() != null){
            // Coordinates are unboxed here only after the null checks above.
            LatLng pointPosition = new LatLng(mPoint.getAddrLat(), mPoint.getAddrLon());
            float distance = AMapUtils.calculateLineDistance(mobilePosition, pointPosition);
            // Distances over 1000 m show as kilometres with two decimals, e.g. 1534.7 becomes
            // 1.53km. Others show as truncated whole metres, e.g. 999.9 becomes 999m and exactly
            // 1000 stays 1000m.
            pointDistance.setText(distance > 1000 ? String.format(Locale.getDefault(),"%.2fkm", distance / 1000) : String.format(Locale.getDefault(), "%dm",(int)distance));
            pointDistanceLayout.setVisibility(View.VISIBLE);
        }else {
            pointDistanceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectItem(SubdistrictBean item) {
        mToolbarTitle.setText(item.getSubdistrictName());
        mPresenter.onAreSelected(item.getSubdistrictName());
        mAreaId = item.getSubdistrictId();
        mPresenter.mapPanoramicInfo(mToken, mAreaId);
    }

    private void buildShowArrowAnima(){
        // Built only once; later calls keep the existing instance.
        if (showArrowAnima != null) return;

        // Rotates 0 to 180 degrees about the arrow's centre over 450 ms. fillAfter keeps the arrow
        // at 180 until the dismiss animation turns it back.
        showArrowAnima = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        showArrowAnima.setDuration(450);
        showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        showArrowAnima.setFillAfter(true);
    }

    private void buildDismissArrowAnima(){
        if (dismissArrowAnima != null) return;

        dismissArrowAnima = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        dismissArrowAnima.setDuration(450);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnima.setFillAfter(true);
    }

    private void startShowArrowAnima(){
        // Does nothing if the arrow view is not bound.
        if (mToolbarArrow == null) return;
        // Clearing first stops a running rotation so the new one starts cleanly.
        mToolbarArrow.clearAnimation();
        mToolbarArrow.startAnimation(showArrowAnima);
    }

    private void startDismissArrowAnima(){
        if (mToolbarArrow == null) return;
        mToolbarArrow.clearAnimation();
        mToolbarArrow.startAnimation(dismissArrowAnima);
    }
}
