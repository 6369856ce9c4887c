/*
 * Runs an on-site evaluation capture screen for one task. The presenter loads a two-level list of
 * categories and their sub-items, and the camera view captures photos or videos of up to ten
 * seconds into a subfolder per item under a task folder. Saving renames the last photo with an N
 * or Y prefix and an optional label, and gallery picks are copied into the folder of the selected
 * item on worker threads. Location comes from a one-shot AMap client: during capture the fix is
 * reverse-geocoded and cached in shared preferences, and on commit it is sent with status 2
 * through the presenter. init must run before the presenter request, because it builds the token,
 * the task entity, the request map and the folder paths that every later step reads.
 */
package com.example.citymanage.module.evaluation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.event.OpenCameraEvent;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataRightAdapter;
import com.example.citymanage.module.evaluation.di.DaggerGatherDataComponent;
import com.example.citymanage.module.evaluation.di.GatherDataContract;
import com.example.citymanage.module.evaluation.di.GatherDataModule;
import com.example.citymanage.module.evaluation.di.GatherDataPresenter;
import com.example.citymanage.module.gjevaluation.GJEvaluationDetailActivity;
import com.example.citymanage.module.video.SampleVideo;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.camera.CameraSurfaceView2;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered as an ARouter destination; callers must pass a Serializable TaskEntity under
 * "taskEntity", which init reads straight away.
 */
