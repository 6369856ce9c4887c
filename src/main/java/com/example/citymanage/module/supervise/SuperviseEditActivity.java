/*
 * Edits an existing supervise record and submits it again: the routed detail object seeds the
 * time, title, content, receivers, point, indicators, occurrence place and the remote photos and
 * videos. The user changes these through pickers that report back by request code in
 * onActivityResult or by event-bus tags. On send, the fields are checked, the presenter uploads
 * media, and send merges the uploaded files with the original remote ones before building the
 * request body. mType picks one of two forms: 0 is a point with duty data and indicators, any
 * other value is a typed point name. Taking a photo also refreshes a cached reverse-geocoded
 * address, which camera photos receive as a watermark.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.example.citymanage.R2;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.CriterionSubBean;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PointEntity;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity.ReceiversBean;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity.SubInfo;
import com.example.citymanage.app.event.TimeEvent;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.notice.adapter.CreateNoticeSpAdapter;
import com.example.citymanage.module.notice.adapter.CreateNoticeTpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseEditComponent;
import com.example.citymanage.module.supervise.di.SuperviseEditContract;
import com.example.citymanage.module.supervise.di.SuperviseEditModule;
import com.example.citymanage.module.supervise.di.SuperviseEditPresenter;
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

import java.io.File;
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
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/supervise/edit")
public class SuperviseEditActivity extends MySupportActivity<SuperviseEditPresenter> implements
    SuperviseEditContract.View, MixedTimePicker.OnTimeSelectListener, EasyPermissions.PermissionCallbacks,
    GeocodeSearch.OnGeocodeSearchListener {

  @BindView(R2.id.title)
  TextView title;
  @BindView(R2.id.occur_time)
  TextView occurTime;
  @BindView(R2.id.point_name)
  TextView pointName;
  @BindView(R2.id.point_phone)
  TextView pointPhone;
  @BindView(R2.id.point_address)
  TextView pointAddress;
  @BindView(R2.id.point_person)
  TextView pointPerson;
  @BindView(R2.id.content)
  EditText content;
  @BindView(R2.id.sjr_rv)
  RecyclerView mSJRRv;
  @BindView(R2.id.tp_rv)
  RecyclerView mTpRv;
  @BindView(R2.id.tp_layout)
  LinearLayout mTpLayout;
  @BindView(R2.id.sp_rv)
  RecyclerView mSpRv;
  @BindView(R2.id.sp_layout)
  LinearLayout mSpLayout;
  @BindView(R2.id.tv_num)
  TextView mTvNum;
  @BindView(R2.id.add_temp)
  ImageView mAddTemp;
  @BindView(R2.id.add)
  ImageView mAdd;
  @BindView(R2.id.tv_fsd)
  TextView mTvFsd;
  @BindView(R2.id.tv_zb)
  TextView mTvZb;
  @BindView(R2.id.em_dwmc)
  EditText mEtDwmc;
  @BindView(R2.id.tv_hint)
  TextView tvHint;
  @BindView(R2.id.rl_zrr)
  RelativeLayout mRlZrr;
  @BindView(R2.id.rl_zrrdh)
  RelativeLayout mRlZrrdh;
  @BindView(R2.id.rl_dwmc)
  RelativeLayout mRlDwmc;
  @BindView(R2.id.rl_dwdz)
  RelativeLayout mRlDwdz;
  @BindView(R2.id.rl_dwmc_1)
  RelativeLayout mRlDwmc1;
  @BindView(R2.id.rl_zb)
  RelativeLayout mRlZb;

  /**
   * Image entries whose paths are either local files or remote URLs copied from the record; send
   * tells them apart by whether the path is a readable file, and doClick caps the list at 9.
   */
  private List<LocalMedia> mTpDatas = new ArrayList<>();
  /**
   * Video entries with the same local-or-remote path rule as the images, capped at 3.
   */
  private List<LocalMedia> mSpDatas = new ArrayList<>();
  /**
   * Receivers shown in the grid, trimmed to four entries, while mAllList keeps every receiver and
   * is what send posts as recipients.
   */
  @Inject
  List<ContactPerson> mSelectList;
  private List<ContactPerson> mAllList = new ArrayList<>();
  @Inject
  SuperviseNewAdapter mSnAdapter;
  private CreateNoticeTpAdapter mTpAdapter;
  private CreateNoticeSpAdapter mSpAdapter;
  /**
   * Occurrence time; a null value blocks sending.
   */
  private Date mDate;
  private PoiItem mPoiItem;
  /**
   * Only set for type 0, from the record in setData or from pointPicked; send reads it without a
   * null check, relying on doClick's validation.
   */
  private PointEntity.PointBean pointEntity;
  @Autowired(name = "KEY_OBJECT")
  SuperviseDetailEntity superviseDetail;
  /**
   * When positive, the receiver preview is cleared in setData and the value is posted as oldSupId.
   */
  @Autowired(name = "KEY_ID")
  long supId;
  private Dialog progressDialog;
  int mType = 0;
  /**
   * Selected indicators; in type 0 setData replaces this with the record's own list.
   */
  private List<SubInfo> mSubId = new ArrayList<>();
  private AMapLocationClient mLocationClient = null;

  /**
   * onPermissionsGranted reopens a picker only when all four of these are granted in one callback.
   */
  private String[] mPerms = {Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE,
  };

  /**
   * Builds the component that injects mPresenter, mSelectList and mSnAdapter, which initRv and
   * setData use.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSuperviseEditComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .superviseEditModule(new SuperviseEditModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_supervise_edit;
  }

  /**
   * Finishes at once if the detail object could not be injected, because every later step reads
   * it.
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (superviseDetail == null) {
      finish();
      return;
    }
    // initRv must run before setData, since setData notifies the adapters that initRv creates.
    initRv();
    setData();

    // Time picker results come back through onTimeSelect.
    mPresenter.initTimePicker(this);

    // Asks for location early so camera photos can carry a current address in their watermark.
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      EasyPermissions.requestPermissions(
          SuperviseEditActivity.this, "为了更好的体验,您需要授予我们定位权限", 1,
          Manifest.permission.ACCESS_FINE_LOCATION);
    }
  }

  private void initRv() {

    mTpRv.setLayoutManager(new GridLayoutManager(this, 3));
    mTpAdapter = new CreateNoticeTpAdapter(mTpDatas);
    mTpRv.setAdapter(mTpAdapter);
    // Delete removes the item and hides the section once it is empty; tapping a readable local
    // file opens the editor, while a remote URL only opens a preview.
    mTpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.del_iv:
          mTpDatas.remove(position);
          mTpAdapter.notifyDataSetChanged();
          mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
          break;
        case R.id.tp_iv:
          File file = new File(mTpDatas.get(position).getPath());
          if (file.exists() && file.isFile() && file.canRead()) {
            PictureEditorDialog.newInstance()
                .setBitmapPath(mTpDatas.get(position).getPath())
                .setEditorFinishCallback(path -> {
                  // The edited file's path replaces the entry's path, so the item then counts as a
                  // local file.
                  mTpDatas.get(position).setPath(path);
                  mTpAdapter.notifyItemChanged(position);
                })
                .show(getSupportFragmentManager());
          } else {
            PictureSelector.create(SuperviseEditActivity.this)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(position, mTpDatas);
          }
          break;
      }
    });
    mSpRv.setLayoutManager(new GridLayoutManager(this, 3));
    mSpAdapter = new CreateNoticeSpAdapter(mSpDatas);
    mSpRv.setAdapter(mSpAdapter);
    // Same delete rule as the images; a tap plays the video from its path.
    mSpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.del_iv:
          mSpDatas.remove(position);
          mSpAdapter.notifyDataSetChanged();
          mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);
          break;
        case R.id.tp_iv:
          PictureSelector.create(SuperviseEditActivity.this)
              .externalPictureVideo(mSpDatas.get(position).getPath());
          break;
      }
    });
    // Four-column receiver grid; the presenter handles item clicks.
    mSJRRv.setLayoutManager(new GridLayoutManager(activity, 4));
    mSnAdapter.bindToRecyclerView(mSJRRv);
    mSnAdapter.setOnItemClickListener(mPresenter);
  }

  private void setData() {
    mType = superviseDetail.getSupType();
    // Remote files become LocalMedia entries whose path is the file URL; send later matches these
    // URLs back to the record's file keys.
    for (MediaInfo picture : superviseDetail.getFiles().getPictures()) {
      LocalMedia localMedia = new LocalMedia();
      localMedia.setPath(picture.getFileUrl());
      mTpDatas.add(localMedia);
    }
    for (MediaInfo info : superviseDetail.getFiles().getVideos()) {
      LocalMedia localMedia = new LocalMedia();
      localMedia.setPath(info.getFileUrl());
      mSpDatas.add(localMedia);
    }
    mTpAdapter.notifyDataSetChanged();
    mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
    mSpAdapter.notifyDataSetChanged();
    mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);

    // The server time is parsed in full form and shown only to the minute.
    mDate = TimeUtils.string2Date(superviseDetail.getOccurTime(), "yyyy-MM-dd HH:mm:ss");
    occurTime.setText(TimeUtils.date2String(mDate, "yyyy年MM月dd日 HH:mm"));

    title.setText(superviseDetail.getTitle());
    content.setText(superviseDetail.getContent());
    // Each receiver is added to both lists as separate ContactPerson objects.
    for (ReceiversBean bean : superviseDetail.getReceivers()) {
      mAllList.add(new ContactPerson(bean.getReceiverName(), bean.getReceiverGender(), bean.getReceiverId(),
          bean.getPortrait()));
      mSelectList.add(new ContactPerson(bean.getReceiverName(), bean.getReceiverGender(), bean.getReceiverId(),
          bean.getPortrait()));
    }
    // With 6 receivers, subList(3, 5) removes indices 3 and 4, which leaves indices 0, 1, 2 and 5;
    // with 5 it removes index 3. Either way four remain, and the count label still shows the full
    // size.
    if (mSelectList.size() > 4) {
      mSelectList.subList(3, mSelectList.size() - 1).clear();
    }
    // A positive supId empties the preview, so the send check forces the receivers to be picked
    // again.
    if (supId > 0)
      mSelectList.clear();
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

    // Type 0 builds pointEntity from the record, so sending passes validation without picking the
    // point again.
    if (mType == 0) {
      mRlZb.setVisibility(View.VISIBLE);
      mRlDwmc.setVisibility(View.GONE);
      mRlDwmc1.setVisibility(View.VISIBLE);

      pointEntity = new PointEntity.PointBean();
      pointEntity.setDutyPerson(superviseDetail.getDutyPerson());
      pointEntity.setDutyPhone(superviseDetail.getDutyPhone());
      pointEntity.setPointAddr(superviseDetail.getPointAddr());
      pointEntity.setPointName(superviseDetail.getPointName());
      pointEntity.setPointId(superviseDetail.getPointId());

      pointName.setText(convertStr(pointEntity.getPointName()));
      pointPhone.setText(convertStr(pointEntity.getDutyPhone()));
      pointAddress.setText(convertStr(pointEntity.getPointAddr()));
      pointPerson.setText(convertStr(pointEntity.getDutyPerson()));

      // The PoiItem holds the stored occurrence coordinates, name and address; send reads its
      // title, snippet and coordinates back.
      mPoiItem = new PoiItem("", new LatLonPoint(superviseDetail.getAddrLat(),
          superviseDetail.getAddrLon()), superviseDetail.getOccurredName(),
          superviseDetail.getOccurredAddr());
      mTvFsd.setText(mPoiItem.getTitle());
      mSubId = superviseDetail.getSubList();
      // One indicator shows its name; any other count shows the number followed by the unit, e.g.
      // 3 gives "3个" and 0 gives "0个".
      mTvZb.setText(mSubId.size() == 1 ? mSubId.get(0).getSubName() : mSubId.size() + "个");
    }else {
      // The other type hides the duty person, phone, address and indicator rows, and the point
      // name is typed into mEtDwmc.
      mRlDwdz.setVisibility(View.GONE);
      mRlZb.setVisibility(View.GONE);
      mRlZrr.setVisibility(View.GONE);
      mRlZrrdh.setVisibility(View.GONE);

      mRlDwmc.setVisibility(View.VISIBLE);
      mRlDwmc1.setVisibility(View.GONE);

      mPoiItem = new PoiItem("", new LatLonPoint(superviseDetail.getAddrLat(),
          superviseDetail.getAddrLon()), superviseDetail.getOccurredName(),
          superviseDetail.getOccurredAddr());
      mTvFsd.setText(mPoiItem.getTitle());
      mEtDwmc.setText(superviseDetail.getPointName());
    }
  }

  @OnClick({R2.id.toolbar_left, R2.id.supervise_layout_time, R2.id.supervise_send,
      R2.id.rl_zb,
      R2.id.contact_ll, R2.id.add_tp_ll, R2.id.add_sp_ll, R2.id.rl_fsd, R2.id.rl_dwmc_1})
  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_left:
        finish();
        break;
      case R.id.rl_dwmc_1:
        // The picked point arrives through the TAG_point_pick_tag event handled by pointPicked.
        ARouter.getInstance().build("/PAGE/point/type").withInt("KEY_TYPE", 3)
            .navigation();
        break;
      case R.id.rl_zb:
        // Indicators are listed per point id, so a point must be chosen first.
        if (pointEntity == null) {
          showMessage("请先选择点位");
          return;
        }
        // Request 103 returns the chosen indicators, which onActivityResult turns into mSubId.
        ARouter.getInstance().build("/PAGE/supervise/select")
            .withString("pointId", "" + pointEntity.getPointId())
            .withObject("KEY_LIST", mSubId)
            .navigation(this, 103);
        break;
      case R.id.rl_fsd:
        // Request 104 returns the occurrence PoiItem.
        startActivityForResult(new Intent(this, SuperviseNewSelectActivity.class), 104);
        break;
      case R.id.supervise_layout_time:
        // The chosen time arrives through the TAG_time_tag event handled by timePicked.
        new TimePickDialog().show(getSupportFragmentManager(), "time-pick");
        break;
      case R.id.contact_ll:
        // With no receivers yet, the contact picker opens (100); otherwise the list editor opens
        // with the current receivers (101). Both return "selectList".
        if (mAllList.size() == 0) {
          ARouter.getInstance().build("/PAGE/supervise/contact").navigation(
              SuperviseEditActivity.this, 100);
        } else {
          ARouter.getInstance().build("/PAGE/notice/person_list")
              .withSerializable("list", (Serializable) mAllList).navigation(
              SuperviseEditActivity.this, 101);
        }
        break;
      case R.id.add_tp_ll:
        // Each add-photo tap refreshes the location so the cached watermark address stays within
        // its three-minute window; this happens whether or not the media permissions are held.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
          EasyPermissions.requestPermissions(SuperviseEditActivity.this, "为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        } else getLocation();

        if (EasyPermissions.hasPermissions(this, mPerms)) {
          if (mTpDatas.size() == 9) {
            ArmsUtils.makeText(this, "最多只能选择9张图片");
            return;
          }

          // The dialog flag is true only when a power entity exists and its camera flag equals 1.
          // Choice 0 opens the camera (909); choice 1 opens the gallery limited to the free slots,
          // e.g. 4 images allow 5 more (188).
          new PickPhotoTypeDialog(activity, !(mPresenter.getPowerEn() == null || mPresenter.getPowerEn().getSupervise_send_camera() != 1), type -> {
            switch (type) {
              case 0:
                PictureSelector.create(SuperviseEditActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .previewImage(true)
                    .cropCompressQuality(70)
                    .forResult(909);
                break;
              case 1:
                PictureSelector.create(SuperviseEditActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9 - mTpDatas.size())
                    .previewImage(true)
                    .isCamera(false)
                    .forResult(188);
                break;
            }
          })
              .show();
        } else {
          EasyPermissions.requestPermissions(SuperviseEditActivity.this,
              "本功能需要您赋予相应权限才可使用", 1, mPerms
          );
        }
        break;
      case R.id.add_sp_ll:
        // Request code 2, unlike 1 for images, lets onPermissionsGranted reopen the video picker.
        if (EasyPermissions.hasPermissions(this, mPerms)) {
          if (mSpDatas.size() == 3) {
            ArmsUtils.makeText(this, "最多只能选择3个视频");
            return;
          }

          // A non-zero camera flag opens the video gallery with the remaining slots; a null entity
          // or a flag of 0 allows camera recording only.
          if (mPresenter.getPowerEn() != null && mPresenter.getPowerEn().getSupervise_send_camera() != 0) {
            PictureSelector.create(SuperviseEditActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(3 - mSpDatas.size())
                .previewVideo(true)
                .forResult(188);
          } else {
            PictureSelector.create(SuperviseEditActivity.this)
                .openCamera(PictureMimeType.ofVideo())
                .maxSelectNum(3)
                .previewVideo(true)
                .compress(true)
                .cropCompressQuality(70)
                .forResult(909);
          }
        } else {
          EasyPermissions.requestPermissions(SuperviseEditActivity.this,
              "本功能需要您赋予相应权限才可使用", 2, mPerms
          );
        }
        break;
      case R.id.supervise_send:
        // Checks run in order: receivers, time, content, then the point and indicators for type 0
        // or the typed name for other types. The first failure shows a message and stops.
        if (mSelectList.size() == 0) {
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
          if (pointEntity == null) {
            showMessage("请选择点位");
            return;
          }
          // Resets a null list so later code can add to it.
          if (mSubId == null || mSubId.isEmpty()) {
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
        // Paths of every image and video, remote and local, are handed to the presenter, which
        // picks the upload call by which lists are non-empty. With no media at all, send runs
        // directly with null.
        List<String> strings = new ArrayList<>();
        for (LocalMedia mTpData : mTpDatas) {
          strings.add(mTpData.getPath());
        }
        List<String> stringsA = new ArrayList<>();
        for (LocalMedia mSpData : mSpDatas) {
          stringsA.add(mSpData.getPath());
        }
        if (strings.size() > 0 && stringsA.size() > 0) {
          mPresenter.uploadBoth(strings, stringsA);
        } else if (strings.size() > 0) {
          mPresenter.uploadPic(strings);
        } else if (stringsA.size() > 0) {
          mPresenter.uploadVid(stringsA);
        } else {
          send(null);
        }

        break;
    }
  }

  /**
   * Empties both media lists, hides their sections and refreshes the adapters.
   */
  public void clearData() {
    mTpDatas.clear();
    mSpDatas.clear();
    mTpLayout.setVisibility(View.GONE);
    mSpLayout.setVisibility(View.GONE);
    mTpAdapter.notifyDataSetChanged();
    mSpAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled pickers and other non-OK results are ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 909:
        case 188:
          // Camera (909) and gallery (188) results share one path; the media type of the first
          // item decides whether the whole batch goes to images (1) or videos (2).
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          if (selectList.size() <= 0) {
            return;
          }
          switch (PictureMimeType.pictureToVideo(selectList.get(0).getPictureType())) {
            case 1:
              // Only camera photos are watermarked; gallery images are added as they are.
              if (requestCode == 909) {
                for (LocalMedia localMedia : selectList) {
                  long addressTime = DataHelper.getDeviceData(activity, "SP_Address_Time") == null ? 0 :
                      (long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                  String mAddress;
                  // a cached address older than three minutes is treated as unknown
                  if (addressTime > 0 && System.currentTimeMillis() - addressTime < 3 * 60 * 1000) {
                    mAddress = " \uD83D\uDCCD " + new Gson()
                        .fromJson(DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class)
                        .getName();
                  } else {
                    mAddress = " \uD83D\uDCCD 未知位置";
                  }
                  try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side, e.g. 4000x3000 decodes to 2000x1500,
                    // and that smaller watermarked bitmap overwrites the original file.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getPath(), options);

                    // The watermark carries the current hour and minute, plus a date line followed
                    // by the cached address or the unknown-location text.
                    bitmap = WatermarkSettings.createWatermark(activity, bitmap,
                        TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"),
                        TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + mAddress
                    );

                    FileUtil.saveBitmap(bitmap, localMedia.getPath());
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }
              mTpDatas.addAll(selectList);
              mTpAdapter.notifyDataSetChanged();
              mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
              break;
            case 2:
              mSpDatas.addAll(selectList);
              mSpAdapter.notifyDataSetChanged();
              mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);
              break;
          }
          break;
        case 100:
        case 101:
          // Both contact results replace both lists entirely, then use the same four-entry trim
          // and label logic as setData.
          List<ContactPerson> list = (List<ContactPerson>) data.getSerializableExtra("selectList");
          if (list == null) {
            return;
          }
          mSelectList.clear();
          mAllList.clear();
          mSelectList.addAll(list);
          mAllList.addAll(list);

          if (mSelectList.size() > 4) {
            mSelectList.subList(3, mSelectList.size() - 1).clear();
          }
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
        case 103:
          // Rebuilds mSubId in place from the returned indicator beans, keeping only id and name.
          List<CriterionSubBean> subIds = (List<CriterionSubBean>) data.getSerializableExtra("sec");
          mSubId.clear();
          for (CriterionSubBean i : subIds) {
            mSubId.add(new SubInfo(i.getId(), i.getName()));
          }
          mTvZb.setText(mSubId.size() == 1 ? mSubId.get(0).getSubName() : mSubId.size() + "个");
          break;
        case 104:
          // The occurrence PoiItem is replaced and its title shown.
          mPoiItem = data.getParcelableExtra("poiItem");
          mTvFsd.setText(mPoiItem.getTitle());
          break;
      }
    }
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

  }

  /**
   * Called with null when there is no media, and part of the view contract so the presenter can
   * call it. Entries that are not readable local files are matched by URL to the record's original
   * pictures or videos, and their file key is reused with type 1 or 2.
   */
  @Override
  public void send(List<PostFileBean> files) {
    for (LocalMedia localMedia : mTpDatas) {
      File file = new File(localMedia.getPath());
      if (!(file.exists() && file.isFile() && file.canRead())) {
        for (MediaInfo picture : superviseDetail.getFiles().getPictures()) {
          if (picture.getFileUrl().equals(localMedia.getPath())) {
            PostFileBean bean = new PostFileBean();
            bean.setKey(picture.getFileKey());
            bean.setName(picture.getFileName());
            bean.setType(1);
            files.add(bean);
            break;
          }
        }
      }
    }

    for (LocalMedia localMedia : mSpDatas) {
      File file = new File(localMedia.getPath());
      if (!(file.exists() && file.isFile() && file.canRead())) {
        for (MediaInfo info : superviseDetail.getFiles().getVideos()) {
          if (info.getFileUrl().equals(localMedia.getPath())) {
            PostFileBean bean = new PostFileBean();
            bean.setKey(info.getFileKey());
            bean.setName(info.getFileUrl());
            bean.setType(2);
            files.add(bean);
            break;
          }
        }
      }
    }

    // Recipients come from mAllList, the full set, not the trimmed preview.
    List<Long> receives = new ArrayList<>();
    for (ContactPerson person : mAllList) {
      receives.add((long) person.getId());
    }

    Map<String, Object> body = new HashMap<>();
    body.put("token", DataHelper.getStringSF(activity, "SP_Token"));
    body.put("time", TimeUtils.date2String(mDate, "yyyy-MM-dd HH:mm:ss"));
    body.put("title", title.getText().toString());
    body.put("content", content.getText().toString());
    // A null or empty file list is sent as an empty list, never omitted.
    if (files != null && files.size() > 0) {
      body.put("files", files);
    } else {
      body.put("files", new ArrayList<>());
    }
    body.put("recipients", receives);

    // A positive routed id links the submission to the earlier record.
    if (supId > 0) {
      body.put("oldSupId", supId);
    }
    if (mType == 0) {
      body.put("dutyPerson", pointEntity.getDutyPerson());
      body.put("dutyPhone", pointEntity.getDutyPhone());
      body.put("pointAddr", pointEntity.getPointAddr());
      body.put("pointId", pointEntity.getPointId());
      // Occurrence fields are sent only when a place is shown and a PoiItem exists.
      if (!mTvFsd.getText().toString().isEmpty() && mPoiItem != null) {
        body.put("occurredName", mPoiItem.getTitle());
        body.put("occurredAddr", mPoiItem.getSnippet());
        body.put("occurredLon", mPoiItem.getLatLonPoint().getLongitude());
        body.put("occurredLat", mPoiItem.getLatLonPoint().getLatitude());
      }
      // Ids are joined with trailing commas and the last one is cut off, e.g. 5 and 8 give "5,8,"
      // and then "5,8". This needs a non-empty mSubId, which doClick checks for type 0.
      StringBuilder sb = new StringBuilder();
      for (SubInfo info : mSubId) {
        sb.append(info.getSubId()).append(",");
      }
      body.put("subId", sb.substring(0, sb.length() - 1));

      // Type 0 posts through submitSend; other types post through submitSpotSend with the typed
      // point name.
      mPresenter.submitSend(body);
    } else {
      if (!mTvFsd.getText().toString().isEmpty() && mPoiItem != null) {
        body.put("occurredName", mPoiItem.getTitle());
        body.put("occurredAddr", mPoiItem.getSnippet());
        body.put("occurredLon", mPoiItem.getLatLonPoint().getLongitude());
        body.put("occurredLat", mPoiItem.getLatLonPoint().getLatitude());
      }
      body.put("pointName", mEtDwmc.getText().toString().trim());
      mPresenter.submitSpotSend(body);
    }
  }

  /**
   * Returns the loaded record's own id, not the routed supId.
   */
  @Override
  public long getSupId() {
    return superviseDetail.getSupId();
  }

  /**
   * Posts the toast to the UI thread, so any thread can call this.
   */
  @Override
  public void showMessage(@NonNull String message) {
    runOnUiThread(() -> ArmsUtils.makeText(activity, message));
  }

  /**
   * A new point clears the chosen indicators, because indicators are listed per point.
   */
  @Subscriber(tag = "TAG_point_pick_tag")
  void pointPicked(PointEntity.PointBean pointEntity) {
    this.pointEntity = pointEntity;
    pointName.setText(convertStr(pointEntity.getPointName()));
    mTvZb.setText("");
    mSubId.clear();
    pointPhone.setText(convertStr(this.pointEntity.getDutyPhone()));
    pointAddress.setText(convertStr(this.pointEntity.getPointAddr()));
    pointPerson.setText(convertStr(this.pointEntity.getDutyPerson()));
  }

  @Override
  public void onTimeSelect(MixedTimePicker mixedTimePicker, Date date) {
    this.mDate = date;
    occurTime.setText(TimeUtils.date2String(date, "yyyy年MM月dd日 HH:mm"));
  }

  /**
   * Event form of the time pick; it expects the full server format and updates the same mDate as
   * onTimeSelect.
   */
  @Subscriber(tag = "TAG_time_tag")
  void timePicked(TimeEvent event) {
    mDate = TimeUtils.string2Date(event.getTime(), "yyyy-MM-dd HH:mm:ss");
    occurTime.setText(TimeUtils.date2String(mDate, "yyyy年MM月dd日 HH:mm"));
  }

  /**
   * The dialog is built once and reused; cancelling it also cancels the presenter's running task.
   */
  @Override
  public void showLoading() {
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
    finish();
  }

  private String convertStr(String str) {
    return TextUtils.isEmpty(str) ? "暂无" : str;
  }

  /**
   * Acts only when exactly four permissions arrive together. A location-only grant, which also
   * uses request code 1, has size 1 and so opens no picker. Code 1 reopens the image flow and code
   * 2 the video flow, with the same limits as doClick.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    if (perms.size() == mPerms.length) {
      if (requestCode == 1) {
        if (mTpDatas.size() == 9) {
          ArmsUtils.makeText(this, "最多只能选择9张图片");
          return;
        }

        new PickPhotoTypeDialog(activity, !(mPresenter.getPowerEn() == null || mPresenter.getPowerEn().getSupervise_send_camera() != 1), type -> {
          switch (type) {
            case 0:
              PictureSelector.create(SuperviseEditActivity.this)
                  .openCamera(PictureMimeType.ofImage())
                  .maxSelectNum(9)
                  .previewImage(true)
                  .compress(true)
                  .cropCompressQuality(70)
                  .forResult(909);
              break;
            case 1:
              PictureSelector.create(SuperviseEditActivity.this)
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
        if (mPresenter.getPowerEn() != null && mPresenter.getPowerEn().getSupervise_send_camera() != 0)

          PictureSelector.create(SuperviseEditActivity.this)
              .openGallery(PictureMimeType.ofVideo())
              .maxSelectNum(3 - mSpDatas.size())
              .previewVideo(true)
              .forResult(188);
        else {
          PictureSelector.create(SuperviseEditActivity.this)
              .openCamera(PictureMimeType.ofVideo())
              .maxSelectNum(3)
              .previewVideo(true)
              .compress(true)
              .cropCompressQuality(70)
              .forResult(909);
        }
      }
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Any denial, including location, shows the same message.
    showMessage("权限被拒绝，将无法使用对应功能");
  }

  /**
   * Each call creates a new geocoder and a new location client. The listener stops the client
   * after its first callback, so each call gives at most one fix.
   */
  public void getLocation() {
    geocodeSearch = new GeocodeSearch(this);
    geocodeSearch.setOnGeocodeSearchListener(this);

    AMapLocationListener mLocationListener = aMapLocation -> {
      if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
        double latitude = aMapLocation.getLatitude();
        double longitude = aMapLocation.getLongitude();
        // Both coordinates must be positive; a non-zero error code stops silently with no message.
        if (latitude > 0 && longitude > 0) {
          getAddressByLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        } else {
          showMessage("位置信息获取失败，请稍后重试");
        }
      }
      mLocationClient.stopLocation();
    };
    mLocationClient = new AMapLocationClient(getApplicationContext());
    mLocationClient.setLocationListener(mLocationListener);
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    mLocationOption.setInterval(10000);
    mLocationOption.setMockEnable(false);
    mLocationOption.setHttpTimeOut(10000);

    mLocationClient.setLocationOption(mLocationOption);
    mLocationClient.startLocation();
  }

  private void getAddressByLatlng(double latitude, double longitude) {

    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
    // Reverse geocoding within 500 metres runs asynchronously, and its result arrives in
    // onRegeocodeSearched.
    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
    geocodeSearch.getFromLocationAsyn(query);
  }

  private GeocodeSearch geocodeSearch;

  /**
   * Keeps the first nearby road with the formatted address in its id field, as JSON in
   * preferences, plus the time it was saved; the camera watermark reads the road name from here. A
   * result with no roads leaves the old cache and timestamp in place.
   */
  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    if (result == null || result.getRegeocodeAddress() == null
        || result.getRegeocodeAddress().getRoads() == null
        || result.getRegeocodeAddress().getRoads().isEmpty()) {
      return;
    }
    RegeocodeRoad road = result.getRegeocodeAddress().getRoads().get(0);
    road.setId(result.getRegeocodeAddress().getFormatAddress());
    DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(road));
    DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
  }
}
