/*
 * Shows one evaluation task's point details and runs its workflow by status. It reads the task
 * from the intent, asks the presenter for the details and an OSS token, and switches the main
 * button between start, continue and upload. The presenter calls back into the View methods
 * (setData2View, updateFilePath, initZipFilePath, showZip, updatePr, getResult and the rest),
 * which read and refill the shared fields mEntity and status, the derived folder paths and the
 * request map mMap. updateFilePath runs a location check, and getLocation adds coordinates and
 * status 1 to mMap before asking the presenter to update the status. Uploading needs files in the
 * reference folder and needs zipFilePath to have been set by initZipFilePath.
 */
package com.example.citymanage.module.evaluation;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.evaluation.di.DaggerEvaluationDetailComponent;
import com.example.citymanage.module.evaluation.di.EvaluationDetailContract;
import com.example.citymanage.module.evaluation.di.EvaluationDetailModule;
import com.example.citymanage.module.evaluation.di.EvaluationDetailPresenter;
import com.example.citymanage.module.gjevaluation.GJEvaluationDetailActivity;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.ProgressCircleDialog;
import com.example.citymanage.weight.TextEditDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.leo618.zip.ZipManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/evaluation/detail")
public class EvaluationDetailActivity extends MySupportActivity<EvaluationDetailPresenter> implements EvaluationDetailContract.View {
    @BindView(R.id.qx_tv)
    TextView mQxTV;
    @BindView(R.id.dwlx_tv)
    TextView mDwlxTV;
    @BindView(R.id.dwzt_tv)
    TextView mDwztTV;
    @BindView(R.id.btn_cv)
    CardView mBtnCV;
    @BindView(R.id.dwmc_iv)
    ImageView dwmc_iv;
    @BindView(R.id.dwdz_iv)
    ImageView dwdz_iv;
    @BindView(R.id.btn_txt_tv)
    TextView mBtnTxtTV;
    @BindView(R.id.btn_sh_cv)
    CardView mBtnSHTV;
    @BindView(R.id.dwmc_tv)
    TextView dwmc_tv;
    @BindView(R.id.dwdz_tv)
    TextView dwdz_tv;
    @BindView(R.id.other_person_action_status_container)
    LinearLayout container;

    /**
     * Task status from the latest details: 0 not yet evaluated, 1 in progress, 2 finished and
     * waiting for upload, 3 hides the main button. It chooses both the button's action in doClick
     * and the layout in setData2View.
     */
    private int status;
    private TaskEntity mEntity;

    private String mToken;
    /**
     * pointFileStr is the per-task folder name, district_evalId, and resZipFilePath is its
     * reference subfolder. initFilePath recomputes both whenever mEntity is replaced.
     */
    private String pointFileStr;
    private String resZipFilePath;
    /**
     * All of these are requested together on entry with request code 1. Only ACCESS_FINE_LOCATION
     * is checked again later, in updateFilePath.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request parameters shared across calls. token, pointId and evalId are put on entry and again
     * in getOss, and getLocation adds evlLat, evlLag and status, so getResult sends whatever keys
     * have built up.
     */
    private Map<String, Object> mMap;
    /**
     * Path of the archive to upload. It stays null until initZipFilePath runs, and both upload
     * calls pass it as it is.
     */
    private String zipFilePath;