@Route(path = "/PAGE/evaluation/gather_data")
public class GatherDataActivity extends MySupportActivity<GatherDataPresenter>
        implements GatherDataContract.View,
        GeocodeSearch.OnGeocodeSearchListener
{
    @BindView(R.id.camera_sv)
    CameraSurfaceView2 cameraCSF;
    @BindView(R.id.item_left_rv)
    RecyclerView mLeftRV;
    @BindView(R.id.item_right_rv)
    RecyclerView mRightRV;
    @Inject
    GatherDataLeftAdapter mLeftAdapter;
    @Inject
    GatherDataRightAdapter mRightAdapter;
    /**
     * Category list shared with the injected adapters; commit clears and sets its selection flags
     * while scanning for empty item folders.
     */
    @Inject
    List<ReferenceEntity> mLeftList;
    /**
     * Sub-items of one category; commit clears this list and refills it with a category's subs
     * before refreshing the right adapter.
     */
    @Inject
    List<ReferenceEntity.SubsBean> mRightList;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.iv_pic)
    ImageView mPictureIv;
    @BindView(R.id.take_pic_ll)
    LinearLayout mTakePicLL;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.tv_time)
    TextView mTimeTV;
    @BindView(R.id.iv_stop)
    LinearLayout mStopIV;
    @BindView(R.id.list_ll)
    LinearLayout mListLL;
    @BindView(R.id.hide_rl)
    LinearLayout mLeftHideLL;
    @BindView(R.id.left_show_ll)
    LinearLayout mLeftShowLL;
    @BindView(R.id.video_js)
    SampleVideo mVideoJS;


    /**
     * Task folder name: the trimmed district, an underscore and the evaluation id; a district of "
     * East " with evalId 7 gives "East_7".
     */
    private String pointFileStr;
    /**
     * Root of all media for this task; capture paths, gallery copies and the commit scan all
     * resolve under it.
     */
    private String resZipFilePath;
    private String mToken;
    private boolean isFlashOpen = false;
    /**
     * True from the long-press that starts a recording until resetCameraStatus; it blocks takePic,
     * turns the save buttons into plain resets, and makes retake delete the video instead of the
     * photo.
     */
    private boolean isInVideo = false;
    /**
     * Lets the first onResume, which follows creation, skip reopening the camera.
     */
    private boolean isFirst = true;
    private GeocodeSearch geocodeSearch;
    /**
     * Full path of the last captured photo; both save buttons rename this file and retake deletes
     * it.
     */
    private String mJpgName = "";
    private String mVideoName = "";
    private TaskEntity mEntity;
    private Map<String, Object> mMap;
    private Timer mTimer;
    /**
     * Message code posted once per second by the recording timer.
     */
    public final int MSG_REC = 100;
    /**
     * Seconds shown on the recording label; the handler wraps it to 0 at 10, and resetCameraStatus
     * also clears it.
     */
    private int i = 0;
    private AMapLocationClient mLocationClient = null;
    /**
     * Position in the right adapter of the item last photographed; the save handlers bump the
     * stored count for that item's subId.
     */
    private int currentIndex;

    //权限控制
    private int updateNamePower = 0;
    /**
     * Permission flags read from the stored PowerEntity in init. photoAllPower of 1 makes commit
     * require at least one file in every item folder, and updateNamePower of 1 shows the name
     * field after a photo.
     */
    private int photoAllPower = 0;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gather_data;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and fills the @Inject adapters and lists that init
        // binds to the RecyclerViews.
        DaggerGatherDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gatherDataModule(new GatherDataModule(this)).build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first because it sets mToken and mEntity, which the item request below reads.
        init();
        // The permission request does not block; the item load and the location check below run
        // whatever the user answers.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)){
            EasyPermissions.requestPermissions(this,"为了更好的体验,您需要授予我们定位权限",1,Manifest.permission.ACCESS_FINE_LOCATION);
        }
        mPresenter.getItemAll(mToken, mEntity.getPointTypeId());
        // Passes false, so a fix only refreshes the cached address and never submits the task.
        if(GJEvaluationDetailActivity.isLocServiceEnable(activity)){
            getLocation(false);
        }
    }

    private void init() {
        mMap = new HashMap<>();
        mToken = DataHelper.getStringSF(activity, "SP_Token");
        mEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");
        // Both flags come from the same stored PowerEntity, read once for each flag.
        updateNamePower = SPUtils.getObject(this,PowerEntity.class).getField_update_name();
        photoAllPower = SPUtils.getObject(this,PowerEntity.class).getField_photo_all();
        // Base fields of the final status update; the commit location callback adds the
        // coordinates and status 2 to this same map.
        mMap.put("token", mToken);
        mMap.put("pointId", mEntity.getPointId());
        mMap.put("evalId", mEntity.getEvalId());
        pointFileStr = mEntity.getDistrict().trim() + "_" + mEntity.getEvalId();
        resZipFilePath = CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + pointFileStr;
        // Creates the task folder and its 参照物 subfolder; the commit dialog refuses to finish while
        // that subfolder is empty.
        CommonUtils.initPath(resZipFilePath + "/");
        CommonUtils.initPath(resZipFilePath + "/参照物/");
        //初始化左列表
        mLeftRV.setLayoutManager(new LinearLayoutManager(activity));
        mLeftAdapter.bindToRecyclerView(mLeftRV);
        //初始化右列表
        mRightRV.setLayoutManager(new LinearLayoutManager(activity));
        mRightAdapter.bindToRecyclerView(mRightRV);
        // Plain clicks on either list go to the presenter; only the long-press below, which starts
        // a video, is handled on this screen.
        mLeftAdapter.setOnItemClickListener(mPresenter);
        mRightAdapter.setOnItemClickListener(mPresenter);
        mRightAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Refuses once the item's limit is reached; with a limit of 3 and a current count of
            // 3, no recording starts.
            if (mRightAdapter.getItem(position).getSubFileLimit() <= mRightAdapter.getItem(position).getSubFilecurrent()) {
                showMessage("指标已满，无法录制视频");
                return true;
            }
            mListLL.setVisibility(View.GONE);
            // The folder name joins the selected left value and the subId directly, with no
            // separator between them.
            String path = mPresenter.getSelectLeft() + mRightAdapter.getData().get(position).getSubId();
            CommonUtils.initPath(resZipFilePath + "/" + path + "/");
            mVideoName = resZipFilePath + "/" + path + "/" + TimeUtils.date2String(new Date(), "yyyyMMddHHmmss") + ".mp4";
            isInVideo = true;
            mStopIV.setVisibility(View.VISIBLE);
            // The timer posts MSG_REC at once and then every 1000 ms from its own thread; the
            // handler turns each message into a label update on the main thread.
            mTimer = new Timer();//定时器
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.obtainMessage(MSG_REC).sendToTarget();
                }
            }, 0, 1000);
            // The recorder callback does the same work as the stop button: it stops recording and
            // swaps the preview for playback of the new file. The null check skips this once the
            // view has been unbound.
            cameraCSF.startRecord(10000, mVideoName, (mp, what, extra) -> {
                if(cameraCSF == null){
                    return;
                }
                cameraCSF.stopRecord();
                mVideoJS.setUp(mVideoName, true, "");
                mVideoJS.getBackButton().setVisibility(View.GONE);
                cameraCSF.setVisibility(View.GONE);
                mTakePicLL.setVisibility(View.VISIBLE);
                mNameEdit.setVisibility(View.GONE);
                mVideoJS.setVisibility(View.VISIBLE);
            });
            // Takes a fresh fix so the cached address matches where the video was recorded.
            getLocation(false);
            return true;
        });
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the playback view so a video preview does not keep playing in the background.
        mVideoJS.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On later resumes the camera is reopened only if the view holds none, for example after
        // the camera event closed it.
        if (isFirst) {
            isFirst = false;
            return;
        }
        if (cameraCSF.getCamera() == null) {
            cameraCSF.init(this);
        }
    }

    /**
     * Built during field initialisation with the default constructor, so it runs on the main
     * looper and can touch the views.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REC) {
                if (mTimeTV == null) {
                    return;
                }
                // Ticks show 00:00 through 00:09 while i climbs from 0 to 10. The next tick shows
                // 00:10, cancels the timer and resets i. The "00:0" prefix only fits single
                // digits, which is why 10 is handled on its own.
                if (i == 10) {
                    mTimer.cancel();
                    mTimeTV.setText("00:10 / 00:10");
                    i = 0;
                } else {
                    mTimeTV.setText("00:0" + (i++) + " / 00:10");
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRightMenu(boolean show) {
        mRightRV.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getRootPath() {
        // The commit scan uses this root to find each item's folder.
        return resZipFilePath;
    }

    @Override
    public void takePic(String path, int currentIndex) {
        // Photos are refused while a recording is running, because both share the camera view and
        // the preview controls.
        if (isInVideo) {
            showMessage("请等待视频录制完成在进行拍照");
            return;
        }
        getLocation(false);
        // Stored for the later save click, which uses it to find the subId whose counter is
        // incremented.
        this.currentIndex = currentIndex;
        CommonUtils.initPath(resZipFilePath + "/" + path + "/");
        mJpgName = resZipFilePath + "/" + path + "/" + TimeUtils.date2String(new Date(), "yyyyMMddHHmmss") + ".jpg";
        // The callback shows the captured bitmap and the save/retake bar, and clears the label
        // field. The field is shown only when updateNamePower is 1.
        cameraCSF.capture(mJpgName, false, bm -> {
            mPictureIv.setImageBitmap(bm);
            mPictureIv.setVisibility(View.VISIBLE);
            mTakePicLL.setVisibility(View.VISIBLE);
            mNameEdit.setText("");
            mNameEdit.setVisibility(updateNamePower == 1 ? View.VISIBLE : View.GONE);
        });

    }
    /**
     * Copies one file from compressPath to tempName, then counts down the shared latch, which
     * holds one count per selected file.
     */
    static class CpRunnable implements Runnable {
        CountDownLatch cdl;
        String compressPath;
        String tempName;

        public CpRunnable(CountDownLatch cdl, String compressPath, String tempName) {
            this.cdl = cdl;
            this.compressPath = compressPath;
            this.tempName = tempName;
        }

        @Override
        public void run() {
            FileUtil.copyFile(compressPath, tempName);
            cdl.countDown();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes copy the picked images into the folder of the presenter's selected
        // right item; they differ only in the file prefix.
        if (requestCode == 188 || requestCode == 909) {
            CommonUtils.initPath(resZipFilePath + "/" + mPresenter.getSelectRight() + "/");
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // The pool is sized to the selection, so each copy gets its own thread; shutdown
                // lets the queued copies finish before the threads end.
                ExecutorService executorService = Executors.newFixedThreadPool(selectList.size());
                CountDownLatch countDownLatch = new CountDownLatch(selectList.size());
                for (int i = 0; i < selectList.size(); i++) {
                    // The prefix is N for 909 and Y for 188, followed by a second-resolution
                    // timestamp and the loop index. The second file picked under 188 becomes
                    // Y<timestamp>1.jpg, and the index keeps names distinct within one batch.
                    String tempName = resZipFilePath + "/" + mPresenter.getSelectRight() + "/" +
                            (requestCode == 909 ? "N" : "Y") + TimeUtils.date2String(new Date(), "yyyyMMddHHmmss") + i + ".jpg";
                    String compressPath = selectList.get(i).getCompressPath();
                    executorService.execute(new CpRunnable(countDownLatch, compressPath, tempName));
                }
                executorService.shutdown();
            }
        }
        // Refreshes the right list for every result so per-item counts are redrawn.
        mRightAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "TAG_camera_tag")
    void closeCamera(OpenCameraEvent event){
        cameraCSF.closeCamera();
    }
    @OnClick({R.id.tv_save_n, R.id.iv_flash, R.id.iv_stop, R.id.reference_tv, R.id.tv_save_y, R.id.tv_recamera,R.id.commit_tv,R.id.hide_rl,R.id.left_show_ll,R.id.toolbar_left})
    void onClick(View view) {
        switch (view.getId()) {
            // Save as N. Outside recording, with currentIndex inside the right list, it bumps the
            // per-subId counter in shared preferences and posts TrackCheckEvent(0). It then
            // renames the photo with an N prefix. A video save skips all of this and only resets
            // the screen.
            case R.id.tv_save_n:
                if (!isInVideo) {
                    if (mRightAdapter.getData().size() > currentIndex) {
                        String subId = mRightAdapter.getData().get(currentIndex).getSubId();
                        int num = DataHelper.getIntergerSF(this, subId);
                        DataHelper.setIntergerSF(this, subId, num + 1);
                        EventBus.getDefault().post(new TrackCheckEvent(0));
                        // Drops every character outside ASCII letters and digits, CJK ideographs
                        // and the listed punctuation, so a label of "Gate 3" becomes "Gate3".
                        String name = mNameEdit.getText().toString().trim().replaceAll("[^a-zA-Z0-9\u4e00-\u9fa5\\u3002\\uff0c\\u002d\\uff08\\uff09\\uff01\\u201c\\u201d\\u2018\\u2019\\uff1a\\,\\-\\(\\)\\!\"\\'\\:]", "");
                        if (!TextUtils.isEmpty(name)) {
                            int index = mJpgName.lastIndexOf("/");
                            String path = mJpgName.substring(0, index);
                            String theName = mJpgName.substring(index + 1);
                            // With the label "Gate3", ".../<ts>.jpg" becomes
                            // ".../N<ts>+Gate3.jpg"; stringFilter also strips slashes, backslashes
                            // and dots so the label cannot change the path.
                            FileUtil.reName(mJpgName, (path + "/N" + theName).replace(".jpg", "+" + stringFilter(name) + ".jpg"));
                        } else {
                            int index = mJpgName.lastIndexOf("/");
                            String path = mJpgName.substring(0, index);
                            String theName = mJpgName.substring(index + 1);
                            FileUtil.reName(mJpgName, path + "/N" + theName);
                        }
                    }
                }
                // Runs in every case, including a video or an out-of-range index, so the camera
                // preview always comes back.
                resetCameraStatus();
                mRightAdapter.notifyDataSetChanged();
                break;
            case R.id.reference_tv:
                // Opens the reference page for the same task.
                ARouter.getInstance().build("/PAGE/evaluation/reference")
                        .withSerializable("taskEntity", mEntity)
                        .navigation();
                break;
            // Same flow as the N save, except the file prefix is Y.
            case R.id.tv_save_y:
                if (!isInVideo) {
                    if (mRightAdapter.getData().size() > currentIndex) {
                        String subId = mRightAdapter.getData().get(currentIndex).getSubId();
                        int num = DataHelper.getIntergerSF(this, subId);
                        DataHelper.setIntergerSF(this, subId, num + 1);
                        EventBus.getDefault().post(new TrackCheckEvent(0));
                        String name = mNameEdit.getText().toString().trim().replaceAll("[^a-zA-Z0-9\u4e00-\u9fa5\\u3002\\uff0c\\u002d\\uff08\\uff09\\uff01\\u201c\\u201d\\u2018\\u2019\\uff1a\\,\\-\\(\\)\\!\"\\'\\:]", "");
                        if (!TextUtils.isEmpty(name)) {
                            int index = mJpgName.lastIndexOf("/");
                            String path = mJpgName.substring(0, index);
                            String theName = mJpgName.substring(index + 1);
                            FileUtil.reName(mJpgName, (path + "/Y" + theName).replace(".jpg", "+" + stringFilter(name) + ".jpg"));
                        } else {
                            int index = mJpgName.lastIndexOf("/");
                            String path = mJpgName.substring(0, index);
                            String theName = mJpgName.substring(index + 1);
                            FileUtil.reName(mJpgName, path + "/Y" + theName);
                        }
                    }
                }
                resetCameraStatus();
                mRightAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_recamera:
                // Retake deletes whichever file was just produced: the video while recording,
                // otherwise the photo.
                if (isInVideo) {
                    FileUtil.delete(mVideoName);
                } else {
                    FileUtil.delete(mJpgName);
                }
                resetCameraStatus();
                break;
            case R.id.iv_flash:
                // Flips the torch and keeps isFlashOpen in step with what was sent to the camera.
                if (isFlashOpen) {
                    cameraCSF.switchLight(false);
                    isFlashOpen = false;
                } else {
                    cameraCSF.switchLight(true);
                    isFlashOpen = true;
                }
                break;
            case R.id.iv_stop:
                // Ends the recording early: stops the recorder and the timer, resets the label and
                // shows playback of the partial file.
                cameraCSF.stopRecord();
                mTimer.cancel();
                mTimeTV.setText("00:00 / 00:10");
                mVideoJS.setUp(mVideoName, true, "");
                mVideoJS.getBackButton().setVisibility(View.GONE);
                cameraCSF.setVisibility(View.GONE);
                mTakePicLL.setVisibility(View.VISIBLE);
                mNameEdit.setVisibility(View.GONE);
                mVideoJS.setVisibility(View.VISIBLE);
                break;
            case R.id.commit_tv:
                //判断左列表是否有由未填写的
                for (ReferenceEntity entity : mLeftList) {
                    entity.setSelected(false);
                }
                boolean isCan = true;
                int leftSelected = 0;
                int rightSelected = 0;
                // Finds the first item whose folder is empty; isCan stays false after that, so
                // later empty items are only unselected. Non-empty items are always unselected.
                for (int i = 0; i < mLeftList.size(); i++) {
                    ReferenceEntity entity = mLeftList.get(i);
                    for (int j = 0; j < entity.getSubs().size(); j++) {
                        ReferenceEntity.SubsBean bean = entity.getSubs().get(j);
                        // Each item's folder is root/parentId/subId/, and a missing folder counts
                        // the same as an empty one.
                        String mPath = getRootPath() + "/" + bean.getParentId() + "/" + bean.getSubId() + "/";
                        if (FileUtil.getAllFileNameInFold(mPath) == null || FileUtil.getAllFileNameInFold(mPath).size() == 0) {
                            if (!isCan) {
                                bean.setSelected(false);
                                continue;
                            }
                            rightSelected = j;
                            entity.setSelected(true);
                            bean.setSelected(true);
                            leftSelected = i;
                            isCan = false;
                        }else {
                            bean.setSelected(false);
                        }
                    }
                    // With photoAllPower 1, the first category that holds an empty item stops the
                    // commit. Without it, the scan runs on and the confirm dialog still appears.
                    if (!isCan){
                        if (photoAllPower == 1){
                            mPresenter.setSelectLeft(leftSelected);
                            // Copied into effectively final locals because the dialog lambda
                            // captures them.
                            int f_left = leftSelected;
                            int f_right = rightSelected;
                            AlertDialog.builder(activity)
                                    .setMsg("存在指标没有图片，请拍照后重试！")
                                    .setPositiveButton("确定", v1 -> {
                                        mLeftAdapter.notifyDataSetChanged();
                                        mLeftRV.smoothScrollToPosition(f_left);
                                        mRightList.clear();
                                        mRightList.addAll(entity.getSubs());
                                        mRightAdapter.notifyDataSetChanged();
                                        mRightRV.smoothScrollToPosition(f_right);
                                    })
                                    .build()
                                    .show();
                            return;
                        }
                    }

                }

                //弹窗提示
                AlertDialog.builder(this)
                        .setMsg("确定完成测评任务？")
                        .setPositiveButton("确定", v1 -> {
                            // Checked when the user confirms, not when the dialog is built, so
                            // photos taken in between still count.
                            if (FileUtil.getAllFileNameInFold(resZipFilePath + "/参照物/").size() == 0) {
                                showMessage("您的参照物文件为空，请先进行拍照!");
                                return;
                            }
                            //开启定位并且提交结果
                            if (GJEvaluationDetailActivity.isLocServiceEnable(this)) {
                                getLocation(true);
                            } else {
                                showMessage("请打开手机定位");
                            }
                        })
                        .setNegativeButton("取消", view1 -> {
                        })
                        .build()
                        .show();
                break;
            case R.id.hide_rl:
                // Collapses or expands the left panel by swapping the two containers.
                mLeftHideLL.setVisibility(View.GONE);
                mLeftShowLL.setVisibility(View.VISIBLE);
                break;
            case R.id.left_show_ll:
                mLeftShowLL.setVisibility(View.GONE);
                mLeftHideLL.setVisibility(View.VISIBLE);
                break;
            case R.id.toolbar_left:
                killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * Removes backslashes, slashes and dots, then trims, so " a/b.c " becomes "abc".
     */
    private String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[\\\\/.]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    private void resetCameraStatus() {
        // Returns to live preview and clears the timer counter and label. It does not touch
        // mJpgName or mVideoName, so they keep their last paths.
        isInVideo = false;
        cameraCSF.setVisibility(View.VISIBLE);
        mStopIV.setVisibility(View.GONE);
        mListLL.setVisibility(View.VISIBLE);
        mPictureIv.setVisibility(View.GONE);
        mTakePicLL.setVisibility(View.GONE);
        mNameEdit.setVisibility(View.GONE);
        i = 0;
        mTimeTV.setText("00:00 / 00:10");
        mVideoJS.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Posts the toast to the UI thread, so callbacks off the main thread, such as location
        // results, can call this.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    /**
     * 销毁相机
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera and tears down the location client so neither outlives the screen.
        if (null != cameraCSF){
            cameraCSF.closeCamera();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 开始定位。
     */
    public void getLocation(boolean isCommit) {
        // Created once and reused; reverse-geocode results come back to onRegeocodeSearched.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        // Handles one fix. Only error code 0 is used; with isCommit true, the fix is submitted
        // only when both latitude and longitude are above zero, so a fix at 0,0 shows the retry
        // message instead.
        AMapLocationListener aMapLocationListener = aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    //经纬度获取地址
                    if (isCommit) {
                        if (latitude > 0 && longitude > 0) {
                            // Adds the coordinates and status 2 to the shared map before the
                            // presenter submits it together with token, pointId and evalId.
                            mMap.put("evlLat", latitude);
                            mMap.put("evlLag", longitude);
                            mMap.put("status", 2);
                            mPresenter.updateStatus(mMap);
                        } else {
                            showMessage("位置信息获取失败，请稍后重试");
                        }
                    } else {
                        getAddressByLatlng(latitude, longitude);
                    }
                }
            }

            // Stops the client after the first callback, whatever its result, so each call yields
            // a single fix despite the periodic interval.
            mLocationClient.stopLocation();
        };
        //初始化定位
        if (mLocationClient != null) {
            // Tears down any earlier client before creating a new one that carries this call's
            // listener and isCommit value.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(aMapLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(10000);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10000);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    // 通过经纬度获取地址
    private void getAddressByLatlng(double latitude, double longitude) {
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个參数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(point, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    // 地址逆解析
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Missing results or an empty road list leave the previously cached address unchanged.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getRoads() == null
                || regeocodeResult.getRegeocodeAddress().getRoads().isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        //将格式化地址存入road的id
        RegeocodeRoad road = regeocodeResult.getRegeocodeAddress().getRoads().get(0);
        road.setId(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        String mRoad = gson.toJson(road);
        DataHelper.setStringSF(activity, "SP_Address", mRoad);
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }
}
