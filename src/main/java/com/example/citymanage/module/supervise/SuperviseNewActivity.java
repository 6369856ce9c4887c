/*
 * Builds and submits a supervision report: the user picks recipients, an occurrence time, a point
 * (either chosen from lists or typed in), indicators, an occurrence place, and up to 9 photos and
 * 3 videos. Pickers are opened through ARouter, startActivityForResult and PictureSelector, and
 * their results come back through onActivityResult or EventBus subscribers into the activity's
 * fields. On send, doClick validates those fields and hands any media paths to the presenter for
 * upload. send, the view callback that takes the uploaded file list or null, then builds a request
 * map for submitSend or submitSpotSend, chosen by mType. A side path runs AMap location and
 * reverse geocoding and caches the nearest road with a timestamp in device storage, so camera
 * photos can be watermarked with a recent place name.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.CriterionSubBean;
import com.example.citymanage.app.data.entity.PointEntity;
import com.example.citymanage.app.data.entity.PointType1;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.event.TimeEvent;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.notice.adapter.CreateNoticeSpAdapter;
import com.example.citymanage.module.notice.adapter.CreateNoticeTpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseNewComponent;
import com.example.citymanage.module.supervise.di.SuperviseNewContract;
import com.example.citymanage.module.supervise.di.SuperviseNewModule;
import com.example.citymanage.module.supervise.di.SuperviseNewPresenter;
import com.example.citymanage.weight.PickPhotoTypeDialog;
import com.example.citymanage.weight.TimePickDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.example.miaow.picture.dialog.PictureEditorDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.jaaksi.pickerview.picker.MixedTimePicker;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MVP view for its presenter, as the time picker listener registered in initData, as
 * the EasyPermissions callback target and as the reverse geocode listener set in getLocation.
 */
@Route(path = "/PAGE/supervise/new")
public class SuperviseNewActivity extends MySupportActivity<SuperviseNewPresenter> implements SuperviseNewContract.View, MixedTimePicker.OnTimeSelectListener, EasyPermissions.PermissionCallbacks, GeocodeSearch.OnGeocodeSearchListener {


