/*
 * Shows one evaluation task and moves it through its statuses: 0 not started, 1 unfinished, 2
 * completed, 3 uploaded and 4 returned. initData reads the task from the intent, fills the screen
 * through setData2View and asks the presenter for fresh details and an OSS token. The presenter
 * calls setData2View again with refreshed data; each call recomputes the task's local folder, zip
 * path and the shared request map mMap. The main button's action depends on the status: locate and
 * start (0), sync (1 and 4), or check the reference and signature images before uploading (2).
 * Presenter callbacks drive the progress dialog and the messages.
 */
package com.example.citymanage.module.gjevaluation;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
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
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.gjevaluation.di.DaggerEvaluationDetailComponent;
import com.example.citymanage.module.gjevaluation.di.EvaluationDetailContract;
import com.example.citymanage.module.gjevaluation.di.EvaluationDetailModule;
import com.example.citymanage.module.gjevaluation.di.EvaluationDetailPresenter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.ProgressCircleDialog;
import com.example.citymanage.weight.TextEditDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.leo618.zip.ZipManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Callers must put a TaskEntity in the "taskEntity" extra; without it initData shows a message and
 * stops before sending any request.
 */
@Route(path = "/PAGE/gjevaluation/mission/detail")
public class GJEvaluationDetailActivity extends MySupportActivity<EvaluationDetailPresenter>
        implements EvaluationDetailContract.View {

    /**
     * These view fields are set by GJEvaluationDetailActivity_ViewBinding and are null again after
     * its unbind.
     */
    TextView mQxTV;//区县
    TextView mDwlxTV;//单位类型
    TextView mDwztTV;//点位状态
    CardView mBtnCV;//按钮
    TextView mBtnTxtTV;//按钮文字状态
    TextView dwmc_tv;
    ImageView dwmc_iv;
    TextView rwid_tv;
    TextView dwdz_tv;
    ImageView dwdz_iv;
    TextView kcyq_tv;
    LinearLayout ll_tips;

    LinearLayout container;
    /**
     * Read from the "SP_Token" preference in initData, then sent with every request map built
     * here.
     */
    private String mToken;
    /**
     * Replaced on every setData2View call, so the status checks in doClick and onResume use the
     * latest data the presenter delivered.
     */
    private TaskEntity mTaskEntity;

    private ProgressCircleDialog progressDialog;
    /**
     * Shared request parameters: initData and getOss put token and evalId, and setData2View puts
     * fileName and pointId; getAliOSSToken and uploadResult both receive this same map.
     */
    private Map<String, Object> mMap;

    /**
     * Both paths are set in initFilePath: resZipFilePath is the task folder and ends with a
     * separator, and zipFilePath is a file named area_evalId.zip inside it.
     */
    private String zipFilePath;
    private String resZipFilePath;
    private String pointFileStr;

    /**
     * All five are requested together with request code 1 whenever any one is missing.
     */
    private String[] perms = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData, onResume and every click branch call.
        DaggerEvaluationDetailComponent
                .builder()
                .appComponent(appComponent)
                .evaluationDetailModule(new EvaluationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_evaluation_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ZipManager.debug(true);
        // The map must exist before setData2View runs on the next lines, because that method
        // writes fileName and pointId into it.
        mMap = new HashMap<>();
        mToken = DataHelper.getStringSF(this, "SP_Token");
        mTaskEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");

        if (mTaskEntity == null) {
            showMessage("没有获取到任务信息");
            return;
        }
        setData2View(mTaskEntity);
        mMap.put("token", mToken);
        mMap.put("evalId", mTaskEntity.getEvalId());
        mPresenter.getMissionDetail(false,mToken, mTaskEntity.getEvalId());
        mPresenter.getAliOSSToken(mMap);
        // The permission request comes after the detail and token requests have already been sent,
        // so those requests do not wait for the user's answer.
        if (!EasyPermissions.hasPermissions(GJEvaluationDetailActivity.this, perms)) {
            EasyPermissions.requestPermissions(this, "为了正常评测，请您同意权限申请", 1, perms);
        }
    }

    /**
     * Requires mTaskEntity to be set; getPath also creates the folder. For example, evalId 12 and
     * area "A" give <GJ folder>/12/ and <GJ folder>/12/A_12.zip.
     */
    private void initFilePath() {
        resZipFilePath = getPath();
        zipFilePath = resZipFilePath + mTaskEntity.getAreaName() + "_" + mTaskEntity.getEvalId() + ".zip";
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Posted to the UI thread so presenter callbacks and the location listener can call it
        // from any thread.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.btn_cv:
                // The branch depends on the task's current status; status 3 has no case and does
                // nothing.
                int statusType = mTaskEntity.getStatus();
                switch (statusType) {
                    case 0:
                        // For status 0 the button only prepares the folder and starts locating;
                        // the change to status 1 is sent later from the location callback in
                        // getLocation.
                        CommonUtils.initPath(resZipFilePath);
                        if (isLocServiceEnable(this)) {
                            getLocation();   // 获取位置信息
                        } else {
                            showMessage("请打开手机定位");
                        }
                        break;
                    case 2:
                        // Reference images are required first and the signature second; each
                        // missing step opens the screen for it. getReferencePath creates the
                        // folder, so a folder with no images gives length 0, and the null check
                        // covers a failed listing.
                        File[] referenceFiles = new File(getReferencePath()).listFiles();
                        if (referenceFiles == null || referenceFiles.length == 0) {
                            showMessage("参照物图片还未添加");
                            ARouter.getInstance().build("/PAGE/gjevaluation/reference")
                                    .withLong("evalId", mTaskEntity.getEvalId())
                                    .navigation();
                        } else {
                            File[] signFiles = new File(getSignPath()).listFiles();
                            if (signFiles != null && signFiles.length != 0) {
                                AlertDialog.builder(this)
                                        .setMsg("确定上传测评结果吗？")
                                        .setPositiveButton("确定", v -> {

                                            // The task folder is checked again when the user
                                            // confirms, so an upload with no files stops here.
                                            if (FileUtil.getAllFileNameInFold(resZipFilePath).size() == 0) {
                                                showMessage("在路径" + resZipFilePath + "下未发现评测文件，请重新评测!");
                                                return;
                                            }
                                            // The presenter receives the folder to pack and the
                                            // zip file to create.
                                            mPresenter.uploadFile2AliOss(resZipFilePath, zipFilePath);
                                        })
                                        .setNegativeButton("取消", v -> {
                                        })
                                        .build()
                                        .show();
                            } else {
                                showMessage("签名还未添加");
                                ARouter.getInstance().build("/PAGE/gjevaluation/sign")
                                        .withInt("KEY_ID", mTaskEntity.getEvalId())
                                        .navigation();
                            }
                        }
                        break;
                    // Returned tasks (4) are synced the same way as unfinished ones (1); the call
                    // then falls through to the default break.
                    case 1:
                    case 4:
                        if (mTaskEntity == null) {
                            showMessage("数据异常，请关闭当前界面重试");
                            return;
                        }
                        mPresenter.solutionGJSync();
                    default:
                        break;
                }
                break;
            case R.id.ll_dwmc:
                // The name and address can be edited only while the task has not started, which is
                // also the only status in which setData2View shows their edit icons.
                if (mTaskEntity.getStatus() != 0) {
                    return;
                }
                TextEditDialog textEditDialog = new TextEditDialog(activity, "点位名称", dwmc_tv.getText().toString().trim());
                textEditDialog.setYesOnclickListener(result -> {
                    // Both fields are sent on every edit: the edited one from the dialog and the
                    // other from its text view, so the unchanged value is sent again as it is.
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", mToken);
                    map.put("evalId", mTaskEntity.getEvalId());
                    map.put("pointName", result);
                    map.put("pointAddr", dwdz_tv.getText().toString().trim());
                    mPresenter.modifyPoint(map);

                });
                textEditDialog.show();
                break;
            case R.id.ll_dwdz:
                if (mTaskEntity.getStatus() != 0) {
                    return;
                }
                TextEditDialog dialog = new TextEditDialog(activity, "点位地址", dwdz_tv.getText().toString().trim());
                dialog.setYesOnclickListener(result -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", mToken);
                    map.put("evalId", mTaskEntity.getEvalId());
                    map.put("pointName", dwmc_tv.getText().toString().trim());
                    map.put("pointAddr", result);
                    mPresenter.modifyPoint(map);
                });
                dialog.show();
                break;
            case R.id.btn_sh_cv:
                ARouter.getInstance().build("/PAGE/evaluation/gather_data_pre")
                        .withSerializable("taskEntity", mTaskEntity).navigation();
                break;
        }
    }

    private boolean isFirst = true;
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows initData, which has already requested the details. Later
        // resumes, for example after returning from the reference or sign screen, fetch them again
        // so the status and button stay current.
        if (isFirst){
            isFirst = false;
        }else {
            mPresenter.getMissionDetail(false,mToken, mTaskEntity.getEvalId());
        }
    }

    @Override
    public void setData2View(TaskEntity entity) {
        // The entity is replaced before initFilePath because that method reads mTaskEntity.
        mTaskEntity = entity;
        initFilePath();
        // The upload file name matches the zip file in zipFilePath, for example "A_12.zip".
        mMap.put("fileName", mTaskEntity.getAreaName() + "_" + mTaskEntity.getEvalId() + ".zip");
        mMap.put("pointId", mTaskEntity.getPointId());
        mQxTV.setText(entity.getAreaName());
        mDwlxTV.setText(entity.getTypeName());
        dwmc_tv.setText(entity.getPointName());
        dwdz_tv.setText(entity.getPointAddr());
        kcyq_tv.setText(entity.getInspectInfo());
        // Concatenating with an empty string selects setText(CharSequence); passing the int alone
        // would select setText(int resid) and treat the id as a resource.
        rwid_tv.setText("" + entity.getEvalId());

        // All edit hints are hidden first and only status 0 shows them again, so a refresh after
        // the status changes hides them.
        dwmc_iv.setVisibility(View.GONE);
        dwdz_iv.setVisibility(View.GONE);
        ll_tips.setVisibility(View.GONE);


        switch (entity.getStatus()) {
            case 0:
                mDwztTV.setText("未进行");
                mBtnCV.setVisibility(View.VISIBLE);
                mBtnTxtTV.setText("开始评测");
                mDwztTV.setBackgroundResource(R.drawable.shape_9d9d9d_corner);
                dwmc_iv.setVisibility(View.VISIBLE);
                dwdz_iv.setVisibility(View.VISIBLE);
                ll_tips.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDwztTV.setText("未完成");
                mBtnCV.setVisibility(View.VISIBLE);
                mBtnTxtTV.setText("继续评测");
                mDwztTV.setBackgroundResource(R.drawable.shape_ff6565_corner_3);
                break;
            case 2:
                mDwztTV.setText("已完成");
                mBtnCV.setVisibility(View.VISIBLE);
                mBtnTxtTV.setText("上传照片");
                mDwztTV.setBackgroundResource(R.drawable.shape_ffb03e_corner_3);
                break;
            case 3:
                mDwztTV.setText("已上传");
                // Uploaded tasks get no button, so no further action is offered.
                mBtnCV.setVisibility(View.GONE);
                mDwztTV.setBackgroundResource(R.drawable.shape_4aca7e_corner_2);
                break;
            case 4:
                mDwztTV.setText("有退回");
                mBtnCV.setVisibility(View.VISIBLE);
                mBtnTxtTV.setText("继续评测");
                mDwztTV.setBackgroundResource(R.drawable.shape_ff6565_corner_3);
                break;
            default:
                break;
        }
        // The container is cleared first because this method runs on every refresh; without that
        // the eval entries would be added again each time.
        container.removeAllViews();
        if (mTaskEntity.getEvalList() != null) {
            for (TaskEntity.Eval eval : mTaskEntity.getEvalList()) {

                TextView tv = new TextView(activity);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setText(eval.getEvalInfo());
                tv.setTextColor(Color.BLACK);
                container.addView(tv);
            }
        }
    }

    @Override
    public void getResult() {
        // Sends the shared map together with the zip path and the task folder.
        mPresenter.uploadResult(mMap, zipFilePath, resZipFilePath);

    }

    @Override
    public void updatePr(int num) {
        // Progress is out of 100; this needs a dialog opened by showZip or showLoading that
        // hideLoading has not yet cleared.
        progressDialog.setProgress(num, 100);
    }

    @Override
    public void showZip() {
        // An open dialog is reused as it is, so if showLoading created it first, it keeps the
        // upload text instead of the packing text.
        if (progressDialog == null) {
            progressDialog = new ProgressCircleDialog(this, "文件打包中，请稍后...");
        }
        progressDialog.show();
    }

    @Override
    public void getOss() {
        // Token and evalId are put again before each new OSS token request, in case the map has
        // changed since initData.
        mMap.put("token", mToken);
        mMap.put("evalId", mTaskEntity.getEvalId());
        mPresenter.getAliOSSToken(mMap);
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressCircleDialog(this, "上传评测结果中，请稍后...");
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Dropping the reference makes the next showZip or showLoading create a new dialog with
        // its own text.
        progressDialog = null;

    }

    /**
     * Only one client is alive at a time: getLocation releases the old one and onDestroy releases
     * the last one.
     */
    private AMapLocationClient mLocationClient = null;
    private boolean hasStart = false;

    public void getLocation() {
        hasStart = false;
        // The first valid fix calls statusEdit(1, ...) only once per call, guarded by hasStart.
        // Each call clears the flag, so pressing the button again after a failed status change
        // sends a new one.
        AMapLocationListener mLocationListener = location -> {
            if (null != location) {
                // A non-zero error code is ignored without a message; the client is still stopped
                // below.
                if (location.getErrorCode() == 0) {
                    double mLatitude = location.getLatitude();
                    double mLongitude = location.getLongitude();
                    // Both coordinates must be positive; a fix reported as 0.0, 0.0 counts as a
                    // failure and shows the retry message instead of starting the task.
                    if (mLatitude > 0 && mLongitude > 0) {
                        if (!hasStart) {
                            mPresenter.statusEdit(1, String.valueOf(mLatitude), String.valueOf(mLongitude));
                            hasStart = true;
                        }
                    } else {
                        showMessage("位置信息获取失败，请稍后重试");
                    }
                }
            }
            // The client stops after the first callback whatever its result, so despite the
            // 10-second interval each button press makes one location attempt.
            mLocationClient.stopLocation();
        };
        //初始化定位
        if (mLocationClient != null) {
            // The previous client is stopped and destroyed before it is replaced, so repeated
            // presses do not leave older clients running.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // The application context is used so the client does not hold a reference to this
        // activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
//声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption;
//初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
//不允许模拟位置
        mLocationOption.setMockEnable(false);
//设置定位请求超时时间
        mLocationOption.setHttpTimeOut(10000);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private String getPath() {

        // The task folder is keyed by evalId alone; the area name appears only in the zip file's
        // name.
        String rootPath = CommonUtils.getGJFolderFile() + File.separator + mTaskEntity.getEvalId() + File.separator;

        File file = new File(rootPath);
        if (!file.exists())
            file.mkdirs();
        return rootPath;
    }

    private String getReferencePath() {
        // The reference images are stored in the ccevaluation/参照物 folder inside the task folder;
        // creating it here means doClick gets an empty listing rather than a missing folder.
        String path = CommonUtils.getGJFolderFile() + File.separator + mTaskEntity.getEvalId() + File.separator + "ccevaluation"
                + File.separator + "参照物" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    private String getSignPath() {
        // Signatures are stored where the sign screen writes them, inside resZipFilePath.
        String rootPath = CommonUtils.getGJFolderFile() + File.separator + mTaskEntity.getEvalId()
                + File.separator + "ccevaluation" + File.separator + "签名图片" + File.separator;
        // As with the reference folder, creating it means an empty folder yields a zero-length
        // listing in doClick.
        File file = new File(rootPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return rootPath;
    }

    /**
     * 判断定位服务是否开启
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true if either the GPS or the network provider is enabled, and false only when
        // both are off.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

}
