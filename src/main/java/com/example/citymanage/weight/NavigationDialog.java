/*
 * Shows a bottom sheet of navigation choices for the point passed in the fragment arguments. When
 * the view is built, each map app's button is hidden if the package manager has no launch intent
 * for that app's package, and the destination coordinates are read from the arguments. Each tap
 * goes through the single click handler. It either builds a navigation URI for the chosen app and
 * starts it, showing a toast if that fails, or dismisses the sheet. ButterKnife must bind the
 * views before initView runs, since initView changes the bound buttons.
 */
package com.example.citymanage.weight;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.citymanage.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.ArmsUtils;

/**
 * Bottom sheet offering navigation to the "lng"/"lat" point passed in its arguments, through
 * whichever of the two map apps is installed on the device.
 */
public class NavigationDialog extends BottomSheetDialogFragment {

    @BindView(R.id.gaode)
    TextView llGaode;
    @BindView(R.id.baidu)
    TextView llBaidu;
    @BindView(R.id.cancel)
    TextView tvCanel;
    /**
     * The map apps' packages; one that the package manager cannot launch hides that app's button.
     */
    public static final String GAODE = "com.autonavi.minimap";
    public static final String BAIDU = "com.baidu.BaiduMap";


    private double lng;
    private double lat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme here because setStyle only takes effect when called before the
        // dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_dialog_navigation, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Read after initView but before any tap can happen, so both start methods see these
        // values. A missing key gives 0.0.
        lng = getArguments().getDouble("lng");
        lat = getArguments().getDouble("lat");
        return view;
    }

    private void initView() {
        PackageManager packageManager = getActivity().getPackageManager();
        // If neither app is installed only the cancel button remains.
        if (packageManager.getLaunchIntentForPackage(BAIDU) == null) {
            llBaidu.setVisibility(View.GONE);
        }
        if (packageManager.getLaunchIntentForPackage(GAODE) == null) {
            llGaode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.gaode, R.id.baidu, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gaode:
                startGaode();
                break;
            case R.id.baidu:
                startBaidu();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * 高德地图
     */
    private void startGaode() {
        try {
            // Both coordinates are appended as Java doubles, so lat 30.5 and lng 114.3 become
            // lat=30.5&lon=114.3. Latitude comes first here as its own parameter.
            Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "文明城市创建" + "&" + "poiname=" + "qingmu" + "&" + "lat=" + lat + "&" + "lon=" + lng + "&" + "dev=" + 1 + "&" + "style=" + 2);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            // Catches both a URI that Intent.getIntent cannot parse and a startActivity failure
            // when no activity handles the intent. Either way the user only sees the toast.
            ArmsUtils.makeText(getActivity(),"请安装地图导航软件");
        }
    }

    /**
     * 百度地图
     */
    private void startBaidu() {
        try {
            Intent intent = new Intent();
            // The location pair is written latitude first, so lat 30.5 and lng 114.3 give
            // location=30.5,114.3. The coordinates are declared as WGS-84.
            intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lng + "&coord_type=wgs84&src=com.example.citymanage"));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            ArmsUtils.makeText(getActivity(),"请安装地图导航软件");
        }
    }


}
