/*
 * Shows one evaluation question for answering, with its photos and remarks, and keeps the
 * question's database row current. The question and evaluation id are injected from the launching
 * Intent before initData runs. setData fills the answer list, and answer choices and remark edits
 * are written back through saveDb. Photos live in a per-question folder built by getPath: initList
 * loads saved files into mMediaList behind a leading add tile, and camera or gallery picks return
 * through onActivityResult into update, which re-encodes them off the main thread. Leaving by
 * toolbar or back key goes through leave, which can keep the page open until required remarks or
 * photos exist.
 */
package com.example.citymanage.module.gjevaluation;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.GJQuestionDao;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.Remark;
import com.example.citymanage.app.event.GJUpdateEvent;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.gjevaluation.adapter.ContentChild1Adapter;
import com.example.citymanage.module.gjevaluation.adapter.ContentChild2Adapter;
import com.example.citymanage.module.gjevaluation.adapter.GJDetailAdapter;
import com.example.citymanage.weight.MaxHeightRecyclerView;
import com.example.citymanage.weight.PopupTips;
import com.example.citymanage.weight.RemarksDialog;
import com.example.citymanage.weight.TextEditDialog2;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Reached through its router path. It also receives the photo grid's child clicks and the
 * RemarksDialog result through back().
 */
