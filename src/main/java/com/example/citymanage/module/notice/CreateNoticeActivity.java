/*
 * Gathers a notice's recipients, type, title, scheduled time and content, plus up to nine images,
 * three videos and three attachments, then submits them through the presenter. Contact, media and
 * file pickers report back through onActivityResult. The type popup reports through selectItem,
 * and the time picker through an EventBus event. Each of these fills a field here. On submit the
 * inputs are checked in turn, attachments are uploaded first, then images and videos, and send
 * finally builds the request map. mAllList holds every chosen recipient and is what gets sent,
 * while the injected mSelectList is cut to four for the recipient grid.
 */
package com.example.citymanage.module.notice;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.MediaFile;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.event.TimeEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.popup.BasePopupFromTop;
import com.example.citymanage.module.notice.adapter.CreateNoticeFjAdapter;
import com.example.citymanage.module.notice.adapter.CreateNoticeSpAdapter;
import com.example.citymanage.module.notice.adapter.CreateNoticeTpAdapter;
import com.example.citymanage.module.notice.di.CreateNoticeContract;
import com.example.citymanage.module.notice.di.CreateNoticeModule;
import com.example.citymanage.module.notice.di.CreateNoticePresenter;
import com.example.citymanage.module.notice.di.DaggerCreateNoticeComponent;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.example.citymanage.weight.TimePickDialog;
import com.example.citymanage.weight.filepicker.EssFile;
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

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 通知管理模块--创建通知
 */
