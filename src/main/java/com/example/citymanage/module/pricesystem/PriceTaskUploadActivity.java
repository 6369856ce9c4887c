/*
 * Lets a user attach evidence and a price to one price-task criterion: a single gallery picture,
 * up to five watermarked camera photos in a grid, and a price typed as text. initData puts a
 * trailing add cell in the grid, fetches OSS upload credentials through getToken and loads saved
 * server values through request. Picked images go through onActivityResult to uploadPic, which
 * uploads them and shows the resulting URL. Values not yet on the server are kept as drafts in
 * shared preferences under keys made of evalId, the criterion id and a suffix "+1", "+2" or "+3".
 * Server values replace those drafts and clear them.
 */
package com.example.citymanage.module.pricesystem;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PriceTaskDetailEntity;
import com.example.citymanage.app.data.entity.PriceTaskUploadEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.survey.adapter.ImageAdapter;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/pricesystem/task/upload")
public class PriceTaskUploadActivity extends MySupportActivity implements BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {


    /**
     * initData, request and every draft key read these, so they must be set before initData runs.
     */
    String evalId;
    String taskName;
    PriceTaskDetailEntity.PriceTaskDetail taskDetail;


    RecyclerView mReferenceRv;

    TextView mTitle;
    ImageView tp_iv1;
    ImageView del_iv1;
    RelativeLayout tp_layout1;
    LinearLayout pick_layout1;
    TextView tv_unit;
    EditText et_input;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    /**
     * Grid model whose last element is the placeholder add cell from initData. Photos are inserted
     * at size() - 1, so a list of size n holds n - 1 photos.
     */
    private List<LocalMedia> mList = new ArrayList<>();

    private ImageAdapter mAdapter;

    private OssService ossService;

    /**
     * hasPermissions checks all four together; if any one is missing, both pickers request the
     * whole set instead of opening.
     */
    private String[] mPerms = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private String mToken;

    /**
     * getToken's onNext sets these together with ossService, so uploadPic checks pictureOss before
     * it uses ossService and the bucket.
     */
    private AliGatherOss pictureOss;
    private AliGatherOss.OssTokenBean ossToken;