    /**
     * One dialog shared by showZip and showLoading. Its text is fixed when it is created, so
     * whichever shows first sets the message until hideLoading discards the dialog.
     */
    private ProgressCircleDialog progressDialog;
    /**
     * Lets onResume skip the first resume, because initData has already requested the details.
     */
    private boolean isFirst = true;
    private AMapLocationClient mLocationClient = null;//声明AMapLocationClient类对象
    /**
     * Set once a fix is accepted in the current getLocation run, so later callbacks from that run
     * do not call updateStatus again.
     */
    private boolean hasLocation = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEvaluationDetailComponent.builder()
                .appComponent(appComponent)
                .evaluationDetailModule(new EvaluationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ZipManager.debug(true);
        mMap = new HashMap<>();
        mToken = DataHelper.getStringSF(this, "SP_Token");
        // The task must arrive as the "taskEntity" extra. Its point and evaluation ids are read at
        // once, before any details come back from the presenter.
        mEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");
        mMap.put("token", mToken);
        mMap.put("pointId", mEntity.getPointId());
        mMap.put("evalId", mEntity.getEvalId());
        // Loads the current details with the flag false. The start button makes the same call with
        // true.
        mPresenter.getMissionDetail(false, mToken, mEntity.getEvalId());
        // 获取oss权限
        mPresenter.getAliOSSToken(mMap);
        // 检测评测所需权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "为了正常评测，请您同意权限申请", 1, perms);
        }
    }

    private void initFilePath() {
        // Example: district " North " and evalId 7 give pointFileStr "North_7" and resZipFilePath
        // <gather folder>/North_7/ plus the fixed reference subfolder. Trimming keeps stray spaces
        // out of the folder name.
        String name = mEntity.getDistrict().trim() + "_" + mEntity.getEvalId();
        pointFileStr = name;
        resZipFilePath = CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + pointFileStr + "/参照物/";
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Posts to the UI thread, so presenter and location callbacks can call it from any thread.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    @OnClick({R.id.toolbar_left, R.id.btn_cv, R.id.btn_sh_cv, R.id.ll_dwmc, R.id.ll_dwdz})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.btn_cv:
                // The main button's action follows status. Status 3 has no case here, and
                // setData2View hides the button for it.
                switch (status) {
                    case 0:
                        // Prepares the reference folder path, then requests the details with true
                        // instead of the false used on load.
                        CommonUtils.initPath(resZipFilePath);
                        mPresenter.getMissionDetail(true, mToken, mEntity.getEvalId());
                        break;
                    case 1:
                        if (mEntity == null) {
                            showMessage("数据异常，请关闭当前界面重试");
                            return;
                        }
                        // status 为 1，进去采集数据页面
                        ARouter.getInstance().build("/PAGE/evaluation/gather_data").withSerializable("taskEntity", mEntity).navigation();
                        break;
                    case 2:

                        AlertDialog.builder(this).setMsg("确定上传测评结果吗？")
                                .setPositiveButton("确定", v -> {
                                    // An empty reference folder means nothing was gathered, so the
                                    // upload is refused and the path that was searched is shown.
                                    List<?> allFileNameInFold = FileUtil.getAllFileNameInFold(resZipFilePath);
                                    if (allFileNameInFold.size() == 0) {
                                        showMessage("在路径" + resZipFilePath + "下未发现评测文件，请重新评测!");
                                        return;
                                    }
                                    // Passes the whole task folder (the parent of the reference
                                    // folder) together with the archive path zipFilePath.
                                    mPresenter.uploadFile2AliOss(CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + pointFileStr + "/", zipFilePath);
                                }).setNegativeButton("取消", v -> {
                        }).build().show();
                        break;
                }
                break;
            case R.id.btn_sh_cv:
                // 查看以前评测的数据
                ARouter.getInstance().build("/PAGE/evaluation/gather_data_pre").withSerializable("taskEntity", mEntity).navigation();
                break;
            case R.id.ll_dwmc:
                // Name and address can be edited only before evaluation starts, which matches the
                // edit icons that are shown only for status 0.
                if (status != 0) {
                    return;
                }
                TextEditDialog textEditDialog = new TextEditDialog(activity, "点位名称", dwmc_tv.getText().toString().trim());
                textEditDialog.setYesOnclickListener(s -> {
                    // Name and address are always sent together: the edited name plus the address
                    // currently on screen.
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", mToken);
                    map.put("evalId", mEntity.getEvalId());
                    map.put("pointName", s);
                    map.put("pointAdd", dwdz_tv.getText().toString().trim());
                    mPresenter.modifyPoint(map);
                });
                textEditDialog.show();
                break;
            case R.id.ll_dwdz:
                if (status != 0) {
                    return;
                }
                TextEditDialog textEditDialog1 = new TextEditDialog(activity, "点位地址", dwdz_tv.getText().toString().trim());
                textEditDialog1.setYesOnclickListener(s -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", mToken);
                    map.put("evalId", mEntity.getEvalId());
                    // Same request as the name edit, but the shown name is kept and the address is
                    // replaced.
                    map.put("pointName", dwmc_tv.getText().toString().trim());
                    map.put("pointAdd", s);
                    mPresenter.modifyPoint(map);
                });
                textEditDialog1.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows initData's own request, so it is skipped. Later resumes, such
        // as returning from the gathering page, reload the details.
        if (isFirst) {
            isFirst = false;
            return;
        }
        mPresenter.getMissionDetail(false, mToken, mEntity.getEvalId());
    }

    @Override
    public void setData2View(String mToken, TaskEntity mEntity) {
        // Replacing mEntity and status here keeps doClick and the file paths in step with the
        // latest details.
        status = mEntity.getStatus();
        this.mEntity = mEntity;
        initFilePath();
        mQxTV.setText(mEntity.getDistrict());
        mDwlxTV.setText(mEntity.getPointType());
        dwmc_tv.setText(mEntity.getPointName());
        dwdz_tv.setText(mEntity.getPointAddr());
        mDwztTV.setText(mEntity.getStatusTxt());
        // The edit icons are hidden first and shown again only in case 0, so every other status
        // leaves them hidden.
        dwmc_iv.setVisibility(View.GONE);
        dwdz_iv.setVisibility(View.GONE);
        switch (mEntity.getStatus()) {
            case 0:
                // 未测评
                mBtnSHTV.setVisibility(View.GONE);
                mDwztTV.setTextColor(Color.parseColor("#F95454"));
                mBtnCV.setVisibility(View.VISIBLE);
                dwmc_iv.setVisibility(View.VISIBLE);
                dwdz_iv.setVisibility(View.VISIBLE);
                mBtnTxtTV.setText("开始评测");
                break;
            case 1:
                // 测试中
                mDwztTV.setTextColor(Color.parseColor("#F6C827"));
                mBtnCV.setVisibility(View.VISIBLE);
                mBtnSHTV.setVisibility(View.GONE);
                mBtnTxtTV.setText("继续评测");
                break;
            case 2:
                // 评测完成
                mDwztTV.setTextColor(Color.parseColor("#4DA9EB"));
                mBtnCV.setVisibility(View.VISIBLE);
                mBtnTxtTV.setText("上传测评");
                // For finished tasks, the button for viewing earlier data appears only when the
                // saved PowerEntity's field_photo is 1.
                Boolean aBoolean = SPUtils.getObject(this, PowerEntity.class).getField_photo() == 1;
                if (aBoolean)
                    mBtnSHTV.setVisibility(View.VISIBLE);
                else
                    mBtnSHTV.setVisibility(View.GONE);
                break;
            case 3:
                mBtnSHTV.setVisibility(View.GONE);
                mDwztTV.setTextColor(Color.parseColor("#21B594"));
                mBtnCV.setVisibility(View.GONE);
                break;
        }
        // Clearing first stops repeated refreshes from stacking duplicate rows. A null evaluation
        // list leaves the container empty.
        container.removeAllViews();
        if (mEntity.getEvalList() != null) {
            for (TaskEntity.Eval eval : mEntity.getEvalList()) {
                TextView personalTagTV = new TextView(activity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                personalTagTV.setLayoutParams(layoutParams);
                personalTagTV.setText(eval.getEvalInfo());
                personalTagTV.setTextColor(Color.BLACK);
                container.addView(personalTagTV);
            }
        }

    }

    @Override
    public void updateFilePath(TaskEntity mEntity) {
        status = mEntity.getStatus();
        this.mEntity = mEntity;
        initFilePath();
        // 先判断是否获得了定位权限
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 若不给权限，弹出dialog，跳转权限页面
            AlertDialog.builder(activity).setTitle("权限提示").setMsg("该功能需要定位权限，请授予后再试")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", v -> {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }).build().show();
        } else {
            // 已开启定位权限
            if (GJEvaluationDetailActivity.isLocServiceEnable(this)) {
                // 手机定位是打开的
                getLocation();
            } else {
                showMessage("请打开手机定位");
            }
        }
    }

    @Override
    public void getResult() {
        // Uploads with the built-up map, the archive path and the task folder, this time without a
        // trailing slash.
        mPresenter.uploadResult(mMap, zipFilePath, CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + pointFileStr);
    }

    @Override
    public void updatePr(int pr) {
        // Needs a dialog already created by showZip or showLoading. pr is given against a maximum
        // of 100.
        progressDialog.setProgress(pr, 100);
    }

    @Override
    public void showZip() {
        if (null == progressDialog) {
            progressDialog = new ProgressCircleDialog(this, "文件打包中，请稍后...");
        }
        progressDialog.show();
    }

    @Override
    public void startAc() {
        ARouter.getInstance().build("/PAGE/evaluation/reference").withSerializable("taskEntity", mEntity).withBoolean("toolbar", false).navigation();
    }

    @Override
    public void getOss() {
        mMap.put("token", mToken);
        mMap.put("pointId", mEntity.getPointId());
        mMap.put("evalId", mEntity.getEvalId());
        mPresenter.getAliOSSToken(mMap);
    }

    @Override
    public void initZipFilePath(String eval_name) {
        // Example: eval_name "North" and evalId 7 give <gather folder>/North_7.zip, which sits
        // beside the task folder rather than inside it.
        zipFilePath = CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + eval_name + "_" + mEntity.getEvalId() + ".zip";
    }

    @Override
    public void showLoading() {
        if (null == progressDialog) {
            progressDialog = new ProgressCircleDialog(this, "上传评测结果中，请稍后...");
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
        // Nulling the field makes the next showZip or showLoading build a new dialog with its own
        // message.
        progressDialog = null;
    }

    /**
     * 获取位置
     */
    public void getLocation() {
        // Reset so that the first good fix of this run is accepted.
        hasLocation = false;
        AMapLocationListener mLocationListener = aMapLocation -> {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    double la = aMapLocation.getLatitude();//获取纬度
                    double lo = aMapLocation.getLongitude();//获取经度
                    // Only positive latitude and longitude are accepted. Any fix that fails that
                    // test, or that arrives after a fix was already accepted, gets the failure
                    // message.
                    if (la <= 0 || lo <= 0 || hasLocation) {
                        showMessage("位置信息获取失败，请稍后重试");
                    } else {
                        mMap.put("evlLat", la);
                        mMap.put("evlLag", lo);
                        // status 1 marks the task as in progress in the request sent to
                        // updateStatus.
                        mMap.put("status", 1);
                        hasLocation = true;
                        mPresenter.updateStatus(mMap);
                    }
                } else {
                    // 定位失败，显示错误码
                    showMessage("定位出错：" + aMapLocation.getErrorCode());
                }
            }
            // Stopping after the first callback, whatever its result, makes each getLocation a
            // single request despite the 10-second interval.
            mLocationClient.stopLocation();
        };
        // 初始化定位
        if (mLocationClient != null) {
            // Any earlier client is stopped and destroyed before it is replaced, so repeated calls
            // leave only one client running.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(10000);//设置定位间隔
        mLocationOption.setMockEnable(false);
        mLocationOption.setHttpTimeOut(10000);//设置网络请求超时时间
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client if getLocation ever created one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
