/*
 * Screen for replying to a supervision item. It shows the item's text and builds one row for each
 * of the item's pictures, pairing that picture with an empty slot where the user can attach a
 * reply photo or video. initData reads the item from the intent, fills mList, passes the stored
 * token to the presenter, sets up the list and starts a single location fix. That fix is
 * reverse-geocoded, and the first road is saved with a timestamp; onActivityResult reads it back
 * to watermark camera photos when a saved permission flag allows it. Tapping reply sends the
 * filled slots to the presenter's uploadPic, or calls send directly when there are none.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.notice.adapter.ReplyMediaAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseReplyComponent;
import com.example.citymanage.module.supervise.di.SuperviseReplyContract;
import com.example.citymanage.module.supervise.di.SuperviseReplyModule;
import com.example.citymanage.module.supervise.di.SuperviseReplyPresenter;
import com.example.citymanage.weight.PickPhotoTypeDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 督办回复
 */
@Route(path = "/PAGE/supervise/reply")
public class SuperviseReplyActivity extends MySupportActivity<SuperviseReplyPresenter> implements SuperviseReplyContract.View, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * These views are assigned by SuperviseReplyActivity_ViewBinding, so they stay package-private
     * and are null until the binding constructor has run.
     */
    TextView mContentTv;
    EditText mContent;
    RecyclerView mRecycler;

    private ReplyMediaAdapter mAdapter;
    private Dialog progressDialog;
    private SuperviseDetailEntity superviseDetail;
    /**
     * token is read from shared preferences in initData and reused by send; mPerms must all be
     * granted before the photo picker dialog opens.
     */
    private String token, mPerms[] = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Each inner list has exactly two entries: index 0 is the item's own picture and index 1 is
     * the reply slot, whose file URL stays empty until media is attached. The click handler,
     * onClick and onActivityResult all index into this shape.
     */
    private List<List<MediaInfo>> mList = new ArrayList<>();
    /**
     * Created in getLocation; getAddressByLatlng uses it, so a reverse-geocode request can only
     * follow a getLocation call.
     */
    private GeocodeSearch geocodeSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and the click handlers dereference, so this has to
        // run before them.
        DaggerSuperviseReplyComponent.builder()
                .appComponent(appComponent)
                .superviseReplyModule(new SuperviseReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a serialized item there is nothing to reply to, so the screen closes at once.
        superviseDetail = (SuperviseDetailEntity) getIntent().getSerializableExtra("superviseInfo");
        if (superviseDetail == null) {
            finish();
            return;
        }

        mContentTv.setText(superviseDetail.getContent());
        // Clearing first keeps a repeated initData from duplicating rows.
        mList.clear();
        for (MediaInfo info : superviseDetail.getFiles().getPictures()) {
            List<MediaInfo> list = new ArrayList<>();
            list.add(info);
            // Empty placeholder that becomes the reply slot at index 1 of the row.
            MediaInfo addInfo = new MediaInfo();
            list.add(addInfo);

            mList.add(list);
        }

        token = (String) DataHelper.getStringSF(this, "SP_Token");
        mPresenter.getToken(token, superviseDetail.getSupId());


        initRv();

        // If the location permission is already held, the fix starts now. Otherwise the request
        // result arrives in onRequestPermissionsResult, which starts the fix whether or not it was
        // granted.
        boolean hasLocationPermissions = EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!hasLocationPermissions)
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        else {
            getLocation();
        }
    }

    private void initRv() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReplyMediaAdapter(mList);
        mRecycler.setAdapter(mAdapter);
        // Three child views are handled: supervise_item_media_1 previews the item's picture,
        // supervise_item_media_2 either picks or previews the reply, and del_iv empties the slot.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.supervise_item_media_1) {
                List<MediaInfo> list = new ArrayList<>();
                list.add(mList.get(position).get(0));
                ARouter.getInstance().build("/PAGE/picture").withSerializable("KEY_LIST", (Serializable) list).navigation();
            } else if (view.getId() == R.id.supervise_item_media_2) {
                // An empty URL means the slot has nothing attached yet, so tapping it opens the
                // picker instead of a preview.
                if (TextUtils.isEmpty(mList.get(position).get(1).getFileUrl())) {
                    if (EasyPermissions.hasPermissions(this, mPerms)) {
                        // Remembers the row, because the picker's result only comes back later in
                        // onActivityResult, which fills mList.get(updatePosition).
                        updatePosition = position;
                        PowerEntity powerEntity = SPUtils.getObject(activity, PowerEntity.class);

                        // The flag passed to the dialog is true only when a saved PowerEntity
                        // exists and its supervise_send_camera equals 1.
                        PickPhotoTypeDialog dialog = new PickPhotoTypeDialog(activity, powerEntity != null && powerEntity.getSupervise_send_camera() == 1, type -> {
                            switch (type) {
                                // Type 0 opens the camera with request code 909 and compression at
                                // quality 70. Type 1 opens the gallery with code 188. Any other
                                // type does nothing.
                                case 0:
                                    PictureSelector.create(SuperviseReplyActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .maxSelectNum(1)
                                            .previewImage(true)
                                            .compress(true)
                                            .cropCompressQuality(70)
                                            .forResult(909);
                                    break;
                                case 1:
                                    PictureSelector.create(SuperviseReplyActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .maxSelectNum(1)
                                            .previewImage(true)
                                            .isCamera(false)
                                            .forResult(188);
                                    break;
                                default:
                                    break;
                            }
                        });
                        dialog.show();
                    } else {
                        EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                    }
                } else {
                    MediaInfo info = mList.get(position).get(1);
                    // A URL ending in mp4 is played in an external video player. Anything else
                    // opens in the picture viewer as a one-item list.
                    if (info.getFileUrl().endsWith("mp4")) {
                        PictureSelector.create(activity)
                                .externalPictureVideo(info.getFileUrl());
                        return;
                    }
                    List<MediaInfo> list = new ArrayList<>();
                    list.add(info);
                    ARouter.getInstance().build("/PAGE/picture").withSerializable("KEY_LIST", (Serializable) list).navigation();
                }
            } else if (view.getId() == R.id.del_iv) {
                // An emptied URL returns the slot to the empty state, so the next tap on it opens
                // the picker again.
                mList.get(position).get(1).setFileUrl("");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Wired by SuperviseReplyActivity_ViewBinding to the back button and the reply button.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.supervise_reply:
                // Reply text is required; without it nothing is uploaded or sent.
                if (TextUtils.isEmpty(mContent.getText().toString())) {
                    showMessage("回复内容必填");
                    return;
                }
                List<MediaInfo> list = new ArrayList<>();
                // Every row adds its slot, even when the slot's URL is empty. Each slot carries
                // the file id of the picture it answers, so two pictures always give a two-entry
                // upload list.
                for (List<MediaInfo> infos : mList) {
                    infos.get(1).setFileId(infos.get(0).getFileId());
                    list.add(infos.get(1));
                }

                // The list size equals the number of rows, so it is zero only when the item has no
                // pictures. send(null) then posts an empty files list.
                if (list.size() > 0) {
                    ((SuperviseReplyPresenter) mPresenter).uploadPic(list);
                } else {
                    send(null);
                }
                break;
        }
    }

    /**
     * Row whose slot receives the next picker result; set in the click handler before the picker
     * opens.
     */
    private int updatePosition = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves every slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera (909) and gallery (188) results are handled the same way, except that
                // only camera photos can be watermarked.
                case 909:
                case 188:
                    //获取选择器返回的多个数据
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list.size() > 0) {
                        LocalMedia localMedia = list.get(0);
                        // pictureToVideo turns the media's type string into 1 for an image or 2
                        // for a video.
                        int pictureType = PictureMimeType.pictureToVideo(localMedia.getPictureType());

                        // 1 为图片，2 为视频
                        if (pictureType == 1) {
                            PowerEntity savePower = SPUtils.getObject(SuperviseReplyActivity.this, PowerEntity.class);
                            // Watermarking needs a saved PowerEntity with supervise_save equal to
                            // 1 and a photo that came from the camera; gallery images are never
                            // altered.
                            if (savePower != null && savePower.getSupervise_save() == 1 && requestCode == 909) {

                                // A missing timestamp counts as 0, which makes the address below
                                // count as stale.
                                long aTime = DataHelper.getDeviceData(activity, "SP_Address_Time") == null ? 0 : (long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                                // The saved road name is used only if it was stored less than 3
                                // minutes (180000 ms) ago. For example, an address saved 120000 ms
                                // ago gives the road name, while one saved 240000 ms ago gives the
                                // unknown-location text.
                                String a = aTime > 0 && System.currentTimeMillis() - aTime < 3 * 60 * 1000
                                        ? " 📍 " + new Gson().fromJson((String) DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class).getName()
                                        : " 📍 未知位置";
                                // The photo is decoded at inSampleSize 2, which halves its width
                                // and height. The time and the date-plus-location line are drawn
                                // on it, and it is written back over the same path. Any exception
                                // is only printed, and the slot is filled with the path either
                                // way.
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inSampleSize = 2;
                                    Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getPath(), options);
                                    FileUtil.saveBitmap(WatermarkSettings.createWatermark(activity, bitmap, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + a), localMedia.getPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            mList.get(updatePosition).get(1).setFileUrl(localMedia.getPath());
                            mAdapter.notifyDataSetChanged();
                        } else if (pictureType == 2) {
                            mList.get(updatePosition).get(1).setFileUrl(localMedia.getPath());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void send(List<PostFileBean> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("superviseId", superviseDetail.getSupId());
        map.put("content", mContent.getText().toString().trim());
        // A null list becomes an empty one, so the request always carries a files entry.
        map.put("files", list == null ? new ArrayList<>() : list);
        ((SuperviseReplyPresenter) mPresenter).replay(map);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        // The dialog is built once, on first use. Outside touches do not dismiss it, but a cancel
        // such as the back key calls the presenter's cancelTask.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialogInterface -> ((SuperviseReplyPresenter) mPresenter).cancelTask());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded so that hiding before any showLoading, or hiding twice, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for every permission result, including the request for the photo permissions, so
        // each result starts a new location client and geocoder.
        getLocation();
    }


    public void getLocation() {
        // A fresh geocoder is created on each call, with this activity as the listener that
        // receives onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // The client is stopped after its first callback, whether or not it succeeded, so at most
        // one position is reverse-geocoded per getLocation call. An error code of 0 marks success.
        AMapLocationListener mLocationListener = aMapLocation -> {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    getAddressByLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
            mLocationClient.stopLocation();
        };
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10 * 1000);
        //模拟位置false禁止、true允许
        mLocationOption.setMockEnable(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10 * 1000);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位，首次回调后即停止
        mLocationClient.startLocation();
    }

    private void getAddressByLatlng(double lat, double lng) {
        // Looks for results within 500 metres of the point, treating the coordinates as AMAP type;
        // the answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 异步逆地理编码请求
    }

    /**
     * 地址转坐标回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) { }

    /**
     * 坐标转地址回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // On any failure or an empty road list, the previously saved address and time stay as they
        // were.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getRoads() == null || regeocodeResult.getRegeocodeAddress().getRoads().isEmpty()) {
            return;
        }
        RegeocodeRoad info = regeocodeResult.getRegeocodeAddress().getRoads().get(0);
        // The road's id field is reused to hold the full formatted address; the watermark only
        // reads its name.
        info.setId(regeocodeResult.getRegeocodeAddress().getFormatAddress());

        // The address and the time are saved together; onActivityResult compares that time with
        // the current clock to decide whether the name is fresh.
        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(info));
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }

    /**
     * Assigned in getLocation and read by the listener created there, which stops it after the
     * first fix.
     */
    private AMapLocationClient mLocationClient = null;
}