    @BindView(R.id.supervise_title)
    TextView title;
    @BindView(R.id.tv_dwjg)
    TextView mTvDwjg;
    @BindView(R.id.tv_dtjg)
    TextView mTvDtjg;
    @BindView(R.id.pointType)
    TextView pointName;
    @BindView(R.id.pointPhone)
    TextView pointPhone;
    @BindView(R.id.pointAddress)
    TextView pointAddress;
    @BindView(R.id.pointPerson)
    TextView pointPerson;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.occurTime)
    TextView occurTime;
    @BindView(R.id.expandList)
    RecyclerView mTpRv;
    @BindView(R.id.add_tp_ll)
    LinearLayout mTpLayout;
    @BindView(R.id.expandLink)
    RecyclerView mSpRv;
    @BindView(R.id.expandLinkll)
    LinearLayout mSpLayout;
    @BindView(R.id.contact_list)
    RecyclerView mSJRRv;
    @BindView(R.id.add)
    ImageView mAdd;
    @BindView(R.id.add_temp)
    ImageView mAddTemp;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rl_zrr)
    RelativeLayout mRlZrr;
    @BindView(R.id.rl_zrr_dh)
    RelativeLayout mRlZrrdh;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_fsd)
    TextView mTvFsd;
    @BindView(R.id.rl_dwdz)
    RelativeLayout mRlDwdz;
    @BindView(R.id.rl_zb)
    RelativeLayout mRlZb;
    @BindView(R.id.tv_zb)
    TextView mTvZb;
    @BindView(R.id.rl_dwmc)
    RelativeLayout mRlDwmc;
    @BindView(R.id.et_dwmc)
    EditText mEtDwmc;
    @BindView(R.id.rl_dwmc_1)
    RelativeLayout mRlDwmc1;

    /**
     * Selected photos, capped at 9 by the checks in doClick and onPermissionsGranted; their paths
     * are uploaded on send and may be replaced in place by the editor or the watermark step.
     */
    private List<LocalMedia> mTpDatas = new ArrayList<>();
    /**
     * Selected videos, capped at 3 in the same way as the photo list.
     */
    private List<LocalMedia> mSpDatas = new ArrayList<>();
    /**
     * Preview copy of the recipients, trimmed to at most four entries in onActivityResult, while
     * mAllList keeps every chosen recipient for validation and the request.
     */
    @Inject
    List<ContactPerson> mSelectList;
    @Inject
    SuperviseNewAdapter mSnAdapter;
    private CreateNoticeTpAdapter mTpAdapter;
    private CreateNoticeSpAdapter mSpAdapter;
    private List<ContactPerson> mAllList = new ArrayList<>();
    private Date mDate;
    /**
     * Set by the EventBus point pick, while pointType1 is set by request 105; each path nulls the
     * other, so at most one of the two is non-null when send reads them.
     */
    private PointEntity.PointBean pointEntity;
    private PointType1 pointType1;
    /**
     * 0 selects the branch that needs a picked point and indicators and calls submitSend; 1
     * selects the branch that needs a typed point name and calls submitSpotSend.
     */
    private int mType = 0;
    /**
     * Indicators chosen through request 103; cleared whenever a new point is picked, because
     * indicators belong to a point.
     */
    private List<SuperviseDetailEntity.SubInfo> mSubId = new ArrayList<>();
    private AMapLocationClient mLocationClient = null;
    private GeocodeSearch geocodeSearch;
    /**
     * Occurrence place returned by request 104; its title, snippet and coordinates go into the
     * request.
     */
    private PoiItem mPoiItem;
    private Dialog progressDialog;
    /**
     * Four permissions checked before any media picker opens; onPermissionsGranted compares
     * against this count to tell a media grant from a lone location grant.
     */
    private String[] mPerms = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter, mSelectList and mSnAdapter, so it has to run before initData
        // touches any of them.
        DaggerSuperviseNewComponent
                .builder()
                .appComponent(appComponent)
                .superviseNewModule(new SuperviseNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRv();
        // Registers this activity as the picker's listener, which is how onTimeSelect receives a
        // date.
        mPresenter.initTimePicker(this);
        // Uses request code 1, the same code as the photo permission request; because only one
        // permission is granted here, onPermissionsGranted returns early and no photo dialog
        // opens.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Wires the photo, video and recipient grids; position values in the click lambdas index
     * straight into mTpDatas and mSpDatas, so those lists must stay in step with the adapters.
     */
    private void initRv() {
        mTpRv.setLayoutManager(new GridLayoutManager(this, 3));
        mTpAdapter = new CreateNoticeTpAdapter(mTpDatas);
        mTpRv.setAdapter(mTpAdapter);
        mTpAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.tp_iv:
                    // Opens the editor on the current path; the edited file path replaces the
                    // item's path and only that cell is refreshed.
                    PictureEditorDialog dialog = PictureEditorDialog.newInstance().setBitmapPath(mTpDatas.get(position).getPath())
                            .setEditorFinishCallback(s -> {
                                mTpDatas.get(position).setPath(s);
                                mTpAdapter.notifyItemChanged(position);
                            });
                    dialog.show(getSupportFragmentManager());
                    break;
                case R.id.del_iv:
                    // After a removal the section is hidden once it is empty, so an empty grid
                    // never shows.
                    mTpDatas.remove(position);
                    mTpAdapter.notifyDataSetChanged();
                    mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                    break;
            }

        });

        mSpRv.setLayoutManager(new GridLayoutManager(this, 3));
        mSpAdapter = new CreateNoticeSpAdapter(mSpDatas);
        mSpRv.setAdapter(mSpAdapter);
        mSpAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.tp_iv:
                    // Tapping a video plays it from its local path rather than editing it.
                    PictureSelector.create(this).externalPictureVideo(mSpDatas.get(position).getPath());
                    break;
                case R.id.del_iv:
                    mSpDatas.remove(position);
                    mSpAdapter.notifyDataSetChanged();
                    mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                    break;
            }

        });


        // Recipients show four per row; the presenter receives item clicks directly.
        mSJRRv.setLayoutManager(new GridLayoutManager(activity, 4));
        mSnAdapter.bindToRecyclerView(mSJRRv);
        mSnAdapter.setOnItemClickListener(mPresenter);
    }

    @OnClick({R.id.toolbar_left, R.id.supervise_layout_time, R.id.contact_ll, R.id.supervise_send, R.id.tv_dwjg, R.id.tv_dtjg, R.id.add_tp_ll, R.id.add_sp_ll, R.id.rl_zb, R.id.rl_dwmc_new, R.id.rl_fsd, R.id.rl_dwmc_1})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fsd:
                // Request 104 returns the occurrence place as a Parcelable handled in
                // onActivityResult.
                startActivityForResult(new Intent(this, SuperviseNewSelectActivity.class), 104);
                break;
            case R.id.rl_dwmc_1:
                // Opened without a request code, so no result for it comes back through
                // onActivityResult.
                ARouter.getInstance().build("/PAGE/point/type").withInt("KEY_TYPE", 1).navigation();
                break;
            case R.id.rl_dwmc_new:
                // Recipients are needed first because their ids are passed to the point list at
                // request 105.
                if (mAllList.size() == 0) {
                    showMessage("请选择联系人");
                    return;
                }
                List<Long> sj = new ArrayList<>();
                for (ContactPerson person : mAllList) {
                    sj.add(person.getId());
                }
                // pointType1 may still be null here; the chosen point comes back as "typePoint"
                // under request 105.
                ARouter.getInstance().build("/PAGE/supervise/point").withObject("KEY_OBJECT", pointType1).withObject("KEY_ID", sj).navigation(activity, 105);
                break;
            case R.id.tv_dwjg:
                // Switches to the point-based mode; clearData drops all picked media because the
                // two modes are submitted differently.
                mType = 0;
                mRlZb.setVisibility(View.VISIBLE);
                mRlDwmc.setVisibility(View.GONE);
                mRlDwmc1.setVisibility(View.VISIBLE);
                mTvDwjg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_corner_17_5));
                mTvDtjg.setBackground(null);
                mTvDwjg.setTextColor(Color.parseColor("#2B83FA"));
                mTvDtjg.setTextColor(Color.parseColor("#333333"));
                clearData();
                break;
            case R.id.tv_dtjg:
                // Switches to the typed-name mode, hiding the point detail and indicator rows that
                // mode does not use.
                mType = 1;
                mRlDwdz.setVisibility(View.GONE);
                mRlZb.setVisibility(View.GONE);
                mRlZrr.setVisibility(View.GONE);
                mRlZrrdh.setVisibility(View.GONE);
                mRlDwmc.setVisibility(View.VISIBLE);
                mRlDwmc1.setVisibility(View.GONE);
                mTvDwjg.setBackground(null);
                mTvDtjg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_corner_17_5));
                mTvDwjg.setTextColor(Color.parseColor("#333333"));
                mTvDtjg.setTextColor(Color.parseColor("#2B83FA"));
                clearData();
                break;
            case R.id.add_tp_ll:
                // The location check and the media check are independent; a location fix is
                // started each time the photo button is pressed with location granted, to refresh
                // the cached address used in watermarks.
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1,
                            Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    getLocation();
                }

                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    // Example: with 4 photos already picked, the gallery lets the user choose at
                    // most 9 - 4 = 5 more.
                    if (mTpDatas.size() == 9) {
                        ArmsUtils.makeText(this, "最多只能选择9张图片");
                        return;
                    }
                    // The dialog's second argument is true only when the presenter's power data
                    // exists and its camera flag is 1; which 0 is the camera (result 909), 1 the
                    // gallery (result 188).
                    new PickPhotoTypeDialog(activity, mPresenter.getPowerEn() != null && (mPresenter.getPowerEn().getSupervise_send_camera() == 1), which -> {
                        switch (which) {
                            case 0:
                                PictureSelector.create(this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .previewImage(true)
                                        .cropCompressQuality(70)
                                        .forResult(909);
                                break;
                            case 1:
                                PictureSelector.create(this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(9 - mTpDatas.size())
                                        .previewImage(true)
                                        .isCamera(false)
                                        .forResult(188);
                                break;
                        }
                    }).show();
                } else {
                    // Request code 1; the media dialog opens later in onPermissionsGranted if all
                    // four permissions are granted.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.add_sp_ll:
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    // Example: with 1 video already chosen, the gallery lets the user choose at
                    // most 3 - 1 = 2 more.
                    if (mSpDatas.size() == 3) {
                        ArmsUtils.makeText(this, "最多只能选择3个视频");
                        return;
                    }
                    // With no power data or a camera flag of 0 the video is recorded with the
                    // camera; otherwise it is picked from the gallery.
                    if (mPresenter.getPowerEn() == null || mPresenter.getPowerEn().getSupervise_send_camera() == 0) {
                        PictureSelector.create(SuperviseNewActivity.this)
                                .openCamera(PictureMimeType.ofVideo()).previewVideo(true)
                                .compress(true)
                                .cropCompressQuality(70)
                                .forResult(909);
                    } else {
                        PictureSelector.create(SuperviseNewActivity.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .maxSelectNum(3 - mSpDatas.size())
                                .previewVideo(true)
                                .forResult(188);
                    }
                } else {
                    // Request code 2 routes a later grant to the video branch of
                    // onPermissionsGranted.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 2, mPerms);
                }


                break;
            case R.id.rl_zb:
                // Indicators are listed per point, so a point from either source is required
                // first.
                if (pointEntity == null && pointType1 == null) {
                    showMessage("请先选择点位");
                } else {
                    // The point id comes from whichever point object is set, made into a String,
                    // and the current indicators are passed so the list can show them as chosen;
                    // the result returns under 103.
                    ARouter.getInstance().build("/PAGE/supervise/select").withString("pointId", pointEntity == null ? pointType1.getPointId() + "" : pointEntity.getPointId() + "").withObject("KEY_LIST", mSubId).navigation(this, 103);
                }
                break;

            case R.id.supervise_send:
                // Checks run in a fixed order and stop at the first missing field: recipients,
                // time, content, then the mode's point data, then the occurrence place.
                if (mAllList.size() == 0) {
                    showMessage("请选择联系人");
                    return;
                }
                if (mDate == null) {
                    showMessage("请选择发生时间");
                    return;
                }
                if (TextUtils.isEmpty(content.getText().toString())) {
                    showMessage("内容必填");
                    return;
                }
                if (mType == 0) {
                    if (pointEntity == null && pointType1 == null) {
                        showMessage("请选择点位");
                        return;
                    } else if (mSubId == null || mSubId.isEmpty()) {
                        // Reassigned in case the field was null, so later code can clear and fill
                        // it.
                        mSubId = new ArrayList<>();
                        showMessage("请选择指标");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mEtDwmc.getText().toString().trim())) {
                        showMessage("请输入点位名称");
                        return;
                    }
                }
                // The place is required in both modes, so both need mPoiItem set by request 104.
                if (mTvFsd.getText().toString().isEmpty() || mPoiItem == null) {
                    showMessage("请选择发生地");
                    return;
                }
                List<String> tpData = new ArrayList<>();
                for (LocalMedia tpDatum : mTpDatas) {
                    tpData.add(tpDatum.getPath());
                }

                List<String> spData = new ArrayList<>();
                for (LocalMedia spDatum : mSpDatas) {
                    spData.add(spDatum.getPath());
                }
                // Photos and videos go up together when both exist; with no media at all, send is
                // called directly with null, which becomes an empty files list.
                if (tpData.size() > 0 && spData.size() > 0) {
                    mPresenter.uploadBoth(tpData, spData);
                } else if (tpData.size() > 0) {
                    mPresenter.uploadPic(tpData);
                } else if (spData.size() > 0) {
                    mPresenter.uploadVid(spData);
                } else {
                    send(null);
                }
                break;
            case R.id.supervise_layout_time:
                // The chosen time arrives through timePicked on the "TAG_time_tag" event rather
                // than through a return value.
                TimePickDialog pickDialog = new TimePickDialog();
                pickDialog.show(getSupportFragmentManager(), "time-pick");
                break;
            case R.id.contact_ll:
                // With no recipients yet the contact picker opens (100); otherwise the current
                // list is passed for editing (101); both results are handled alike.
                if (mAllList.size() == 0) {
                    ARouter.getInstance().build("/PAGE/supervise/contact").navigation(this, 100);
                } else {
                    ARouter.getInstance().build("/PAGE/notice/person_list").withSerializable("list", (Serializable) mAllList).navigation(this, 101);
                }
                break;
            case R.id.toolbar_left:
                finish();
                break;
        }
    }

    /**
     * Empties both media lists and hides both sections; called on every mode switch.
     */
    public void clearData() {
        mTpDatas.clear();
        mSpDatas.clear();
        mTpLayout.setVisibility(View.GONE);
        mSpLayout.setVisibility(View.GONE);
        mTpAdapter.notifyDataSetChanged();
        mSpAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and data is read as non-null for any RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 103:
                    // The "sec" extra is cast unchecked to a list of CriterionSubBean and rebuilt
                    // as SubInfo pairs of id and name.
                    List<CriterionSubBean> subBeans = (List<CriterionSubBean>) data.getSerializableExtra("sec");
                    mSubId.clear();
                    for (CriterionSubBean subBean : subBeans) {
                        mSubId.add(new SuperviseDetailEntity.SubInfo(subBean.getId(), subBean.getName()));
                    }
                    // Example: one indicator shows its name, three show "3个".
                    mTvZb.setText(mSubId.size() == 1 ? mSubId.get(0).getSubName() : (mSubId.size() + "个"));
                    break;
                case 104:
                    mPoiItem = data.getParcelableExtra("poiItem");
                    mTvFsd.setText(mPoiItem.getTitle());
                    break;
                case 105:
                    // Picking a typed point clears the other point source, the indicators and the
                    // point detail rows, since they belonged to the previous point.
                    pointEntity = null;
                    pointType1 = (PointType1) data.getSerializableExtra("typePoint");
                    pointName.setText(pointType1.getSubName());
                    mTvZb.setText("");
                    mSubId.clear();
                    pointPhone.setText("");
                    pointAddress.setText("");
                    pointPerson.setText("");
                    break;
                case 100:
                case 101:
                    List<ContactPerson> selectList = (List<ContactPerson>) data.getSerializableExtra("selectList");
                    // A missing list leaves the current recipients untouched.
                    if (selectList == null) {
                        break;
                    }
                    mSelectList.clear();
                    mAllList.clear();
                    mSelectList.addAll(selectList);
                    mAllList.addAll(selectList);
                    if (mSelectList.size() > 4) {
                        // Example: with 6 recipients, subList(3, 5) removes indices 3 and 4,
                        // leaving indices 0, 1, 2 and 5, so the preview holds 4 entries; lists of
                        // 4 or fewer are kept whole.
                        mSelectList.subList(3, mSelectList.size() - 1).clear();
                    }
                    // Shows the recipient count from the full list, not from the trimmed preview.
                    if (mSelectList.size() != 0) {
                        mAddTemp.setVisibility(View.GONE);
                        mAdd.setVisibility(View.VISIBLE);
                        mTvNum.setText("共" + mAllList.size() + "人");
                        mTvNum.setVisibility(View.VISIBLE);
                        tvHint.setVisibility(View.INVISIBLE);
                    } else {
                        mAddTemp.setVisibility(View.VISIBLE);
                        mTvNum.setVisibility(View.GONE);
                        mAdd.setVisibility(View.GONE);
                        tvHint.setVisibility(View.VISIBLE);
                    }
                    mSnAdapter.notifyDataSetChanged();
                    break;
                case 909:
                case 188:
                    // Camera (909) and gallery (188) share this handler; the first item's type
                    // decides whether the batch goes to photos or videos.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        // Case 1 is handled as photos and case 2 as videos, as the inline comments
                        // mark.
                        switch (PictureMimeType.pictureToVideo(localMedias.get(0).getPictureType())) {
                            case 1:

                                //照片
                                //处理水印
                                PowerEntity savePower = SPUtils.getObject(this, PowerEntity.class);
                                // Watermarks are added only to camera shots (909), and only when
                                // the stored power data has its save flag set to 1.
                                if (savePower != null && savePower.getSupervise_save() == 1 && requestCode == 909) {
                                    // A missing timestamp counts as 0, which always falls through
                                    // to the unknown-position label.
                                    long mTime = DataHelper.getDeviceData(activity, "SP_Address_Time") == null ? 0L : (Long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                                    String name;
                                    // The cached road name is used only if it was saved less than
                                    // 3 * 60 * 1000 = 180000 ms ago; for example a fix cached 200
                                    // seconds earlier gives the unknown label instead.
                                    if (mTime > 0 && (System.currentTimeMillis() - mTime < 3 * 60 * 1000)) {
                                        name = " \uD83D\uDCCD " + new Gson().fromJson(DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class).getName();
                                    } else {
                                        name = " \uD83D\uDCCD 未知位置";
                                    }

                                    for (LocalMedia media : localMedias) {
                                        Bitmap bitmap = null;
                                        try {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // inSampleSize 2 decodes at half width and half
                                            // height, a quarter of the pixels, keeping memory low
                                            // before the watermark is drawn.
                                            options.inSampleSize = 2; // 图片的大小设置
                                            bitmap = BitmapFactory.decodeFile(media.getPath(), options);
                                            // The watermarked bitmap is written back over the
                                            // original file path, so the LocalMedia entry needs no
                                            // path change.
                                            FileUtil.saveBitmap(WatermarkSettings.createWatermark(activity, bitmap, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + name), media.getPath(), (long) (1 * 1000 * 1000));
                                        } catch (Exception e) {
                                            // A failure on one file is only logged; the loop goes
                                            // on and the unmarked file is still added below.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Photos are appended whether or not a watermark was applied.
                                mTpDatas.addAll(localMedias);
                                mTpAdapter.notifyDataSetChanged();
                                mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                                break;
                            case 2:
                                //视频
                                mSpDatas.addAll(localMedias);
                                mSpAdapter.notifyDataSetChanged();
                                mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                                break;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void send(List<PostFileBean> files) {
        // Recipient ids come from the full list, not the trimmed preview.
        List<Long> sj = new ArrayList<>();
        for (ContactPerson person : mAllList) {
            sj.add(person.getId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        // The occurrence time is sent as "yyyy-MM-dd HH:mm:ss"; mDate is non-null here because
        // doClick checks it before any upload.
        map.put("time", TimeUtils.date2String(mDate, "yyyy-MM-dd HH:mm:ss"));
        map.put("content", content.getText().toString());
        if (files != null && files.size() > 0) {
            map.put("files", files);
        } else {
            // An empty list is sent instead of null when nothing was uploaded.
            map.put("files", new ArrayList<PostFileBean>());
        }


        map.put("recipients", sj);
        if (mType == 0) {

            // Both blocks may write pointId and pointType, but only one point source is set at a
            // time, so the values never mix.
            if (pointEntity != null) {
                map.put("dutyPerson", pointEntity.getDutyPerson());
                map.put("dutyPhone", pointEntity.getDutyPhone());
                map.put("pointAddr", pointEntity.getPointAddr());
                map.put("pointId", pointEntity.getPointId());
                map.put("pointType", 0);
            }
            if (pointType1 != null) {
                map.put("pointName", pointType1.getSubName());
                map.put("typeId", pointType1.getTypeId());
                map.put("pointId", pointType1.getPointId());
                map.put("pointType", 1);
            }
            StringBuilder mSb = new StringBuilder();
            for (SuperviseDetailEntity.SubInfo subId : mSubId) {
                mSb.append(subId.getSubId()).append(",");
            }
            // Drops the trailing comma; for ids 3 and 7 the builder holds "3,7," and "3,7" is
            // sent. This relies on doClick refusing to send with no indicators, since an empty
            // builder would give substring(0, -1).
            map.put("subId", mSb.substring(0, mSb.length() - 1));
            if (!mTvFsd.getText().toString().isEmpty() && mPoiItem != null) {
                map.put("occurredName", mPoiItem.getTitle());
                map.put("occurredAddr", mPoiItem.getSnippet());
                map.put("occurredLon", mPoiItem.getLatLonPoint().getLongitude());
                map.put("occurredLat", mPoiItem.getLatLonPoint().getLatitude());
            }
            mPresenter.submitSend(map);
        } else {
            if (!mTvFsd.getText().toString().isEmpty() && mPoiItem != null) {
                map.put("occurredName", mPoiItem.getTitle());
                map.put("occurredAddr", mPoiItem.getSnippet());
                map.put("occurredLon", mPoiItem.getLatLonPoint().getLongitude());
                map.put("occurredLat", mPoiItem.getLatLonPoint().getLatitude());
            }
            // The typed-name mode sends no indicators or point id, only the trimmed name with the
            // place.
            map.put("pointName", mEtDwmc.getText().toString().trim());
            mPresenter.submitSpotSend(map);
        }
    }

    @Subscriber(tag = "TAG_point_pick_tag")
    void pointPicked(PointEntity.PointBean pointBean) {
        pointType1 = null;
        this.pointEntity = pointBean;
        pointName.setText(convertStr(pointEntity.getPointName()));
        mTvZb.setText("");
        mSubId.clear();
        pointPhone.setText(convertStr(pointEntity.getDutyPhone()));
        pointAddress.setText(convertStr(pointEntity.getPointAddr()));
        pointPerson.setText(convertStr(pointEntity.getDutyPerson()));
    }

    @Override
    public void onTimeSelect(MixedTimePicker mixedTimePicker, Date date) {
        // Both this picker callback and timePicked write mDate; whichever fires last wins.
        this.mDate = date;
        occurTime.setText(TimeUtils.date2String(date, "yyyy年MM月dd日 HH:mm"));
    }

    @Subscriber(tag = "TAG_time_tag")
    void timePicked(TimeEvent timeEvent) {
        // The event time must match "yyyy-MM-dd HH:mm:ss" to parse into mDate.
        this.mDate = TimeUtils.string2Date(timeEvent.getTime(), "yyyy-MM-dd HH:mm:ss");
        occurTime.setText(TimeUtils.date2String(mDate, "yyyy年MM月dd日 HH:mm"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Posts to the UI thread so the presenter can report errors from any thread.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touching outside does not close it, but cancelling
        // it, such as with back, cancels the presenter's running task.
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
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        // Posts "1" on the "supervise_evnet" tag before finishing, so subscribers to that tag
        // receive it.
        EventBus.getDefault().post("1", "supervise_evnet");
        finish();
    }

    private String convertStr(String s) {

        // Null or empty values show the fixed placeholder so detail rows are never blank.
        return TextUtils.isEmpty(s) ? "暂无" : s;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant must cover all four media permissions; the lone location grant from initData or
        // the photo button also uses code 1 and stops here.
        if (perms.size() != mPerms.length) {
            return;
        }
        // Code 1 repeats the photo flow from doClick and code 2 the video flow, with the same caps
        // and power checks.
        if (requestCode == 1) {
            if (mTpDatas.size() == 9) {
                ArmsUtils.makeText(this, "最多只能选择9张图片");
                return;
            }
            new PickPhotoTypeDialog(activity, mPresenter.getPowerEn() != null && (mPresenter.getPowerEn().getSupervise_send_camera() == 1), which -> {
                switch (which) {
                    case 0:
                        PictureSelector.create(this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(true)
                                .cropCompressQuality(70)
                                .forResult(909);
                        break;
                    case 1:
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - mTpDatas.size())
                                .previewImage(true)
                                .isCamera(false)
                                .forResult(188);
                        break;
                }
            }).show();
        } else if (requestCode == 2) {
            if (mSpDatas.size() == 3) {
                ArmsUtils.makeText(this, "最多只能选择3个视频");
                return;
            }
            if (mPresenter.getPowerEn() == null || mPresenter.getPowerEn().getSupervise_send_camera() == 0) {
                PictureSelector.create(SuperviseNewActivity.this)
                        .openCamera(PictureMimeType.ofVideo()).previewVideo(true)
                        .cropCompressQuality(70)
                        .forResult(909);
            } else {
                PictureSelector.create(SuperviseNewActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(3 - mSpDatas.size())
                        .previewVideo(true)
                        .forResult(188);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denials for any request code, location included, show the same message.
        showMessage("权限被拒绝，将无法使用对应功能");
    }

    /**
     * Starts a fresh client and geocoder on each call; the listener handles one fix, passes
     * positive coordinates to reverse geocoding and then stops the client.
     */
    public void getLocation() {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        AMapLocationListener mLocationListener = location -> {
            if (location != null) {
                // Non-zero error codes are ignored silently; only a zero code with non-positive
                // coordinates shows a message.
                if (location.getErrorCode() == 0) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    if (latitude > 0 && longitude > 0) {

                        getAddressByLatlng(location.getLatitude(), location.getLongitude());
                    } else {
                        showMessage("位置信息获取失败，请稍后重试");
                    }
                }
            }
            // Stops after the first callback even when location is null, making each call a single
            // fix despite the interval set below.
            mLocationClient.stopLocation();
        };
        // A new client is created on every call to getLocation; the previous one is released first.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A 10000 ms interval and a 10000 ms network timeout; mock locations are refused.
        mLocationOption.setInterval(10000);
        mLocationOption.setMockEnable(false);
        mLocationOption.setHttpTimeOut(10000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the client so no callback reaches a destroyed activity; nulling it
        // matches the check in getLocation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private void getAddressByLatlng(double latitude, double longitude) {
        //逆编码地址
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        // Reverse geocodes within a 500 radius of the fix; the answer arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(lp, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Forward geocoding is never requested here, so this callback is left empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 没有附近道路时不保存地址
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getRoads() == null
                || regeocodeResult.getRegeocodeAddress().getRoads().isEmpty()) {
            return;
        }
        // Only the first road is kept; its id is replaced by the full formatted address before it
        // is stored as JSON.
        RegeocodeRoad road = regeocodeResult.getRegeocodeAddress().getRoads().get(0);
        road.setId(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(road));
        // The timestamp pairs with the road above, letting the watermark step apply its 180000 ms
        // freshness rule.
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }
}