@Route(path = "/PAGE/gjevaluation/detail")
public class GJDetailActivity extends MySupportActivity
        implements BaseQuickAdapter.OnItemChildClickListener, RemarksDialog.ContactListener {
    @BindView(R.id.gj_detail_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rl_select)
    MaxHeightRecyclerView mRvAnswer; //选项列表
    @BindView(R.id.tv_content)
    TextView content; //问题内容
    @BindView(R.id.standard)
    TextView standard; //问题标准
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_bz_bg)
    LinearLayout ll_bz_bg;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private GJDetailAdapter mAdapter;

    private ContentChild1Adapter mChild1Adapter; //问题为多选题时 回答列表
    private ContentChild2Adapter mChild2Adapter; //问题为单选题时 回答列表

    /**
     * Edits are made in place on this object and the whole object is saved. initData closes the
     * page when it is missing.
     */
    @Autowired(name = "KEY_OBJECT")
    GJQuestion question;

    /**
     * Defaults to 0 when the Intent carries no KEY_ID, because the injector passes the current
     * value as the fallback.
     */
    @Autowired(name = "KEY_ID")
    long mEvalId;

    private GJQuestionDao mDao;

    /**
     * Index 0 holds the add-photo placeholder, which initData adds first, and real photos follow
     * it. So photo counts are size() - 1, and size() <= 1 means no photos.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();//拍照
    private List<Remark> mRemarks = new ArrayList<>(); //备注

    private RxErrorHandler mErrorHandler;

    /**
     * Checked as a group: if any one is missing, all of them are requested under request code 1.
     */
    private String[] mPerms = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Kept for the ProgressSubscriber used in update.
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_evaluation_content2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a question nothing can be shown or saved, so the page shows a message and closes
        // before any view setup.
        if (question == null) {
            ArmsUtils.makeText(activity, "尚未传入相关内容");
            finish();
            return;
        }
        // A saved remark gives the remark bar its edited look: the text is shown, the highlight
        // colour is set and the hint label changes. The same three steps recur after each remark
        // edit.
        if (question.getRemark() != null && !question.getRemark().isEmpty()) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(question.getRemark());
            ll_bz_bg.setBackgroundColor(Color.parseColor("#FFA800"));
            tv_tips.setText("修改");
        }

        // Placeholder tile for adding photos. When the china_camera power flag is 1 its picture
        // type is 'Type/CameraGallery', and for any other value it is 'Type/Camera'.
        LocalMedia media = new LocalMedia();
        if (SPUtils.getObject(this, PowerEntity.class).getChina_camera() == 1) {
            media.setPictureType("Type/CameraGallery");
        } else {
            media.setPictureType("Type/Camera");
        }
        mMediaList.add(media);

        // Must run after the placeholder is added so that saved photos follow it. The label then
        // leaves out the placeholder: two saved files give size 3 and show 2.
        initList();
        tv_count.setText("照片（" + (mMediaList.size() - 1) + "）");

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new GJDetailAdapter(mMediaList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.bindToRecyclerView(mRecyclerView);

        mDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();

        // The request does not block. The page keeps loading whether or not permissions are
        // granted, and each photo action checks them again.
        if (!EasyPermissions.hasPermissions(this, mPerms)) {
            EasyPermissions.requestPermissions(this, "为了正常评测，请您同意权限申请",
                    1, mPerms);
        }

        setData(question);
    }

    /**
     * 初始化图片列表
     */
    private void initList() {
        // listFiles returns null when the path is not a readable directory, and then only the
        // placeholder stays in the list. File order is whatever listFiles returns.
        File directory = new File(getPath());
        File[] files = directory.listFiles();
        if (files == null) {
            Log.e("error", "空目录");
            return;
        }
        for (int i = 0; i < files.length; i++) {
            LocalMedia media = new LocalMedia();
            // getPath ends with a separator, so the file name is appended directly.
            media.setPath(getPath() + files[i].getName());
            mMediaList.add(media);
        }
    }

    @OnClick({R.id.toolbar_left, R.id.add_bz, R.id.iv_tips})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                leave();
                break;
            case R.id.add_bz:
                // With no preset remark list, a free-text dialog edits question.getRemark(),
                // prefilled when a remark exists. Otherwise RemarksDialog offers the presets and
                // reports the choice through back().
                if (mRemarks == null || mRemarks.size() == 0) {
                    //备注
                    TextEditDialog2 dialog;
                    if (question.getRemark() != null && !question.getRemark().isEmpty()) {
                        dialog = new TextEditDialog2(activity, "备注", question.getRemark());
                    } else {
                        dialog = new TextEditDialog2(activity, "备注");
                    }
                    // On confirm the remark is shown, stored on the question and saved at once,
                    // and the bar switches to its edited look.
                    dialog.setYesOnclickListener(str -> {
                                tvRemark.setVisibility(View.VISIBLE);
                                tvRemark.setText(str);
                                question.setRemark(str);
                                saveDb(null);
                                ll_bz_bg.setBackgroundColor(Color.parseColor("#FFA800"));
                                tv_tips.setText("修改");
                            }
                    );
                    dialog.show();
                } else {
                    new RemarksDialog(activity, question.getRemark(), mRemarks, this).show();
                }
                break;
            case R.id.iv_tips:
                PopupTips popup = new PopupTips(view.getContext());
                popup.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
                popup.linkTo(view);
                // The popup shows getRemarks(), which is a separate field from the editable
                // getRemark() remark.
                popup.setText(question.getRemarks());
                popup.setOffsetX(-68);
                popup.setOffsetY(-10);
                popup.showPopupWindow(view);
                break;
        }
    }


    /**
     * Sets the question text and standard and takes the preset remark list that doClick checks. It
     * then binds the answers by type: 0 is single choice, and any other value is multi choice.
     */
    public void setData(GJQuestion question) {
        content.setText(question.getContent());
        standard.setText(question.getStandard());
        mRemarks = question.getRemarkList(); //备注列表
        if (question.getQuestionType() == 0) {
            //单选
            mChild2Adapter = new ContentChild2Adapter(question.getAnswerList());
            mChild2Adapter.bindToRecyclerView(mRvAnswer);
            mRvAnswer.setLayoutManager(new GridLayoutManager(this, 3));
            // Tapping an option sets it to 'true' and every other option to 'false', so exactly
            // one stays chosen, and then saves. Example: tapping position 1 of three options
            // leaves false, true, false.
            mChild2Adapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < question.getAnswerList().size(); i++) {
                    question.getAnswerList().get(i).setSolution("false");
                    if (i == position) {
                        question.getAnswerList().get(i).setSolution("true");
                        mChild2Adapter.notifyDataSetChanged();
                    }
                }
                saveDb(null);
            });
        } else {
            //多选
            mChild1Adapter = new ContentChild1Adapter(question.getAnswerList());
            // No click listener is set here, so this class does not save multi-choice changes
            // itself. saveDb also runs on the TAG_gj_tag3 event.
            mRvAnswer.setLayoutManager(new LinearLayoutManager(this));
            mChild1Adapter.bindToRecyclerView(mRvAnswer);
            mChild1Adapter.notifyDataSetChanged();
        }
    }


    /**
     * Flags the question as updated and writes the whole object back to its row. It is called
     * directly with null after local edits, and by EventBus for events tagged TAG_gj_tag3; the
     * event's content is not read.
     */
    @Subscriber(tag = "TAG_gj_tag3")
    public void saveDb(GJUpdateEvent event) {
        // Fetches the DAO here if the field is still null, so the write does not depend on
        // initData having set it.
        if (mDao == null) {
            mDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
        }
        question.setUpdate(true);
        mDao.update(question);
    }

    //拍照
    private String getPath() {
        // Builds <GJ folder>/<evalId>/ccevaluation/<questionId>/ with a trailing separator and
        // creates any missing folders. It is recomputed on each call, so each question keeps its
        // own photo folder.
        String path = CommonUtils.getGJFolderFile() + File.separator
                + question.getEvalId() + File.separator
                + "ccevaluation" + File.separator
                + question.getQuestionId() + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.pick_from_camera:
                // Each picker checks permissions again on every tap, and requests them instead of
                // opening when any is missing.
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    PictureSelector.create(GJDetailActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(100)
                            .previewImage(true)
                            .forResult(909);
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.pick_from_gallery:
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(100)
                            .previewImage(true)
                            .forResult(188);
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.tp_iv:
                // The preview list leaves out the placeholder, so grid position p maps to preview
                // index p - 1. For example, the first photo at position 1 opens index 0.
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 1; i < mMediaList.size(); i++) {
                    list.add(mMediaList.get(i));
                }
                PictureSelector.create(GJDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position - 1, list);
                break;
            case R.id.del_iv:
                // Removes both the compressed file and the original file from disk before dropping
                // the entry and refreshing the count.
                FileUtil.delete(mMediaList.get(position).getCompressPath());
                FileUtil.delete(mMediaList.get(position).getPath());
                mMediaList.remove(position);
                mAdapter.notifyDataSetChanged();
                tv_count.setText("照片（" + (mMediaList.size() - 1) + "）");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored. requestCode 909 marks camera shots, and
        // only those can get a watermark.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                update(list, requestCode == 909);
            }
        }
    }

    /**
     * Copies each picked image into the question folder off the main thread, then adds the whole
     * batch to the grid. Each image is decoded with inSampleSize 2 (half width and half height),
     * saved under a random UUID name, and its path is pointed at the copy. If an image fails, the
     * error goes to the crash reporter and the image is still added with its old path.
     */
    private void update(List<LocalMedia> list, boolean isCamera) {
        Completable.fromAction(() -> {
            // Watermarks are added only when the china_watermark power flag is 1 and the images
            // came from the camera.
            if (SPUtils.getObject(this, PowerEntity.class).getChina_watermark() == 1 && isCamera) {
                for (LocalMedia media : list) {
                    long carTime = 0;
                    if (DataHelper.getDeviceData(activity, "SP_Address_Time") != null) {
                        carTime = (long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                    }
                    String address;
                    // The stored address is used only if it was saved less than three minutes
                    // (180000 ms) ago; otherwise an unknown-location label is used. A time saved 2
                    // minutes ago gives 120000 ms and uses the address, and a missing time leaves
                    // carTime at 0 and uses the fallback.
                    if (carTime > 0 && (System.currentTimeMillis() - carTime) < 1000 * 60 * 3) {
                        address = " \uD83D\uDCCD " + new Gson().fromJson(DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class).getName();
                    } else {
                        address = " \uD83D\uDCCD 未知位置";
                    }

                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;   //越大 图像越模糊
                        Bitmap b = BitmapFactory.decodeFile(media.getPath(), options);
                        String fileName = UUID.randomUUID().toString() + ".jpg";
                        // The watermark gets the current time as HH:mm, plus a date line with the
                        // address appended.
                        b = WatermarkSettings.createWatermark(activity, b, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), TimeUtils.timeStamp2String(System.currentTimeMillis(), "yy年MM月dd日 E") + address);
                        FileUtil.saveBitmap(b, getPath() + fileName, 9000000);
                        media.setPath(getPath() + fileName); //将中转地址换为真地址
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }
                }
            } else {
                for (LocalMedia media : list) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;   //越大 图像越模糊
                        Bitmap b = BitmapFactory.decodeFile(media.getPath(), options);
                        String fileName = UUID.randomUUID().toString() + ".jpg";
                        FileUtil.saveBitmap(b, getPath() + fileName, 9000000);
                        media.setPath(getPath() + fileName); //将中转地址换为真地址
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }
                }
            }

            // Runs on the io thread. The main-thread Observable that follows lets onNext refresh
            // the views after the list has grown.
            mMediaList.addAll(list);
        })
                .andThen(Observable.just(1).observeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Integer>(activity, mErrorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        tv_count.setText("照片（" + (mMediaList.size() - 1) + "）");
                        mAdapter.notifyDataSetChanged();
                        // Size 2 means the placeholder plus one photo, so TrackCheckEvent(0) is
                        // posted when a batch leaves exactly one photo listed.
                        if (mMediaList.size() == 2) {
                            EventBus.getDefault().post(new TrackCheckEvent(0));
                        }
                    }
                });
    }

    /**
     * 相关内容备注
     */
    @Override
    public void back(List<Remark> list) {
        tvRemark.setVisibility(View.VISIBLE);
        // Joins the chosen names, each followed by '；'. An entry with id "-1" restarts the text
        // from itself and drops the names gathered before it: [A, B(-1), C] builds "B；C；", and the
        // last separator is then cut to give "B；C".
        StringBuilder remark = new StringBuilder();
        for (Remark mRemark : list) {
            if ("-1".equals(mRemark.getId())) {
                remark = new StringBuilder(mRemark.getName() + "；");
            } else {
                remark.append(mRemark.getName()).append("；");
            }
        }
        String mark = remark.substring(0, remark.length() - 1);
        tvRemark.setText(mark);
        question.setRemark(mark);
        // Saved at once, the same way as the free-text remark.
        saveDb(null);
        ll_bz_bg.setBackgroundColor(Color.parseColor("#FFA800"));
        tv_tips.setText("修改");
    }

    /**
     * The back key is consumed and sent to leave(), so it cannot close the page while required
     * data is missing. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回时校验必填的备注和照片
    private void leave() {
        boolean isBz, isPic;
        // Power flags: remarks_required of 1 requires a remark, and cc_pic_state of 1 requires at
        // least one photo.
        isBz = SPUtils.getObject(activity, PowerEntity.class).getRemarks_required() == 1;
        isPic = SPUtils.getObject(activity, PowerEntity.class).getCc_pic_state() == 1;
        // For single choice only the chosen ('true') answer is checked. A remark is required when
        // that answer's text is '不符合', and a photo is required whenever isPic is set. With no
        // answer chosen, nothing blocks leaving.
        if (question.getQuestionType() == 0) {
            if (isBz || isPic) {
                for (GJAnswer ans : question.getAnswerList()) {
                    if ("true".equals(ans.getSolution())) {
                        //备注
                        if (isBz) {
                            if ("不符合".equals(ans.getAnswer())) {
                                if (TextUtils.isEmpty(question.getRemark())) {
                                    ArmsUtils.makeText(activity, "请填写备注");
                                    return;
                                }
                            }
                        }
                        //图片
                        if (isPic) {
                            if (mMediaList.size() <= 1) {
                                ArmsUtils.makeText(activity, "请添加照片");
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            // For multi choice only photos are enforced: any answer with a non-empty solution
            // requires at least one photo besides the placeholder.
            if (isPic) {
                for (GJAnswer ans : question.getAnswerList()) {
                    try {
                        if (!TextUtils.isEmpty(ans.getSolution())) {
                            if (mMediaList.size() <= 1) {
                                ArmsUtils.makeText(activity, "请添加照片");
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached only when no check failed; each failed check shows a message and returns without
        // closing.
        finish();
    }
}
