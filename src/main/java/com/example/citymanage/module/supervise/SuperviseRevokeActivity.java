/*
 * Shows one supervision item and lets the user attach a rectification photo or video to each of
 * its files, then submits a reply. initData turns the passed entity into mList, where each row
 * pairs the original server file with a rectification entry. Adapter clicks either preview a file
 * or open a picker. The picked path is stored in the row saved in updatePosition. Camera photos
 * may first get a watermark built from a cached location, which getLocation and
 * onRegeocodeSearched refresh in preferences. On submit, rows holding local paths go to the
 * presenter's uploadPic; otherwise send(null) builds the file list from the existing URLs.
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
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SuperviseRevokeEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.notice.adapter.ReplyMediaAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseRevokeComponent;
import com.example.citymanage.module.supervise.di.SuperviseRevokeContract;
import com.example.citymanage.module.supervise.di.SuperviseRevokeModule;
import com.example.citymanage.module.supervise.di.SuperviseRevokePresenter;
import com.example.citymanage.weight.PickPhotoTypeDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * ================================================
 *  督察整改
 * ================================================
 */
@Route(path = "/PAGE/supervise/revoke")
public class SuperviseRevokeActivity extends MySupportActivity<SuperviseRevokePresenter> implements SuperviseRevokeContract.View,
        GeocodeSearch.OnGeocodeSearchListener{
    @BindView(R.id.supervise_content_tv)
    TextView mContentTv;
    /**
     * Editable reply text; the reply button refuses to submit while it is empty, and send posts it
     * trimmed.
     */
    @BindView(R.id.supervise_content)
    EditText mContent;
    @BindView(R.id.supervise_recycler)
    RecyclerView mRecycler;
    private Dialog progressDialog;
    /**
     * Every one of these must be granted before a picker opens for a row.
     */
    private String[] mPerms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA
            , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private SuperviseRevokeEntity superviseDetail;
    private ReplyMediaAdapter mAdapter;
    /**
     * Each row is a two-item list: index 0 is the original file, and index 1 is the rectification
     * entry. The rectification URL is empty, a remote http URL, or a local path after picking. The
     * adapter, submit and send all index rows this way.
     */
    private List<List<MediaInfo>> mList = new ArrayList<>();
    private String token;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient mLocationClient = null;
    /**
     * Row that the next picker result is written to; set just before the picker dialog opens and
     * read in onActivityResult.
     */
    private int updatePosition = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter with this activity as the contract view, so it has to run
        // before initData calls the presenter.
        DaggerSuperviseRevokeComponent
                .builder()
                .appComponent(appComponent)
                .superviseRevokeModule(new SuperviseRevokeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the extra the page closes at once, and the return keeps the rest of the method
        // from using a null entity.
        superviseDetail=(SuperviseRevokeEntity)getIntent().getSerializableExtra("superviseInfo");
        if (superviseDetail==null){
            finish();
            return;
        }
        mContentTv.setText(superviseDetail.getContent());
        mContent.setText(superviseDetail.getReplayContent());
        // Cleared so that running initData again does not duplicate rows.
        mList.clear();
        //整改照片数据
        for (SuperviseRevokeEntity.FileBean bean : superviseDetail.getFileList()) {
            List<MediaInfo> list=new ArrayList<>();
            //原始照片数据
            MediaInfo info=new MediaInfo();
            info.setFileId(bean.getFileId());
            info.setFileType(bean.getFileType());
            info.setFileUrl(bean.getFileUrl());
            list.add(info);
            //视频/照片数据
            MediaInfo info2=new MediaInfo();
            // The rectification entry starts with only a URL; its file id is copied from index 0
            // at submit time.
            info2.setFileUrl(bean.getrFileUrl());
            list.add(info2);
            mList.add(list);
        }

        // The token is read once here and reused for getToken and for the reply body in send.
        token= DataHelper.getStringSF(this,"SP_Token");
        mPresenter.getToken(token,superviseDetail.getSupId());
        initRv();
        // Location starts only when the permission is already held; otherwise
        // onRequestPermissionsResult starts it after the dialog returns.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            getLocation();
        }
    }

    private void initRv() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new ReplyMediaAdapter(mList);
        mRecycler.setAdapter(mAdapter);
        // Child clicks are told apart by view id, and position indexes straight into mList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.supervise_item_media_1) {
                //点击后放大显示,多图传递list
                List<MediaInfo> list=new ArrayList<>();
                // Only the original file of the clicked row is passed to the preview page.
                list.add(mList.get(position).get(0));
                ARouter.getInstance().build("/PAGE/picture")
                        .withSerializable("KEY_LIST", (Serializable) list)
                        .navigation();

            } else if (view.getId() == R.id.supervise_item_media_2) {
                //是否已有整改文件
                if (TextUtils.isEmpty(mList.get(position).get(1).getFileUrl())) {
                    //是否有权限
                    if (EasyPermissions.hasPermissions(this, mPerms)) {
                        // The row is recorded before the dialog opens so the asynchronous picker
                        // result lands in the right row.
                        updatePosition = position;
                        PowerEntity powerEntity = SPUtils.getObject(activity, PowerEntity.class);
                        // Camera choice is offered only when a stored PowerEntity exists with
                        // supervise_send_camera equal to 1. Type 0 opens the camera with request
                        // 909 and type 1 opens the gallery with request 188. onActivityResult
                        // checks both request codes.
                        new PickPhotoTypeDialog(activity, (!(powerEntity == null) && powerEntity.getSupervise_send_camera() == 1),
                                type -> {
                                    if (type == 0) {
                                        PictureSelector.create(this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .maxSelectNum(1)
                                                .previewImage(true)
                                                .compress(true)
                                                .cropCompressQuality(70)
                                                .forResult(909);
                                    } else if (type == 1) {
                                        PictureSelector.create(this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .maxSelectNum(1)
                                                .previewImage(true)
                                                .isCamera(false)
                                                .forResult(188);

                                    }
                                }).show();

                    } else {//无权限的话去获取权限
                        EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                    }
                } else {
                    //点击后放大显示,多图传递
                    MediaInfo info = mList.get(position).get(1);
                    // URLs ending in mp4 are played in the picker library's external video player
                    // instead of the picture page.
                    if (info.getFileUrl().endsWith("mp4")) {
                        PictureSelector.create(activity).externalPictureVideo(info.getFileUrl());
                        return;
                    }
                    List<MediaInfo> list = new ArrayList<>();
                    list.add(info);
                    ARouter.getInstance().build("/PAGE/picture")
                            .withSerializable("KEY_LIST", (Serializable) list)
                            .navigation();
                }
            } else if(view.getId()==R.id.del_iv){
                //删除本地文件url,但不删除服务器对应的rfileid,保证后台更新
                mList.get(position).get(1).setFileUrl("");
                // The whole list is refreshed, so the row shows its empty slot again.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.supervise_reply,R.id.toolbar_left})
    void onClick(View view){
        switch (view.getId()) {
            case R.id.supervise_reply:
                if (TextUtils.isEmpty(mContent.getText().toString())){
                    showMessage("回复内容必填");
                    return;
                }
                List<MediaInfo> list=new ArrayList<>();
                boolean upDateStatus=false;
                // Rows whose rectification URL is empty are still added to list.
                for (List<MediaInfo> infos : mList) {
                    //将单条中rfileid用id填充,原始id丢弃
                    infos.get(1).setFileId(infos.get(0).getFileId());
                    String imgUrl = infos.get(1).getFileUrl();
                    // Only a non-empty URL that does not start with http counts as a local file.
                    // For example, a device storage path sets the flag, while an http URL or an
                    // empty string does not.
                    if (!TextUtils.isEmpty(imgUrl) && !imgUrl.startsWith("http")) {
                        upDateStatus=true;
                    }
                    list.add(infos.get(1));
                }
                if (upDateStatus){
                    // The whole list goes to the presenter even when only one row holds a local
                    // path.
                    mPresenter.uploadPic(list);
                }else {
                    //若无需要上传的操作直接操作send
                    send(null);
                }
                break;
            case R.id.toolbar_left://关闭
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // Both pickers allow one item, so only the first entry is used.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                switch (PictureMimeType.pictureToVideo(media.getPictureType())) {

                    case PictureConfig.TYPE_IMAGE://图片
                        //日常定位水印
                        PowerEntity objectImg = SPUtils.getObject(this, PowerEntity.class);
                        // objectImg is null-checked here, like the PowerEntity read for the
                        // camera option in initRv.
                        if (objectImg != null && objectImg.getSupervise_save() == 1 && requestCode == 909) {

                            // Missing timestamp becomes 0, which always leads to the
                            // unknown-location text below.
                            long address_Time = DataHelper.getDeviceData(activity, "SP_Address_Time") == null ? 0 : (Long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                            long curTime = System.currentTimeMillis();
                            String roadStr;
                            //判断定位时间是否超时
                            if (address_Time > 0 && curTime - address_Time < 180000) {
                                String gps = DataHelper.getStringSF(activity, "SP_Address");
                                // The cached JSON is the road that onRegeocodeSearched stored.
                                RegeocodeRoad regeocodeRoad = new Gson().fromJson(gps, RegeocodeRoad.class);
                                roadStr = " \uD83D\uDCCD " + regeocodeRoad.getName();
                            } else {
                                roadStr = " \uD83D\uDCCD 未知位置";
                            }

                            // Any failure while decoding or drawing is printed, and the picked
                            // path is still assigned below.
                            try {
                                //按一半尺寸解码图片
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // A sample size of 2 decodes half the width and height, which is a
                                // quarter of the pixels.
                                options.inSampleSize = 2;
                                Bitmap srcBmp = BitmapFactory.decodeFile(media.getPath(), options);
                                Bitmap bigBmp = WatermarkSettings.createWatermark(activity, srcBmp, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + roadStr);
                                // The watermarked bitmap overwrites the picked file at the same
                                // path, so the row keeps pointing at that path.
                                FileUtil.saveBitmap(bigBmp, media.getPath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Watermarking applies only to camera photos when supervise_save is 1;
                        // gallery images are stored unchanged.
                        mList.get(updatePosition).get(1).setFileUrl(media.getPath());
                        mAdapter.notifyDataSetChanged();
                        break;
                    case PictureConfig.TYPE_VIDEO://视频
                        // Videos are stored by path with no watermark.
                        mList.get(updatePosition).get(1).setFileUrl(media.getPath());
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //网络方法域
    //发送回复
    @Override
    public void send(List<PostFileBean> fileArray) {
        // The body always has token, superviseId and content, plus a files list.
        Map<String, Object> mapBody = new HashMap<>();
        mapBody.put("token", token);
        mapBody.put("superviseId", superviseDetail.getSupId());
        mapBody.put("content", mContent.getText().toString().trim());
        //通过uploadPic方法已经传送图片到服务器,返回了所有图片信息,
        //完成后改变了list中的图片url地址,若fileList不为空说明有需要上传的数据
        if (fileArray != null && fileArray.size()>0) {
            mapBody.put("files",fileArray );
        } else {
            //无需要上传图片
            List<PostFileBean> files = new ArrayList<>();
            for (List<MediaInfo> mediaInfos : mList) {
                String url = mediaInfos.get(1).getFileUrl();
                if (!TextUtils.isEmpty(url)) {
                    PostFileBean file = new PostFileBean();
                    // Id and type come from the original entry at index 0, not from the
                    // rectification entry.
                    file.setFileId(mediaInfos.get(0).getFileId());
                    file.setType(mediaInfos.get(0).getFileType());
                    file.setKey(url.split("com/")[1]);
                    file.setName(url.substring(url.lastIndexOf("/") + 1));
                    files.add(file);
                }
            }
            mapBody.put("files",files);
        }
        // Body is handed to the presenter's replay method.
        mPresenter.replay(mapBody);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void showLoading() {
        // Dialog is built once and reused, and cancelling it asks the presenter to cancel its
        // task.
        if (progressDialog==null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialog -> mPresenter.cancelTask());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismiss only when the dialog is showing.
        if (progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    //定位方法域
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs getLocation once any permission dialog returns, both for the location request in
        // initData and for the picker request.
        getLocation();
    }

    /**
     * Each call creates a new GeocodeSearch and location client and replaces the fields.
     */
    public void getLocation() {
        //地址解析
        geocodeSearch = new GeocodeSearch(this);
        //设置监听
        geocodeSearch.setOnGeocodeSearchListener(this);
        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        getAddressByLatlng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    }
                }
                // Stopping after the first callback, whether or not it succeeded, means each
                // getLocation call yields at most one fix.
                mLocationClient.stopLocation();
            }
        };
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        //关闭模拟
        mLocationOption.setMockEnable(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 响应逆地理编码
     */
    private void getAddressByLatlng(double latitude, double longitude) {
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // The query uses a 500 metre search radius and AMap coordinates, and the answer arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        //异步查询
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Null results are ignored, and rCode is not checked.
        if (result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        //无道路信息时不更新缓存的位置
        if (address.getRoads() == null || address.getRoads().isEmpty()) {
            return;
        }
        RegeocodeRoad road = address.getRoads().get(0);
        // Formatted address is kept in the road's id field so it is saved in the same JSON.
        road.setId(address.getFormatAddress());

        // The road JSON and its timestamp are written together; the watermark step uses the road
        // only while the timestamp is under three minutes old.
        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(road));
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