@Route(path = "/PAGE/notice/create")
public class CreateNoticeActivity extends MySupportActivity<CreateNoticePresenter> implements CreateNoticeContract.View, BasePopupFromTop.ItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * onActivityResult shows mAdd once recipients exist and shows mAddTemp while there are none.
     */
    @BindView(R.id.add_tp_iv)
    ImageView mAdd;
    @BindView(R.id.add_tp_iv2)
    ImageView mAddTemp;
    @BindView(R.id.title_et)
    EditText mTitleEt;
    @BindView(R.id.notice_time_tv)
    TextView mBookTimeTV;
    @BindView(R.id.notice_content_et1)
    EditText mContentEt;
    @BindView(R.id.tv_type)
    TextView mTvType;
    /**
     * Shows "共N人", where N is the size of mAllList, not of the trimmed mSelectList.
     */
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @BindView(R.id.tp_rv)
    RecyclerView mTpRv;//图片
    @BindView(R.id.sp_rv)
    RecyclerView mSpRv;//视频
    @BindView(R.id.fj_rv)
    RecyclerView mFjRv;//附件
    @BindView(R.id.sjr_rv)
    RecyclerView mSJRRv;//收件人

    /**
     * initRv binds this adapter to the four-column recipient grid and hands its item clicks to the
     * presenter.
     */
    @Inject
    SuperviseNewAdapter mSnAdapter;//已添加列表的adapter

    /**
     * Supplied by Dagger. After a contact pick it holds at most four people for display. Submit
     * refuses to go on while it is empty.
     */
    @Inject
    List<ContactPerson> mSelectList;//从联系人列表中选取出来的
    /**
     * The full recipient selection. Its ids become "recipients" in send. While it is empty, the
     * recipient row opens the contact picker instead of the selected-person list.
     */
    private List<ContactPerson> mAllList = new ArrayList<>();

    @BindView(R.id.ll_tp)
    LinearLayout mTpLayout;//包裹图片显示的布局
    @BindView(R.id.ll_sp)
    LinearLayout mSpLayout;//包裹视频显示的布局
    @BindView(R.id.ll_fj)
    LinearLayout mFjLayout;//包裹附件显示的布局

    private Dialog progressDialog;//上传数据时中间的转圈

    /**
     * These lists back the three adapters. doClick enforces the caps of nine images, three videos
     * and three attachments before any picker opens.
     */
    private List<LocalMedia> mTpDatas = new ArrayList<>();//放图片的集合
    private List<LocalMedia> mSpDatas = new ArrayList<>();//放视频的集合
    private List<MediaFile> mFjDatas = new ArrayList<>();//放附件的集合

    private BasePopupFromTop mPopup;
    /**
     * "-1" means no type has been chosen yet. selectItem replaces it with the popup item's id, "1"
     * or "2", and send puts it under "type".
     */
    private String status = "-1";

    private CreateNoticeTpAdapter mTpAdapter;
    private CreateNoticeSpAdapter mSpAdapter;
    private CreateNoticeFjAdapter mFjAdapter;

    /**
     * The media pickers open only when all four of these are granted. onPermissionsGranted
     * compares the granted count against this array's length.
     */
    private String[] mPerms = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, mSelectList and mSnAdapter. initRv uses mSnAdapter and mPresenter,
        // so injection has to be done before initData runs.
        DaggerCreateNoticeComponent.builder()
                .appComponent(appComponent)
                .createNoticeModule(new CreateNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRv();
        //类型选择下拉popup
        mPopup = new BasePopupFromTop(activity, this);
        // The ids given here become the value of status when the user picks an item.
        List<SubdistrictBean> list = new ArrayList<>();
        list.add(new SubdistrictBean("1", "普通", false));
        list.add(new SubdistrictBean("2", "紧急", false));
        mPopup.setData(false, list);

        // Uses request code 1 with a single permission. onPermissionsGranted returns early on it
        // because one grant is not four, so no picker opens here.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们读取文件权限", 1, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void initRv() {

        //图片
        mTpRv.setLayoutManager(new GridLayoutManager(this, 3));
        mTpAdapter = new CreateNoticeTpAdapter(mTpDatas);
        mTpRv.setAdapter(mTpAdapter);
        // Tapping an image opens the full-screen preview over all images, starting at the tapped
        // one. Deleting an image removes it and hides the whole section once the list is empty.
        mTpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tp_iv:
                    PictureSelector.create(CreateNoticeActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, mTpDatas);
                    break;
                case R.id.del_iv:
                    mTpDatas.remove(position);
                    mTpAdapter.notifyDataSetChanged();
                    mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                    break;
            }
        });

        //视频
        mSpRv.setLayoutManager(new GridLayoutManager(this, 3));
        mSpAdapter = new CreateNoticeSpAdapter(mSpDatas);
        mSpRv.setAdapter(mSpAdapter);
        mSpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.del_iv://删除
                    mSpDatas.remove(position);
                    mSpAdapter.notifyDataSetChanged();
                    mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                    break;
                case R.id.tp_iv://放大预览
                    // Plays the tapped video from its local path.
                    PictureSelector.create(CreateNoticeActivity.this).externalPictureVideo(mSpDatas.get(position).getPath());
                    break;
            }
        });

        //附件
        mFjRv.setLayoutManager(new GridLayoutManager(this, 3));
        mFjAdapter = new CreateNoticeFjAdapter(mFjDatas);
        mFjRv.setAdapter(mFjAdapter);
        mFjAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.del_iv://删除
                    mFjDatas.remove(position);
                    mFjAdapter.notifyDataSetChanged();
                    mFjLayout.setVisibility(mFjDatas.size() == 0 ? View.GONE : View.VISIBLE);
                    break;
            }
        });

        //已选列表
        mSJRRv.setLayoutManager(new GridLayoutManager(activity, 4));
        mSnAdapter.bindToRecyclerView(mSJRRv);
        // The presenter itself is the click listener for recipient items.
        mSnAdapter.setOnItemClickListener(mPresenter);
    }


    @OnClick({R.id.toolbar_left, R.id.type_ll, R.id.notice_layout_time, R.id.create_notice_tv, R.id.contact_ll, R.id.add_fj_ll, R.id.add_sp_ll, R.id.add_tp_ll})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.type_ll:
                //类型选择
                mPopup.showPopupWindow(mTvType);
                break;
            case R.id.notice_layout_time:
                //选择时间
                new TimePickDialog().show(getSupportFragmentManager(), "time-pick");
                break;
            case R.id.create_notice_tv:
                // Checks run in this order: recipients, type, title, time, content. The first one
                // that fails shows its message and stops the submit.
                if (mSelectList.size() == 0) {
                    showMessage("请选收件人");
                    return;
                }
                if ("-1".equals(status)) {
                    showMessage("请选类型");
                    return;
                }
                if (TextUtils.isEmpty(mTitleEt.getText().toString().trim())) {
                    showMessage("请输入标题");
                    return;
                }
                if (mDate == null) {
                    showMessage("请选择定时");
                    return;
                }
                if (TextUtils.isEmpty(mContentEt.getText().toString().trim())) {
                    showMessage("请输入内容");
                    return;
                }
                // Collects the local path of each attachment for upload.
                List<String> list = new ArrayList<>();
                for (MediaFile fb : mFjDatas) {
                    list.add(fb.getFileUrl());
                }
                // With attachments, the presenter uploads them first. Without any, the chain
                // starts at upFjFinish right away.
                if (mFjDatas.size() > 0) {//有附件需要先上传附件  --》之后再上传提交的信息
                    mPresenter.uploadFj(list);
                } else {
                    upFjFinish();
                }
                break;
            case R.id.contact_ll:
                //新增选择联系人
                if (mAllList.size() == 0) {//跳转到联系人列表
                    // With no recipients yet this opens the contact picker (code 100). Otherwise
                    // it opens the selected-person list with the full selection (code 101) so the
                    // user can edit it.
                    ARouter.getInstance().build("/PAGE/supervise/contact").navigation(this, 100);
                } else {//跳转到已选人员列表
                    ARouter.getInstance().build("/PAGE/notice/person_list").withSerializable("list", (Serializable) mAllList).navigation(this, 101);
                }
                break;
            case R.id.add_tp_ll://新增上传图片
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    // The picker limit is the room that is left. For example, with 4 images
                    // already added, up to 9 - 4 = 5 more can be picked.
                    if (mTpDatas.size() == 9) {
                        ArmsUtils.makeText(this, "最多只能选择9张图片");
                    } else {
                        // A stored notice_camera of 0 opens the camera, and any other value opens
                        // the gallery. Both return with request code 188.
                        if (SPUtils.getObject(this, PowerEntity.class).getNotice_camera() == 0) {
                            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).maxSelectNum(9 - mTpDatas.size()).previewImage(true).compress(true).cropCompressQuality(70).forResult(188);
                        } else {
                            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(9 - mTpDatas.size()).previewImage(true).compress(true).cropCompressQuality(70).forResult(188);
                        }
                    }
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.add_sp_ll://新增上传视频
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    if (mSpDatas.size() == 3) {
                        ArmsUtils.makeText(this, "最多只能选择3个视频");
                    } else {
                        if (SPUtils.getObject(this, PowerEntity.class).getNotice_camera() == 0) {
                            PictureSelector.create(this).openCamera(PictureMimeType.ofVideo()).maxSelectNum(3 - mSpDatas.size()).previewVideo(true).forResult(188);
                        } else {
                            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).maxSelectNum(3 - mSpDatas.size()).previewVideo(true).forResult(188);
                        }
                    }
                } else {
                    // Request code 2 tells onPermissionsGranted to reopen the video picker, not
                    // the image picker.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 2, mPerms);
                }
                break;
            case R.id.add_fj_ll://新增选择附件
                if (mFjDatas.size() >= 3) {
                    ArmsUtils.makeText(this, "最多只能选择3个附件");
                } else {
                    // The file picker's result comes back under request code 1000.
                    ARouter.getInstance().build("/PAGE/select_file").navigation(this, 1000);
                }
                break;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, changes nothing.
        if (resultCode == RESULT_OK) {
            List<ContactPerson> list;
            switch (requestCode) {
                case 100://新增
                    // Codes 100 and 101 are handled the same way: the returned list replaces both
                    // the display list and the full list.
                    list = (List<ContactPerson>) data.getSerializableExtra("selectList");
                    if (list == null) return;
                    mSelectList.clear();
                    mAllList.clear();
                    mSelectList.addAll(list);
                    mAllList.addAll(list);
                    // Removes indices 3 up to, but not including, the last one. With 6 people,
                    // indices 3 and 4 go, which leaves the first three plus the last: four shown,
                    // while mAllList keeps all six.
                    if (mSelectList.size() > 4) {
                        mSelectList.subList(3, mSelectList.size() - 1).clear();
                    }
                    if (mSelectList.size() != 0) {
                        mAddTemp.setVisibility(View.GONE);
                        mAdd.setVisibility(View.VISIBLE);
                        mTvNum.setText("共" + mAllList.size() + "人");
                        mTvNum.setVisibility(View.VISIBLE);
                    } else {
                        mAddTemp.setVisibility(View.VISIBLE);
                        mTvNum.setVisibility(View.GONE);
                        mAdd.setVisibility(View.GONE);
                    }
                    mSnAdapter.notifyDataSetChanged();
                    break;
                case 101://更新
                    list = (List<ContactPerson>) data.getSerializableExtra("selectList");
                    if (list == null) return;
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
                    } else {
                        mAddTemp.setVisibility(View.VISIBLE);
                        mTvNum.setVisibility(View.GONE);
                        mAdd.setVisibility(View.GONE);
                    }
                    mSnAdapter.notifyDataSetChanged();
                    break;
                case 188://图片或视频
                    // Images and videos share code 188. The first item's type decides which list
                    // receives the whole batch.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias.size() <= 0) return;
                    switch (PictureMimeType.pictureToVideo(medias.get(0).getPictureType())) {
                        case PictureConfig.TYPE_IMAGE:
                            mTpDatas.addAll(medias);
                            mTpAdapter.notifyDataSetChanged();
                            mTpLayout.setVisibility(mTpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            mSpDatas.addAll(medias);
                            mSpAdapter.notifyDataSetChanged();
                            mSpLayout.setVisibility(mSpDatas.size() == 0 ? View.GONE : View.VISIBLE);
                            break;
                    }
                    break;
                case 1000://附件
                    // 获取选中结果
                    ArrayList<EssFile> selectedFiles = data.getParcelableArrayListExtra("extra_result_selection");
                    // Each picked file becomes a MediaFile of type 3. Its name is the text after
                    // the last "/" in its path. A path without "/" gets no name.
                    for (EssFile file : selectedFiles) {
                        MediaFile fb = new MediaFile();
                        fb.setFileType(3);
                        fb.setFileUrl(file.getmFilePath());
                        if (file.getmFilePath().contains("/")) {
                            String[] temp = file.getmFilePath().split("/");
                            fb.setFileName(temp[temp.length - 1]);
                        }
                        mFjDatas.add(fb);
                        mFjAdapter.notifyDataSetChanged();
                        mFjLayout.setVisibility(mFjDatas.size() == 0 ? View.GONE : View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Posted to the UI thread so that presenter callbacks from other threads can show the
        // toast.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused. Cancelling it, for example with back, cancels the
        // presenter's running task. Upload callbacks call this and hideLoading on the upload's
        // thread, so both run on the UI thread, in the order they were called.
        runOnUiThread(() -> {
            if (progressDialog == null) {
                progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.weight_dialog_progress);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(dialogInterface -> mPresenter.cancelTask());
            }
            progressDialog.show();
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            // The null and isShowing checks let this run safely before showLoading has ever built
            // the dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 将整个数据发送出去
     *
     * @param list 附件的list
     */
    @Override
    public void send(List<PostFileBean> list) {
        //收件人id
        List<Long> person = new ArrayList<>();
        // Ids come from the full list, so recipients cut from the grid are still included.
        for (ContactPerson p : mAllList) {
            person.add(Long.valueOf(p.getId()));
        }
        //创建参数
        Map<String, Object> map = new HashMap<>();
        // The session token is read from shared preferences.
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("content", CommonUtils.replaceBlank(mContentEt.getText().toString().trim()));
        map.put("title", mTitleEt.getText().toString().trim());
        map.put("type", status);
        // "files" is always present. It is an empty list when nothing was uploaded.
        if (list != null && list.size() > 0) {
            map.put("files", list);
        } else {
            map.put("files", new ArrayList<PostFileBean>());
        }
        // Contains the time text from the last TimeEvent. Submit checks earlier that it is not
        // null.
        map.put("timing", mDate);
        map.put("recipients", person);
        //之后再上传提交的信息
        mPresenter.submitNotice(map);
    }

    /**
     * 附件上传完成后上传图片/视频，没有则直接提交
     */
    @Override
    public void upFjFinish() {
        // Picks the next step from what is left to upload: both images and videos together, then
        // images only, then videos only. Only when there are no images or videos does it call
        // send, passing the presenter's attachment list if attachments exist and null otherwise.
        List<String> mTpList = new ArrayList<>();
        for (LocalMedia m : mTpDatas) {
            mTpList.add(m.getPath());
        }
        List<String> mSpList = new ArrayList<>();
        for (LocalMedia m : mSpDatas) {
            mSpList.add(m.getPath());
        }
        if (mTpList.size() > 0 && mSpList.size() > 0) {
            mPresenter.uploadBoth(mTpList, mSpList);
        } else if (mTpList.size() > 0) {
            mPresenter.uploadPic(mTpList);
        } else if (mSpList.size() > 0) {
            mPresenter.uploadVid(mSpList);
        } else if (mFjDatas.size() > 0) {
            // Attachments only: they have already been uploaded, so the presenter's list of
            // uploaded files goes straight to send.
            send(mPresenter.getFjList());
        } else {
            send(null);
        }
    }

    //选择类型（普通/紧急）
    @Override
    public void selectItem(SubdistrictBean item) {
        // Shows the chosen name and stores its id as the notice type.
        mTvType.setText(item.getSubdistrictName());
        status = item.getSubdistrictId();
    }

    private String mDate;

    //选择时间完成
    @Subscriber(tag = "TAG_time_tag")
    void timePicked(TimeEvent event) {
        // Delivered by EventBus under the tag "TAG_time_tag" once the time dialog is confirmed.
        // The value is both shown and kept for send.
        mDate = event.getTime();
        mBookTimeTV.setText(event.getTime());
    }

    /**
     * 以下为权限操作
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Acts only when all of mPerms were granted. Partial grants, and the single-permission
        // request from initData, are ignored here.
        if (perms.size() != mPerms.length) return;
        if (requestCode == 1) {
            //图片
            if (mTpDatas.size() == 9) {
                ArmsUtils.makeText(this, "最多只能选择9张图片");
            } else {
                // After permissions are granted this always opens the gallery, whatever
                // notice_camera is set to.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(9 - mTpDatas.size()).previewImage(true).forResult(188);
            }
        } else if (requestCode == 2) {
            //视频
            if (mSpDatas.size() == 3) {
                ArmsUtils.makeText(this, "最多只能选择3个视频");
            } else {
                PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).maxSelectNum(3 - mSpDatas.size()).previewVideo(true).forResult(188);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial, for any request code, shows this same message.
        showMessage("权限被拒绝，将无法使用对应功能");
    }
}
