/*
 * Shows the signed-in user's stored profile and lets them replace the avatar. initData fills the
 * text views and the avatar from the record saved under "SP_UserInfo". Tapping the avatar asks the
 * presenter for a token and, once all four permissions in mPerms are held, opens a single-image
 * gallery picker. The picked file path is kept in path and passed to the presenter's uploadPic;
 * when the presenter calls updateAvatar, that same path is written back into the stored record and
 * shown. The progress dialog is built on the first showLoading and reused, and cancelling it calls
 * the presenter's cancelTask.
 */
package com.example.citymanage.module.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.module.main.di.DaggerMyInfoComponent;
import com.example.citymanage.module.main.di.MyInfoContract;
import com.example.citymanage.module.main.di.MyInfoModule;
import com.example.citymanage.module.main.di.MyInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/base/myinfo")
public class MyInfoActivity extends MySupportActivity<MyInfoPresenter> implements MyInfoContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Set by the members injector during setupActivityComponent and used for both the first avatar
     * load and the refreshed one, so it stays null until that injection has run.
     */
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.user_info_avatar)
    RoundedImageView avatar;
    @BindView(R.id.user_info_name)
    TextView name;
    @BindView(R.id.user_info_sex)
    TextView sex;
    @BindView(R.id.user_info_phone)
    TextView phone;
    @BindView(R.id.user_info_duty)
    TextView duty;
    @BindView(R.id.user_info_unit)
    TextView unit;

    private Dialog progressDialog;
    /**
     * The gallery opens only when all four are held; both the click handler and
     * onPermissionsGranted test against this full array.
     */
    private String[] mPerms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Local path of the last picked image, set in onActivityResult and read back in updateAvatar,
     * so the stored portrait becomes the image that was handed to uploadPic.
     */
    private String path;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter and
        // mImageLoader into it.
        DaggerMyInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myInfoModule(new MyInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_myinfo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Profile saved earlier under "SP_UserInfo"; when nothing is stored, every view keeps its
        // layout default.
        PersonInfoEntity info = (PersonInfoEntity) DataHelper.getDeviceData(activity,"SP_UserInfo");
        if (info != null) {
            name.setText(info.getName());
            // Gender 0 picks the first label and any other value picks the second; the same test
            // chooses the girl or boy drawable as both the placeholder and the error image.
            sex.setText(info.getGender() == 0 ? "女" : "男");
            phone.setText(info.getMobile());
            duty.setText(info.getDuty());
            unit.setText(info.getUnit());
            mImageLoader.loadImage(activity, ImageConfigImpl.builder()
                    .url(info.getPortrait())
                    .placeholder(info.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                    .errorPic(info.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                    .imageView(avatar)
                    .build());
        }
    }

    @OnClick({R.id.toolbar_left, R.id.user_info_avatar})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {
                finish();
                break;
            }
            case R.id.user_info_avatar: {
                // The token request goes out on every avatar tap, before the permission check, so
                // it is sent even when the picker does not open.
                mPresenter.getToken();
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    // At most one image, compressed with crop quality 70; the selection comes back
                    // through onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .previewImage(true)
                            .compress(true)
                            .cropCompressQuality(70)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Uses request code 1; the answer arrives in onPermissionsGranted or
                    // onPermissionsDenied.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用",
                            1, mPerms);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with at least one item leads to an upload; the first item's path is
        // wrapped in a one-element list because uploadPic takes a list.
        if(resultCode == Activity.RESULT_OK){
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if(localMedia.size() > 0){
                path = localMedia.get(0).getPath();
                List<String> paths = new ArrayList<>();
                paths.add(path);
                mPresenter.uploadPic(paths);
            }
        }
    }

    @Override
    public void updateAvatar() {
        // Reloads the stored profile, replaces its portrait with the local path and saves it back,
        // so initData shows the new avatar on later visits.
        PersonInfoEntity info = (PersonInfoEntity) DataHelper.getDeviceData(activity,"SP_UserInfo");
        info.setPortrait(path);
        DataHelper.saveDeviceData(activity,"SP_UserInfo",info);
        mImageLoader.loadImage(activity, ImageConfigImpl.builder()
                .url(path)
                .imageView(avatar)
                .build());

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the picker only when the granted list is as long as mPerms; for example, 3 of 4
        // granted returns without opening anything.
        if (perms.size() != mPerms.length) {
            return;
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .previewImage(true)
                .compress(true)
                .cropCompressQuality(70)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showMessage("权限被拒绝，将无法使用对应功能");
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity,message);
    }

    @Override
    public void showLoading() {
        // Created on the first call and reused afterwards; outside taps cannot dismiss it, but a
        // back-press cancel triggers the presenter's cancelTask.
        if(progressDialog == null){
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
        // Does nothing when showLoading has never run or the dialog is already hidden.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
