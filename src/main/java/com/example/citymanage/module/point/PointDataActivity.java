/*
 * Shows the live photo slots of one point, lets the user page through them, capture or pick a
 * photo, mark it qualified or unqualified, upload it and audit existing photos. initData binds the
 * two menu lists, sends three presenter requests and starts a single location fix. The presenter
 * answers through updateRes, which builds the pager. onPageSelected then keeps index, mCurrentImg
 * and the buttons in step with the visible page. A captured or picked image sets path, the
 * qualified/unqualified buttons upload it, and updateSuccess commits the record, using mCurrentImg
 * to tell a replacement from a new photo.
 */
package com.example.citymanage.module.point;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.ReplaceEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.module.point.adapter.PointDataImageAdapter;
import com.example.citymanage.module.point.adapter.PointLiveAdapter1;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;
import com.example.citymanage.module.point.di.DaggerPointDataComponent;
import com.example.citymanage.module.point.di.PointDataContract;
import com.example.citymanage.module.point.di.PointDataPresenter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.AuditDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>Description  : PointDataActivity.点位数据联动界面.</p>
 */
@Route(path = "/PAGE/point/data")
public class PointDataActivity extends MySupportActivity<PointDataPresenter>
        implements PointDataContract.View, ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks,GeocodeSearch.OnGeocodeSearchListener{
    /**
     * Both adapters are filled by the component built in setupActivityComponent, and initData
     * binds them to the lists, so injection has to happen first.
     */
    @Inject
    PointLiveAdapter1 mAdapter1;//一级菜单 adapter.
    @Inject
    PointLiveAdapter2 mAdapter2;//二级菜单 adapter.
    RecyclerView recyclerView1, recyclerView2;
    ViewPager viewPager;//图片预览.
    ImageView preview;//拍照预览.
    TextView indicator, picStatus, picDesc, picDate, toolbarRight;
    EditText picEdit;
    View chooseLayout, picInfoLayout, detailLayout, userLayout;//选择图片来源布局.图片详情布局，图片预览详情布局
    Button picBtn, unhgBtn;//再次拍照 Btn,不合格 Btn;

    /**
     * Filled by the router from the KEY_ID extra. It is sent with getLiveToken, getLiveData and
     * the commit map.
     */
    @Autowired(name = "KEY_ID")
    public long pointId;
    /**
     * One entry per slot, up to getSubFileLimit. Slots with no uploaded image hold an empty
     * string, so the size is the page count, not the image count.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Set from the camera or gallery result (or by takePicture), and handed to uploadPic by the
     * qualified/unqualified buttons.
     */
    private String path;//图片本地地址
    /**
     * Written just before uploadPic and read later in updateSuccess: true sends imgStatus 1, false
     * sends 2.
     */
    private boolean qualified;
    private boolean fullScreenMode;//图片是否是全屏模式展示
    /**
     * Null while the visible page has no uploaded image. When it is non-null, updateSuccess sends
     * imgId with subStatus 1, unhg_btn can audit, and updateRes uses its id to return to the same
     * page after a refresh.
     */
    private PointLiveEntity.SubsBean.PointImg mCurrentImg;//当前显示图片
    private PointLiveEntity.SubsBean mData;
    /**
     * All three permissions must be held before the camera route opens. The same check runs again
     * in onPermissionsGranted.
     */
    private String[] mPerms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Last selected page. updateRes falls back to it when no image was selected, and unhg_btn
     * checks it against the number of uploaded images.
     */
    private int index = 0;//当前显示页码
    private ReplaceEntity replaceEntity;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_data;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects this activity's @Inject
        // fields, including both adapters used in initData.
        DaggerPointDataComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter1.bindToRecyclerView(recyclerView1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter2.bindToRecyclerView(recyclerView2);
        viewPager.addOnPageChangeListener(this);
        // The three requests are independent. Data for the point comes back later through
        // updateRes and showSecondMenu, which is why the lists and the pager listener are set up
        // above.
        mPresenter.getReplace();
        mPresenter.getLiveToken(pointId);
        mPresenter.getLiveData(pointId, false);
        // The audit action in the toolbar is shown only when the stored PowerEntity has
        // point_audit equal to 1.
        toolbarRight.setVisibility(SPUtils.getObject(this, PowerEntity.class).getPoint_audit() == 1 ? View.VISIBLE : View.GONE);
        getLocation();
    }

    @Override
    public void showSecondMenu(boolean show) {
        recyclerView2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateRes(PointLiveEntity.SubsBean data) {
        // The loop chooses the page to reopen. If an image was selected before, it takes the
        // position whose pimgId matches: with id 42 at position 3, position becomes 3, and with no
        // match it stays 0. If nothing was selected, it takes index and stops at once. With an
        // empty image list the loop never runs and position is 0.
        mData = data;
        images.clear();
        int position = 0;
        for (int i = 0; i < data.getImgs().size(); i++) {
            if (mCurrentImg != null) {
                if (mCurrentImg.getPimgId() == data.getImgs().get(i).getPimgId())
                    position = i;
            } else {
                position = index;
                break;
            }
        }
        // Cleared here and set again below to the first image, if there is one.
        mCurrentImg = null;
        index = position;
        // Builds the page list. With a limit of 4 and 2 images the list becomes [src0, src1, "",
        // ""]. Images beyond the limit get no page.
        for (int i = 0; i < data.getSubFileLimit(); i++) {
            images.add(data.getImgs().size() > i ? data.getImgs().get(i).getImgSrc() : "");
        }
        // Starts as "1/limit". onPageSelected rewrites it with the real page number and
        // images.size().
        indicator.setText(String.format(Locale.getDefault(), "1/%d", data.getSubFileLimit()));
        picStatus.setVisibility(mData.getImgs().size() > 0 ? View.VISIBLE : View.GONE);
        // The unhg button appears only when images exist and point_qualified is 1. Its label
        // offers the opposite of the current state: imgStatus 2 shows "合格" and anything else shows
        // "不合格". This block always looks at image 0, and onPageSelected repeats the same rules for
        // whichever page is selected.
        if (mData.getImgs().size() > 0 && SPUtils.getObject(this, PowerEntity.class).getPoint_qualified() == 1) {
            unhgBtn.setVisibility(View.VISIBLE);
            if (mData.getImgs().get(0).getImgStatus() == 2) {
                unhgBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_33cc99_corner));
                unhgBtn.setText("合格");
            } else {
                unhgBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ec4343_corner));
                unhgBtn.setText("不合格");
            }
        } else {
            unhgBtn.setVisibility(View.GONE);
        }
        picInfoLayout.setVisibility(View.GONE);
        if (mData.getImgs().size() == 0) {
            picBtn.setVisibility(View.VISIBLE);
        } else {
            // When point_replace is 0, replacing is offered only while the image's replaceState is
            // 0. Otherwise the button becomes INVISIBLE, so it still keeps its space in the
            // layout. With no images the button is always visible, for taking a first photo.
            if (SPUtils.getObject(this, PowerEntity.class).getPoint_replace() == 0) {
                picBtn.setVisibility(mData.getImgs().get(0).getReplaceState() == 0 ? View.VISIBLE : View.INVISIBLE);
            } else {
                picBtn.setVisibility(View.VISIBLE);
            }
        }
        picBtn.setText(mData.getImgs().size() > 0 ? "替换" : "拍照");
        if (mData.getImgs().size() > 0) {
            mCurrentImg = data.getImgs().get(0);
            // imgStatus 1 shows "合格" in green (#00FF00). Any other value shows "不合格" in red.
            picStatus.setText(mData.getImgs().get(0).getImgStatus() == 1 ? "合格" : "不合格");
            picStatus.setTextColor(Color.parseColor(mData.getImgs().get(0).getImgStatus() == 1 ? "#00FF00" : "#FF1B1B"));
            picInfoLayout.setVisibility(View.VISIBLE);
            picDesc.setText(mData.getImgs().get(0).getImgDescribe());
            picDate.setText(TimeUtils.timeStamp2String(mData.getImgs().get(0).getCrtTime(), "yyyy-MM-dd"));
        }
        // A new adapter is created on each refresh. Tapping an image enters full-screen mode: both
        // menus are hidden and the indicator is centred. back() undoes this.
        viewPager.setAdapter(new PointDataImageAdapter(activity, images, view -> {
            fullScreenMode = true;
            recyclerView1.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
            indicator.setGravity(Gravity.CENTER);
        }));
        viewPager.setCurrentItem(position);
    }

    //点位上传成功刷新界面.
    @Override
    public void resetUI() {
        // Posted to the UI thread so the method can be called from any thread. It hides the
        // preview and the entry form and shows the detail view again.
        runOnUiThread(() -> {
            preview.setVisibility(View.GONE);
            userLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void updateSuccess(List<PostFileBean> data) {
        // Commits the first returned file key. data must hold at least one entry, or get(0)
        // throws.
        resetUI();
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("pointId", pointId);
        map.put("bizCrtypeId", mData.getSubId());
        map.put("imgSrc", data.get(0).getKey());
        map.put("imgDescribe", TextUtils.isEmpty(picEdit.getText().toString()) ? "" : picEdit.getText().toString());
        // imgId and subStatus 1 are sent only when the visible page already had an image. With no
        // current image, imgId is left out and subStatus is 0.
        if (mCurrentImg != null) map.put("imgId", mCurrentImg.getPimgId());
        map.put("subStatus", mCurrentImg != null ? 1 : 0);//照片是否替换.
        // Uses the same coding as picStatus: 1 is qualified and 2 is unqualified.
        map.put("imgStatus", !qualified ? 2 : 1);
        mPresenter.pointDataCommit(map);
    }

    @Override
    public void updateReplace(ReplaceEntity data) {
        replaceEntity = data;
    }

    //点击事件.
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.point_data_last, R.id.point_data_next, R.id.point_data_picture, R.id.point_data_gallery, R.id.point_data_cancel, R.id.unhg_btn,
            R.id.point_data_pic_btn, R.id.point_data_unqualified, R.id.point_data_qualified, R.id.point_data_repic})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                back();
                break;
            case R.id.toolbar_right://审核.
                mPresenter.pointAuditPoint();
                break;
            case R.id.point_data_last:
                // Previous and next stop at the ends. The last index counts empty slots too, since
                // images holds every slot.
                if (viewPager.getCurrentItem() == 0) return;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.point_data_next:
                if (viewPager.getCurrentItem() == images.size() - 1) return;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.point_data_pic_btn://拍照.
                // The camera route gets hasSY from point_watermark, and its result comes back
                // under request code 100. Without the permissions, a request goes out with code 1
                // and the EasyPermissions callbacks carry on from there.
                if (EasyPermissions.hasPermissions(this, mPerms))
                    ARouter.getInstance().build("/PAGE/camera").withInt("hasSY", SPUtils.getObject(this, PowerEntity.class).getPoint_watermark()).navigation(activity, 100);
                else
                    EasyPermissions.requestPermissions(this, "点位实况需要相应权限", 1, mPerms);
                break;
            case R.id.unhg_btn:
                if (mCurrentImg == null) {
                    showMessage("没有获取到图片ID");
                    return;
                }
                // The pager can show empty slots past the uploaded images, so index has to fall
                // inside the image list before its status can be read.
                if (mData.getImgs().size() <= index) {
                    showMessage("页码异常，请退出重试");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
                map.put("imgId", mCurrentImg.getPimgId());
                // An image with status 1 opens AuditDialog. Both confirm buttons send state 2 with
                // the typed message and differ only in type, 1 or 0. Any other status is reset
                // directly with state 1 and no dialog.
                if (mData.getImgs().get(index).getImgStatus() == 1) {
                    AuditDialog dialog = new AuditDialog(activity);
                    dialog.setYesOnclickListener(message -> {
                        map.put("state", 2);
                        map.put("type", 1);
                        map.put("imgDescribe", message);
                        mPresenter.pointAudit(map);
                    });
                    dialog.setYesSureOnclickListener(message -> {
                        map.put("state", 2);
                        map.put("type", 0);
                        map.put("imgDescribe", message);
                        mPresenter.pointAudit(map);
                    });
                    dialog.show();
                } else {
                    map.put("state", 1);
                    mPresenter.pointAudit(map);
                }
                break;
            case R.id.point_data_cancel:
                chooseLayout.setVisibility(View.GONE);
                break;
            case R.id.point_data_gallery:
                chooseLayout.setVisibility(View.GONE);
                // Opens the gallery for a single image, with compression at quality 70. The result
                // returns under request code 188.
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .previewImage(true)
                        .compress(true)
                        .cropCompressQuality(70)
                        .forResult(188);
                break;
            case R.id.point_data_picture:
                chooseLayout.setVisibility(View.GONE);
                ARouter.getInstance().build("/PAGE/camera").navigation(activity, 100);
                break;
            case R.id.point_data_repic:
                // Drops any pending preview before the camera opens again. path is overwritten
                // when the new result arrives.
                resetUI();
                ARouter.getInstance().build("/PAGE/camera").navigation(activity, 100);
                break;
            case R.id.point_data_unqualified:
                // qualified must be set before the upload starts, because updateSuccess reads it
                // once the upload finishes.
                qualified = false;
                mPresenter.uploadPic(path);
                break;
            case R.id.point_data_qualified:
                qualified = true;
                mPresenter.uploadPic(path);
                break;
            default:
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePicture() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(getPackageManager()) != null) {
            File file = CommonUtils.getPointFolderFile();
            path = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(activity, "com.example.citymanage.my.provider", new File(path));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
            }
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing. Every successful result clears the
        // description box before the new image is shown.
        if (resultCode != RESULT_OK) return;
        picEdit.setText("");
        switch (requestCode) {
            case 100:
                // The camera route returns its file through the picturePath extra. An empty value
                // leaves the screen unchanged.
                if (!TextUtils.isEmpty(data.getStringExtra("picturePath"))) {
                    path = data.getStringExtra("picturePath");
                    GlideArms.with(this).load(path).into(preview);
                    preview.setVisibility(View.VISIBLE);
                    userLayout.setVisibility(View.VISIBLE);
                    detailLayout.setVisibility(View.GONE);
                }
                break;
            case 188:
                // Only the first selected item is used, matching maxSelectNum(1).
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias.size() > 0) {
                    path = medias.get(0).getPath();
                    preview.setVisibility(View.VISIBLE);
                    userLayout.setVisibility(View.VISIBLE);
                    detailLayout.setVisibility(View.GONE);
                    GlideArms.with(this).load(path).into(preview);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    private Dialog progressDialog;

    @Override
    public void showLoading() {
        // Created once and reused. Touching outside does not close it, and cancelling it also
        // cancels the presenter's current task.
        if (progressDialog == null) {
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
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPageSelected(int position) {
        // index and the indicator update even before data arrives. Everything after the null check
        // needs mData.
        index = position;
        indicator.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, images.size()));
        if (mData == null) return;
        // Reset first, so it stays null on empty slots. That makes a later upload a new photo
        // instead of a replacement.
        mCurrentImg = null;
        picStatus.setVisibility(mData.getImgs().size() > position ? View.VISIBLE : View.GONE);
        picInfoLayout.setVisibility(View.GONE);
        if (mData.getImgs().size() > position && SPUtils.getObject(this, PowerEntity.class).getPoint_qualified() == 1) {
            unhgBtn.setVisibility(View.VISIBLE);
            if (mData.getImgs().get(position).getImgStatus() == 2) {
                unhgBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_33cc99_corner));
                unhgBtn.setText("合格");
            } else {
                unhgBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ec4343_corner));
                unhgBtn.setText("不合格");
            }
        } else {
            unhgBtn.setVisibility(View.GONE);
        }
        if (mData.getImgs().size() > position) {
            if (SPUtils.getObject(this, PowerEntity.class).getPoint_replace() == 0) {
                picBtn.setVisibility(mData.getImgs().get(position).getReplaceState() == 0 ? View.VISIBLE : View.INVISIBLE);
            } else {
                picBtn.setVisibility(View.VISIBLE);
            }
        } else {
            picBtn.setVisibility(View.VISIBLE);
        }
        picBtn.setText(mData.getImgs().size() > position ? "替换" : "拍照");
        if (mData.getImgs().size() > position) {
            mCurrentImg = mData.getImgs().get(position);
            picStatus.setText(mData.getImgs().get(position).getImgStatus() == 1 ? "合格" : "不合格");
            picStatus.setTextColor(Color.parseColor(mData.getImgs().get(position).getImgStatus() == 1 ? "#00FF00" : "#FF1B1B"));
            picInfoLayout.setVisibility(View.VISIBLE);
            picDesc.setText(mData.getImgs().get(position).getImgDescribe());
            picDate.setText(TimeUtils.timeStamp2String(mData.getImgs().get(position).getCrtTime(), "yyyy-MM-dd"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //返回上一步.
    private void back() {
        // A first back press only leaves full-screen mode. The activity finishes only when it is
        // not in full-screen mode.
        if (fullScreenMode) {
            recyclerView1.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            indicator.setGravity(Gravity.RIGHT);
            fullScreenMode = false;
        } else {
            killMyself();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is sent through back() and consumed, so it never finishes the
        // activity directly from full-screen mode.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This callback can come when only some permissions were granted, so all three are checked
        // again. The camera opens here without the hasSY extra.
        if (EasyPermissions.hasPermissions(this, mPerms))
            ARouter.getInstance().build("/PAGE/camera").navigation(activity, 100);
        else showMessage("尚未赋予对应权限");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Offers a shortcut to the app's system details page, built from a package: URI, where the
        // user can grant the permissions by hand.
        AlertDialog.builder(activity).setTitle("权限提示")
                .setMsg("该功能需要拍照/文件读写权限，点击确认后在权限管理处，开启相应权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", view -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }).build().show();
    }

    /**
     * Only reverse geocoding is used, so forward geocode results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    //定位客户端.
    private AMapLocationClient mLocationClient = null;
    private GeocodeSearch geocodeSearch;//逆地址.

    /**
     * 定位方法
     */
    public void getLocation() {
        // The listener stops the client after its first callback, whether or not the fix worked.
        // Each call therefore triggers at most one reverse geocode, and an error code of 0 is
        // treated as success.
        geocodeSearch = new GeocodeSearch(this);//逆地址.
        geocodeSearch.setOnGeocodeSearchListener(this);//逆地址.
        //声明AMapLocationClientOption对象.
        AMapLocationClientOption mLocationOption;
        //定位完成的回调接口.
        AMapLocationListener locationListener = aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    getAddressByLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
            // mLocationClient is assigned below, before startLocation, so it is already set when
            // this callback runs.
            mLocationClient.stopLocation();
        };
        //初始化定位.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听.
        mLocationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒.
        mLocationOption.setInterval(10000);
        //设置是否允许模拟位置.
        mLocationOption.setMockEnable(false);
        //设置定位请求超时时间.
        mLocationOption.setHttpTimeOut(10000);
        //给定位客户端对象设置定位参数.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位.
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client and releases it, then clears the field so it is released only once.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    //根据经纬度获取地址信息
    private void getAddressByLatlng(double lat, double lng) {
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Searches within 500 metres of the fix, in the AMAP coordinate system. The result arrives
        // asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500.0f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Returns without saving when there is no result, no address or no road.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getRoads() == null
                || regeocodeResult.getRegeocodeAddress().getRoads().isEmpty()) return;
        // The formatted address is written into the first road's id, so the stored JSON carries
        // the full address. The time it was saved is stored next to it under SP_Address_Time.
        RegeocodeRoad regeocodeRoad = regeocodeResult.getRegeocodeAddress().getRoads().get(0);
        regeocodeRoad.setId(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(regeocodeRoad));
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }

}