    /**
     * Server URLs set by request(): pic1 is one URL and pic2 is a comma-separated list. A
     * non-empty pic2 makes the grid read-only.
     */
    private String pic1;
    private String pic2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // getToken and request both use these, so this has to run before initData.
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_task_upload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read first because getToken and request both send it.
        mToken = DataHelper.getStringSF(this, "SP_Token");
        mTitle.setText(taskName);
        // Placeholder tile created without a path; the loops that rebuild the "+2" draft skip it
        // because its path is empty.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPictureType("Type/CameraGallery");
        mList.add(localMedia);
        mAdapter = new ImageAdapter(mList);
        // Four columns; with the five-photo cap the grid holds at most six cells, which is two
        // rows.
        mReferenceRv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter.bindToRecyclerView(mReferenceRv);
        mAdapter.setOnItemChildClickListener(this);
        // Both requests run at once. A pick made before the credentials arrive asks for them
        // again.
        getToken();
        request();
    }


    /**
     * Click handler for the toolbar back button and the single-picture views.
     */
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.pick_layout1:
                // Credentials may still be loading or may have failed. This asks for them again so
                // a later upload can find them, but the pick below goes ahead at once.
                if (ossService == null) {
                    getToken();
                }
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    // Request code 110 routes the result to the single-picture branch of
                    // onActivityResult, which uploads with flag true.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .compress(true)
                            .forResult(110);
                } else {
                    // Request code 1 goes to the permission callbacks below, which do nothing, so
                    // the user has to tap again after granting.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.del_iv1:
                // Clears only the local draft and shows the picker again so a new picture can
                // replace it.
                DataHelper.removeSF(activity, evalId + taskDetail.getCriterionId() + "+1");
                tp_layout1.setVisibility(View.GONE);
                pick_layout1.setVisibility(View.VISIBLE);
                break;
            case R.id.tp_iv1:
                //预览图片
                final String localPath = DataHelper.getStringSF(activity, evalId + taskDetail.getCriterionId() + "+1");
                // A local draft wins over the server URL; for example, an empty draft with pic1
                // set previews pic1.
                if (!TextUtils.isEmpty(localPath) || !TextUtils.isEmpty(pic1)) {
                    List<LocalMedia> preViewList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(TextUtils.isEmpty(localPath) ? pic1 : localPath);
                    preViewList.add(localMedia);
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, preViewList);

                }
                break;

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override //界面回调
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored entirely, including the credential retry at the end.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                List<LocalMedia> localMediaList;
                localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList.size() > 0) {
                    //处理图片水印后上传
                    for (LocalMedia localMedia : localMediaList) {
                        // Time the last address was stored; a missing value becomes 0, so the
                        // freshness test below fails.
                        Long datetime = (Long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                        if (datetime == null) {
                            datetime = 0L;
                        }
                        // The stored address is used only when it is under an hour old (60*60*1000
                        // = 3,600,000 ms). An address saved 30 minutes ago gives its road name;
                        // one saved two hours ago gives the fixed unknown-location text.
                        String locaitonText = datetime > 0 && (System.currentTimeMillis() - datetime) < 60 * 60 * 1000 ? " \uD83D\uDCCD " + new Gson().fromJson(DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class).getName() : " \uD83D\uDCCD " + "未知位置";
                        Bitmap photo = null;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decodes at half width and half height, a quarter of the pixels,
                            // before the watermark is drawn.
                            options.inSampleSize = 2;
                            photo = BitmapFactory.decodeFile(localMedia.getCompressPath(), options);
                            // The watermark gets the current time as HH:mm and a second line with
                            // the date followed by the location text.
                            photo = WatermarkSettings.createWatermark(activity, photo, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + locaitonText);
                            // Overwrites the compressed file in place, so the upload below sends
                            // the watermarked image. On any exception the trace is printed and the
                            // file is left as it was.
                            FileUtil.saveBitmap(photo, localMedia.getCompressPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the first compressed path is uploaded, with flag false so it joins the
                    // grid.
                    if (localMediaList.size() > 0) {
                        List<String> localPaths = new ArrayList<>();
                        localPaths.add(localMediaList.get(0).getCompressPath());
                        uploadPic(localPaths, false);
                    }

                }
            } else if (requestCode == 110) {
                List<LocalMedia> localMediaList1;
                localMediaList1 = PictureSelector.obtainMultipleResult(data);
                if (localMediaList1.size() > 0) {
                    List<String> localPaths = new ArrayList<>();
                    localPaths.add(localMediaList1.get(0).getCompressPath());
                    // flag true sends the uploaded URL to the single picture view.
                    uploadPic(localPaths, true);
                }
            }
            // After any successful pick, credentials are fetched again if still missing so a
            // repeated pick can upload.
            if (ossService == null) {
                getToken();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.del_iv:
                // There is no check that position is not the trailing add cell. The "+2" draft is
                // rewritten from the remaining photos.
                mList.remove(position);
                mAdapter.notifyItemRemoved(position);
                StringBuilder sb = new StringBuilder();
                for (LocalMedia media : mList) {
                    if (!TextUtils.isEmpty(media.getPath())) {
                        sb.append(media.getPath());
                        sb.append(",");
                    }
                }
                // When no photo paths remain the key is removed, so request() restores no photos
                // on the next open.
                if (sb.length() > 0) {
                    DataHelper.setStringSF(activity, evalId + taskDetail.getCriterionId() + "+2", sb.substring(0, sb.length() - 1));
                } else {
                    DataHelper.removeSF(activity, evalId + taskDetail.getCriterionId() + "+2");
                }
                break;
            case R.id.pick_layout:
                // A server photo list makes the grid read-only, so adding is refused.
                if (!TextUtils.isEmpty(pic2)) {
                    ArmsUtils.makeText(activity, "无法编辑");
                    return;
                }
                // The size counts the add cell: five photos plus the cell is 6, so a sixth photo
                // is refused.
                if (mList.size() >= 6) {
                    ArmsUtils.makeText(activity, "最多添加五张照片");
                    return;
                }

                if (ossService == null) {
                    getToken();
                }
                if (EasyPermissions.hasPermissions(PriceTaskUploadActivity.this, mPerms)) {
                    // The camera result comes back with request code 111, the watermark branch of
                    // onActivityResult.
                    PictureSelector.create(PriceTaskUploadActivity.this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(5)
                            .compress(true)
                            .forResult(111);
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.tp_iv:
                List<LocalMedia> preViewList = new ArrayList<>();
                String prePath = DataHelper.getStringSF(activity, evalId + taskDetail.getCriterionId() + "+2");
                // Uses the draft first, then the server list. Both hold paths in grid order, so
                // position opens the tapped photo.
                if (!TextUtils.isEmpty(prePath) || !TextUtils.isEmpty(pic2)) {
                    String[] paths = (TextUtils.isEmpty(prePath) ? pic2 : prePath).split(",");
                    for (int i = 0; i < paths.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(paths[i]);
                        preViewList.add(localMedia);
                    }
                    PictureSelector.create(activity).themeStyle(R.style.picture_default_style).openExternalPreview(position, preViewList);
                }
                break;
        }
    }

    private void getToken() {
        // Fetches STS credentials and builds the OssService from key id, secret and token. Errors
        // go to errorHandler and leave the fields as they were.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .getAvatarToken(mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<AliGatherOss>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(errorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {
                        pictureOss = aliGatherOss;
                        ossToken = pictureOss.getOssToken();
                        ossService = new OssService(activity, new OSSStsTokenCredentialProvider(
                                ossToken.getKeyId(), ossToken.getKeySecret(), ossToken.getToken()));

                    }
                });
    }

    private void request() {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskDetail(mToken, taskDetail.getId(), taskDetail.getCriterionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<PriceTaskUploadEntity>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<PriceTaskUploadEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(PriceTaskUploadEntity result) {
                        // Each of the three values follows one rule: a server value fills the UI
                        // and removes its draft, and an empty server value restores the draft if
                        // there is one.
                        if (!TextUtils.isEmpty(result.getFileUrl1())) {
                            pic1 = result.getFileUrl1();
                            DataHelper.removeSF(activity, evalId + taskDetail.getCriterionId() + "+1");
                            tp_layout1.setVisibility(View.VISIBLE);
                            // A server picture can't be deleted here, so its delete icon is
                            // hidden.
                            del_iv1.setVisibility(View.GONE);
                            pick_layout1.setVisibility(View.GONE);
                            GlideArms.with((Activity) activity).load(pic1).placeholder(R.drawable.picture_load).into(tp_iv1);
                        } else {
                            String localPath = DataHelper.getStringSF(activity, evalId + taskDetail.getCriterionId() + "+1");
                            if (!TextUtils.isEmpty(localPath)) {
                                tp_layout1.setVisibility(View.VISIBLE);
                                pick_layout1.setVisibility(View.GONE);
                                GlideArms.with((Activity) activity).load(localPath).placeholder(R.drawable.picture_load).into(tp_iv1);

                            }
                        }
                        if (!TextUtils.isEmpty(result.getFileUrl2())) {
                            pic2 = result.getFileUrl2();
                            DataHelper.removeSF(activity, evalId + taskDetail.getCriterionId() + "+2");
                            for (String photo : pic2.split(",")) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(photo);
                                // Inserted before the add cell; for example, "a,b" on a list of
                                // [cell] gives [a, b, cell].
                                mList.add(mList.size() - 1, localMedia);
                            }
                            // Turns off delete in the adapter, matching the read-only check on
                            // pic2.
                            mAdapter.setDelAble(false);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            String localUri = DataHelper.getStringSF(activity, evalId + taskDetail.getCriterionId() + "+2");
                            if (!TextUtils.isEmpty(localUri)) {
                                String[] paths = localUri.split(",");
                                for (int i = 0; i < paths.length; i++) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(paths[i]);
                                    mList.add(mList.size() - 1, localMedia);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        if (TextUtils.isEmpty(result.getCriterionPrice())) {
                            String localPrice = DataHelper.getStringSF(activity, evalId + taskDetail.getCriterionId() + "+3");
                            et_input.setText(localPrice);
                        } else {
                            DataHelper.removeSF(activity, evalId + taskDetail.getCriterionId() + "+3");
                            et_input.setText(result.getCriterionPrice());
                            // A price from the server locks the input.
                            et_input.setEnabled(false);
                        }
                        tv_unit.setText(result.getUnit());

                        // Attached after setText, so the initial values above are not written back
                        // as drafts.
                        et_input.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String strnumber = s.toString();
                                    // Text equal to the server price is not saved. Any other text,
                                    // including empty, is stored as the "+3" draft.
                                    if(!strnumber.equals(result.getCriterionPrice())){
                                        DataHelper.setStringSF(activity, evalId + taskDetail.getCriterionId() + "+3", strnumber);

                                    }

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onComplete();
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param list
     */
    public void uploadPic(final List<String> list, boolean flag) {
        // Without credentials the pick is dropped after a toast and a new token request, so the
        // user must pick again.
        if (pictureOss == null) {
            ArmsUtils.makeText(activity, "获取阿里token失败");
            getToken();
            return;
        }
        // The dialog stays up until the callback; backing out of it cancels the OSS tasks.
        showLoading();
        ossService.uploadData(list, ossToken.getBucket(),
                pictureOss.getFilePath(), (results, errors) -> {
                    hideLoading();
                    // Any upload error discards all results and shows a retry toast.
                    if (errors.size() == 0) {
                        List<PostFileBean> list2 = new ArrayList<>();
                        PostFileBean fileBean;
                        for (String key : results.keySet()) {
                            fileBean = new PostFileBean();
                            fileBean.setKey(key);
                            fileBean.setName(results.get(key));
                            fileBean.setType(1);
                            list2.add(fileBean);
                        }

                        // Only the first result key is used; it is appended to a fixed base
                        // address to form the image URL.
                        final String content = "http://images.example/" + list2.get(0).getKey();
                        // The view changes and draft writes are posted to the main thread.
                        runOnUiThread(() -> {
                            //大图
                            if (flag) {
                                tp_layout1.setVisibility(View.VISIBLE);
                                pick_layout1.setVisibility(View.GONE);
                                GlideArms.with((Activity) activity).load(content)
                                        .placeholder(R.drawable.picture_load)
                                        .into(tp_iv1);
                                // Saved as the "+1" draft so it reappears on the next open until
                                // the server returns a picture.
                                DataHelper.setStringSF(activity, evalId + taskDetail.getCriterionId() + "+1", content);
                            } else {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(content);
                                mList.add(mList.size() - 1, localMedia);
                                // The new photo sits at size() - 2, just before the add cell.
                                mAdapter.notifyItemInserted(mList.size() - 2);
                                StringBuilder sb = new StringBuilder();
                                for (LocalMedia media: mList) {
                                    if(!TextUtils.isEmpty(media.getPath())){
                                        sb.append(media.getPath());
                                        sb.append(",");
                                    }
                                }
                                // Rebuilds the whole comma-joined "+2" draft from every photo path
                                // and drops the trailing comma.
                                DataHelper.setStringSF(activity, evalId + taskDetail.getCriterionId() + "+2", sb.substring(0, sb.length() - 1));
                            }
                        });

                    } else {
                        ArmsUtils.makeText(activity, "出现上传错误，请重试");
                    }

                });

    }

    /**
     * Created on the first showLoading and reused by each later upload.
     */
    private Dialog progressDialog;

    public void showLoading() {

        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            // Cancelling the dialog, for example with the back key, aborts pending uploads.
            progressDialog.setOnCancelListener((dialog) -> {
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
        // Dismisses a dialog still showing from an upload when the activity is destroyed.
        hideLoading();
    }
}
