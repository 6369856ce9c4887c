package com.example.citymanage.module.rectification;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.app.data.entity.RectificationQuotaDetail;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;
import com.example.citymanage.module.rectification.di.DaggerRectificationDetailComponent;
import com.example.citymanage.module.rectification.di.RectificationDetailContract;
import com.example.citymanage.module.rectification.di.RectificationDetailModule;
import com.example.citymanage.module.rectification.di.RectificationDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * One second-level rectification item: per problem the reference picture (left) and the
 * rectified picture (right) that the user takes and uploads to OSS; submit sends the item in.
 * Reached by route with the item under "KEY_OBJECT".
 */
@Route(path = "/PAGE/rectification/detail")
public class RectificationDetailActivity extends MySupportActivity<RectificationDetailPresenter> implements RectificationDetailContract.View {

    /**
     * Set from the route's KEY_OBJECT before initData runs. initData reads it without a null
     * check, so every route here must carry the item.
     */
    @Autowired(name = "KEY_OBJECT")
    RectificationQuotaDetail.CriTwo criTwo;

    TextView mTitle;
    RecyclerView recyclerView;
    TextView mSubmitTV;

    @Inject
    RectificationDetailAdapter mAdapter;
    @Inject
    List<RectificationDetailEntity> mList;

    private Dialog progressDialog;
    /**
     * The row whose picture is being taken and uploaded; -1 when none.
     */
    private int currentPosition = -1;
    /**
     * takePicture asks for all three whenever any one is missing.
     */
    private String[] mPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRectificationDetailComponent
                .builder()
                .appComponent(appComponent)
                .rectificationDetailModule(new RectificationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rectification_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText(criTwo.getName());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RectificationDetailEntity entity = mList.get(position);
            switch (view.getId()) {
                case R.id.iv_left:
                    showPicture(entity.getLeftFileUrl());
                    break;
                case R.id.iv_right:
                    // An empty right picture is the capture icon; a taken one opens full screen.
                    if (TextUtils.isEmpty(entity.getRightFileUrl())) {
                        takePicture(position);
                    } else {
                        showPicture(entity.getRightFileUrl());
                    }
                    break;
                case R.id.tv_recamera:
                    takePicture(position);
                    break;
                default:
                    break;
            }
        });
        // Hidden until updateRight reports problems to submit.
        mSubmitTV.setVisibility(View.GONE);
        mPresenter.getFileList(criTwo.getTypeId(), criTwo.getPointId(), criTwo.getId());
        // The upload credentials are fetched at once, so they are there when a picture is taken.
        mPresenter.getBizfilesTOKEN(criTwo.getTypeId(), criTwo.getPointId(), criTwo.getId());
    }

    private void showPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<MediaInfo> list = new ArrayList<>();
        MediaInfo info = new MediaInfo();
        info.setFileUrl(url);
        list.add(info);
        ARouter.getInstance().build("/PAGE/picture")
                .withSerializable("KEY_LIST", (Serializable) list)
                .withInt("position", 0)
                .navigation();
    }

    /**
     * chooseCamera 1 allows the camera only; otherwise a picture may also come from the album.
     */
    private void takePicture(int position) {
        if (!EasyPermissions.hasPermissions(this, mPerms)) {
            // Request code 1. This call returns without setting currentPosition and without
            // opening the picker.
            EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
            return;
        }
        // Kept before the picker opens, because onActivityResult learns only the request code and
        // not the row.
        currentPosition = position;
        if (criTwo.getChooseCamera() == 1) {
            // Request code 188 ties the picker result to onActivityResult.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(188);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .compress(true)
                    .forResult(188);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result whose row is no longer in the list is dropped, for example after a reload
        // shortened it.
        if (requestCode == 188 && resultCode == RESULT_OK && currentPosition >= 0 && currentPosition < mList.size()) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.isEmpty()) {
                return;
            }
            LocalMedia media = selectList.get(0);
            // The compressed copy is uploaded when it exists, otherwise the original file.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            // The upload is tied to the row's id, not to its position.
            mPresenter.uploadFile2AliOss(mList.get(currentPosition).getId(), path);
        }
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.rectification_submit:
                mPresenter.bizfilesSubmit(criTwo.getTypeId(), criTwo.getPointId(), criTwo.getId());
                break;
            default:
                break;
        }
    }

    /**
     * The submit button shows once the item has problems to submit.
     */
    @Override
    public void updateRight(List<RectificationDetailEntity> data) {
        mSubmitTV.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Upload progress of the current row; OSS reports it off the main thread.
     */
    @Override
    public void updatePro(int rate) {
        runOnUiThread(() -> {
            // The row may be gone by the time this runs. Progress for a position out of range is
            // dropped.
            if (currentPosition >= 0 && currentPosition < mList.size()) {
                mList.get(currentPosition).setProgress(rate);
                mAdapter.notifyItemChanged(currentPosition);
            }
        });
    }

    /**
     * Called once the server has bound the uploaded file; the list is loaded again to show it.
     */
    @Override
    public void setReCamera(String position) {
        if (currentPosition >= 0 && currentPosition < mList.size()) {
            // Clears the bar of the finished row.
            mList.get(currentPosition).setProgress(0);
        }
        // With -1, later progress reports land on no row until the next picture is taken.
        currentPosition = -1;
        mPresenter.getFileList(criTwo.getTypeId(), criTwo.getPointId(), criTwo.getId());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter callbacks may arrive off the main thread, so the toast is posted to it.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            // One dialog is made on first use and reused for every later load.
            if (progressDialog == null) {
                progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.weight_dialog_progress);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            // Calling hide before any show, or twice in a row, does nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }
}
