/*
 * Screen for attaching reference photos to the price evaluation named by evalId: it loads the
 * image URLs already stored, lets the user take watermarked camera shots and preview or delete
 * images in a four-column grid, then saves. Saving first obtains a one-off location fix. New local
 * files are then uploaded to Alibaba OSS with the temporary credentials fetched by getToken, and
 * their keys plus the remote URLs already present are posted with the coordinates. mList is the
 * model shared with the adapter, and its code keeps a path-less camera placeholder as the last
 * item.
 */
package com.example.citymanage.module.pricesystem;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.survey.adapter.ImageAdapter;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/pricesystem/task/reference")
public class PriceTaskReferenceActivity extends MySupportActivity implements BaseQuickAdapter.OnItemChildClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{
    private ImageAdapter mAdapter;
    /**
     * Entries with a path are either remote URLs or local files; the trailing placeholder has no
     * path, so every path check in this class skips it.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    @BindView(R.id.reference_rv)
    RecyclerView mReferenceRv;
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private String mToken;
    private Dialog progressDialog;
    private OssService ossService;
    /**
     * Set together with ossToken and ossService in getToken's success callback; uploadPic treats a
     * non-null pictureOss as proof that the other two exist.
     */
    private AliGatherOss pictureOss;
    private AliGatherOss.OssTokenBean ossToken;
    /**
     * Checked as a group before the camera opens; if any is missing they are requested with code
     * 1, and the permission callbacks do nothing here, so the user must tap again after granting.
     */
    private String[] mPerms = { Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Written only by a successful getLocation callback and read by save for lat and lng, so save
     * must run after a fix has been stored.
     */
    private AMapLocation location = null;
    private AMapLocationClient mLocationClient = null;
    /**
     * Filled from the "KEY_ID" intent extra by the generated autowiring class and sent with both
     * the load and the save requests.
     */
    @Autowired(name = "KEY_ID")
    String evalId;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_task_reference;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The session token is sent with every request below, so it must be read before getToken
        // and request are called.
        mToken = (String) DataHelper.getStringSF(this, "SP_Token");
        // Placeholder shown until request replaces the list; it has no path, so it stays out of
        // uploads and previews.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPictureType("Type/CameraGallery");
        mList.add(localMedia);
        mAdapter = new ImageAdapter(mList);
        mReferenceRv.setLayoutManager(new GridLayoutManager(this,4));
        mAdapter.bindToRecyclerView(mReferenceRv);
        mAdapter.setOnItemChildClickListener(this);
        getToken();
        request();
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    public void doClick(View view) {
        // Paths that are readable local files are new shots to upload; any other non-empty path,
        // such as a URL from request, sets needDownloadPic and is kept as-is by save.
        List<String> pathUrlList = new ArrayList<>();
        boolean needDownloadPic = false;
        switch (view.getId()) {
            case R.id.toolbar_left:
                for (LocalMedia localMedia : mList) {
                    if (!TextUtils.isEmpty(localMedia.getPath())) {
                        File file = new File(localMedia.getPath());
                        if (!file.exists() || !file.isFile() || !file.canRead()) {
                            needDownloadPic = true;
                        } else {
                            pathUrlList.add(localMedia.getPath());
                        }
                    }
                }
                // Back closes right away only when there is nothing to keep; otherwise it saves
                // through the same location-then-upload path as the right button.
                if (!needDownloadPic && pathUrlList.isEmpty()) {
                    finish();
                } else {
                    // A fix is needed because save sends lat and lng; with location services off
                    // the user only gets a prompt.
                    if (CommonUtils.isLocServiceEnable(activity)) {
                        getLocation(pathUrlList);
                    } else {
                        ArmsUtils.makeText(activity, "请打开手机定位");
                    }
                }
                break;
            case R.id.toolbar_right:
                for (LocalMedia localMedia : mList) {
                    if (!TextUtils.isEmpty(localMedia.getPath())) {
                        File file = new File(localMedia.getPath());
                        if (!file.exists() || !file.isFile() || !file.canRead()) {
                            needDownloadPic = true;
                        } else {
                            pathUrlList.add(localMedia.getPath());
                        }
                    }
                }
                if (!needDownloadPic && pathUrlList.isEmpty()) {
                    ArmsUtils.makeText(activity, "尚未添加图片");
                } else {
                    if (CommonUtils.isLocServiceEnable(activity)) {
                        getLocation(pathUrlList);
                    } else {
                        ArmsUtils.makeText(activity, "请打开手机定位");
                    }
                }
                break;
        }
    }

    /**
     * Builds the final URL list: paths that are not readable local files come first, then each
     * uploaded key behind the file host prefix; data is null when nothing needed uploading.
     */
    private void save(List<PostFileBean> data) {
        List<String> fileName = new ArrayList<>();
        for (LocalMedia localMedia : mList) {
            if (!TextUtils.isEmpty(localMedia.getPath())) {
                File file = new File(localMedia.getPath());
                if (!file.exists() || !file.isFile() || !file.canRead()) {
                    fileName.add(localMedia.getPath());
                }
            }
        }
        if (data != null) {
            for (PostFileBean bean : data) {
                fileName.add("http://files.example/" + bean.getKey());
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : fileName) {
            stringBuilder.append(str).append(",");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", mToken);
        params.put("evalId", evalId);
        // Joins the entries with commas and drops the trailing one: entries u1 and u2 become
        // "u1,u2," and then "u1,u2".
        params.put("fileUrl", stringBuilder.substring(0, stringBuilder.length() - 1));
        params.put("criterionId", -1);
        params.put("lat", location.getLatitude());
        params.put("lng", location.getLongitude());
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskSave(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    // On success the screen shows a toast and closes, so the list is not used
                    // again after saving.
                    @Override
                    public void onNext(Boolean isMatch) {
                        super.onNext(isMatch);
                        ArmsUtils.makeText(activity, "保存成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code passed to forResult when the camera opens, so only camera
            // results are processed here.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    // A missing timestamp counts as 0 and fails the check; the cached address is
                    // used only if it is under one hour old (3600 * 1000 = 3,600,000 ms),
                    // otherwise an unknown-location label is used.
                    Long addressTime = (Long) DataHelper.getDeviceData(activity, "SP_Address_Time") == null
                            ? 0L : (Long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                    String address = addressTime > 0L && (System.currentTimeMillis() - addressTime) < (long) (3600 * 1000) ? " \uD83D\uDCCD " + new Gson().fromJson(
                            (String) DataHelper.getStringSF(activity, "SP_Address"),
                            RegeocodeRoad.class).getName() : " \uD83D\uDCCD 未知位置";
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves width and height, so a 4000x3000 shot decodes to
                        // 2000x1500, a quarter of the pixels, before it is watermarked.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getPath(), options);
                        // The watermark carries the processing time as HH:mm and the date plus the
                        // address label, taken when the result is handled rather than when the
                        // photo was taken.
                        bitmap = WatermarkSettings.createWatermark(activity, bitmap, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + address);
                        // The marked bitmap overwrites the original file, so uploads send the
                        // watermarked image; on failure the stack trace is only printed and the
                        // unmarked file remains in the list.
                        FileUtil.saveBitmap(bitmap, localMedia.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (selectList.size() > 0) {
                    int size = mList.size();
                    // Inserting at size - 1 keeps the placeholder last: with [a, placeholder]
                    // (size 2), the new shots go in at index 1.
                    mList.addAll(size - 1, selectList);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // Retries fetching OSS credentials after any successful result if the first attempt
            // did not produce a service.
            if (ossService == null) {
                getToken();
            }
        }
    }

    /**
     * Fetches temporary OSS credentials; success sets pictureOss, ossToken and ossService
     * together, while errors go to the shared error handler and leave them null.
     */
    private void getToken() {
        //获取阿里token
        repositoryManager.obtainRetrofitService(CommonService.class).getAvatarToken(mToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.<AliGatherOss>bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(errorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {
                        pictureOss = aliGatherOss;
                        ossToken = pictureOss.getOssToken();
                        ossService = new OssService(activity,
                                new OSSStsTokenCredentialProvider(ossToken.getKeyId(), ossToken.getKeySecret(), ossToken.getToken()));
                    }
                });
    }

    /**
     * Rebuilds mList from the stored URLs for evalId, which also discards any local shots added
     * before the response, and then re-adds the placeholder at the end.
     */
    private void request() {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskReference(mToken, evalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.<List<String>>bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<String>>(activity, errorHandler) {
                    @Override
                    public void onNext(List<String> data) {
                        mList.clear();
                        for (String path : data) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            mList.add(localMedia);
                        }
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPictureType("Type/CameraGallery");
                        mList.add(localMedia);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.pick_layout://拍照
                // The camera opens only when every permission in mPerms is held; its result comes
                // back through onActivityResult with code 188.
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(188);
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.tp_iv:
                // The preview gets only items with a path; because the placeholder is last, an
                // adapter position is the same index in this list.
                List<LocalMedia> previewData = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (!TextUtils.isEmpty(mList.get(i).getPath())) {
                        previewData.add(mList.get(i));
                    }
                }
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, previewData);
                break;
            case R.id.del_iv://删除
                // Removes the entry from the shared list and animates only that row; save and
                // upload read mList afresh, so the deletion carries through.
                mList.remove(position);
                mAdapter.notifyItemRemoved(position);
                break;
        }
    }

    /**
     * Needs the credentials from getToken; without them it shows a toast and starts a new fetch,
     * so the user has to tap save again.
     */
    public void uploadPic(List<String> path) {
        if (pictureOss == null) {
            ArmsUtils.makeText(activity, "获取阿里token失败");
            getToken();
        } else {
            showLoading();
            //上传照片
            ossService.uploadData(path, ossToken.getBucket(), pictureOss.getFilePath(), (map, errIndex) -> {
                hideLoading();
                if (errIndex.size() == 0) {
                    List<PostFileBean> dataBeans = new ArrayList<>();
                    for (String key : map.keySet()) {
                        PostFileBean postFileBean = new PostFileBean();
                        postFileBean.setKey(key);
                        postFileBean.setName(map.get(key));
                        postFileBean.setType(1);
                        dataBeans.add(postFileBean);
                    }
                    save(dataBeans);
                } else {
                    ArmsUtils.makeText(activity, "出现上传错误，请重试");
                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Builds the dialog once and reuses it; touches outside do not close it, and cancelling it
     * also cancels pending OSS uploads.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialog -> {
                if (ossService != null) {
                    ossService.cancleTasks();
                }
            });
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        hideLoading();
    }

    /**
     * Starts a high-accuracy location request and acts on the callback: a successful fix with
     * positive latitude and longitude is stored, then triggers save(null) for an empty list or
     * uploadPic otherwise. Every callback, failed or not, stops the client, so each call uses at
     * most one fix.
     */
    public void getLocation(List<String> data) {
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocationListener aMapLocationListener = location -> {
            if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // A fix with latitude or longitude at zero or below is rejected and only produces
                // a retry prompt.
                if (lat > 0 && lng > 0) {
                    this.location = location;
                    if (data.isEmpty()) {
                        save(null);
                    } else {
                        uploadPic(data);
                    }
                } else {
                    ArmsUtils.makeText(activity, "位置信息获取失败，请稍后重试");
                }
            }
            client.stopLocation();
        };
        //初始化定位
        mLocationClient = client;
        //设置定位回调监听
        mLocationClient.setLocationListener(aMapLocationListener);
        //声明mLocationOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.
                Hight_Accuracy);
        mLocationOption.setInterval(10 * 1000);//间隔
        mLocationOption.setMockEnable(false);//模拟定位
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10 * 1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
}
