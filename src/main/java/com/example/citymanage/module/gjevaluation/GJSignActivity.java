/*
 * Collects up to two handwritten signatures for one evaluation and submits them together with the
 * evaluation's files. On start it empties the signature folder and sends two independent requests,
 * one for upload credentials and one for the task detail. The pad reports strokes through
 * bitmapUpdate, which stores them in the selected thumbnail. Submit writes the thumbnails as PNGs
 * into the evaluation folder, zips that folder and uploads the archive to object storage with the
 * temporary credentials. It then posts the object key to the server and sets the evaluation status
 * to 3.
 */
package com.example.citymanage.module.gjevaluation;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.weight.ProgressCircleDialog;
import com.example.citymanage.weight.SignView;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/PAGE/gjevaluation/sign")
public class GJSignActivity extends MySupportActivity
        implements SignView.BitmapUpdateListener {

    @BindView(R.id.gj_sign_1)
    ImageView sign1;
    @BindView(R.id.gj_sign_2)
    ImageView sign2;
    @BindView(R.id.gj_sign_1_stroke)
    View sign1Stroke;
    @BindView(R.id.gj_sign_2_stroke)
    View sign2Stroke;
    @BindView(R.id.sign_view)
    SignView signView;
    //默认选中图片1
    private boolean selectSecondOne;

    /**
     * Taken from the app component in setupActivityComponent; every request below goes through
     * repositoryManager and reports failures through errorHandler.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    /**
     * Evaluation id supplied by the router under KEY_ID; it names the evaluation's folder and is
     * sent with every request.
     */
    @Autowired(name = "KEY_ID")
    int evalId;
    /**
     * Evaluation root folder (getPath2) that gets zipped; zipFilePath is the archive inside it and
     * mFileName is its name. All three stay null until the task detail arrives.
     */
    private String resZipFilePath;
    private String zipFilePath;
    private String mFileName;
    /**
     * Task detail from getMissionDetail. It supplies the area name for the archive and the pointId
     * sent with the result, and submit refuses to run while it is null.
     */
    private TaskEntity mTaskEntity;
    private Dialog progressDialog;
    /**
     * Upload grant from getToken: temporary key id, secret, token and bucket, plus the folder
     * prefix used for the object key.
     */
    private AliGatherOss mAliGatherOss;
    private OssService ossService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_evaluation_sign;
    }


    /**
     * Neither request waits on the other; submit later checks that each has arrived. initList runs
     * first so signature images from an earlier visit are removed before new ones are written.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getToken();
        initList();
        String token = DataHelper.getStringSF(activity, "SP_Token");
        getMissionDetail(token, evalId);
        signView.setListener(this);
    }

    /**
     * Called only after mTaskEntity is set. Example: evalId 12 and area name East give mFileName
     * East_12.zip and zipFilePath <GJ folder>/12/East_12.zip, so the archive sits inside the
     * folder it is built from.
     */
    private void initFilePath() {
        resZipFilePath = getPath2();
        mFileName = mTaskEntity.getAreaName() + "_" + mTaskEntity.getEvalId() + ".zip";
        zipFilePath = resZipFilePath + mFileName;
    }


    /**
     * Empties the signature folder. getPath creates the folder if it is missing, and a null
     * listing just returns.
     */
    private void initList() {

        File[] files = new File(getPath()).listFiles();
        if (files == null) {
            return;
        }

        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }

    }


    /**
     * A thumbnail tap selects which signature the pad edits. The gj_sign_1 case has no break and
     * falls into the gj_sign_2 case, where selectSecondOne is set true only when the second
     * thumbnail was tapped.
     */
    @OnClick({R.id.gj_sign_1, R.id.gj_sign_2, R.id.toolbar_left, R.id.gj_sign_submit, R.id.gj_sign_clear})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.gj_sign_1:
                selectSecondOne = false;
            case R.id.gj_sign_2:
                if (view.getId() == R.id.gj_sign_2)
                    selectSecondOne = true;
                sign1Stroke.setVisibility(selectSecondOne ? View.INVISIBLE : View.VISIBLE);
                sign2Stroke.setVisibility(selectSecondOne ? View.VISIBLE : View.INVISIBLE);
                // Loads the selected thumbnail's image back into the pad so editing continues from
                // it, or clears the pad when that thumbnail is empty.
                if (selectSecondOne) {
                    if (sign2.getDrawable() == null) {
                        signView.clear();
                    } else {
                        Bitmap bitmap = ((BitmapDrawable) sign2.getDrawable()).getBitmap();
                        signView.setCacheBitmap(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
                    }
                } else {
                    if (sign1.getDrawable() == null) {
                        signView.clear();
                    } else {
                        Bitmap bitmap = ((BitmapDrawable) sign1.getDrawable()).getBitmap();
                        signView.setCacheBitmap(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
                    }
                }
                break;
            // Clears only the selected signature and the pad; the other thumbnail keeps its image.
            case R.id.gj_sign_clear:
                if (selectSecondOne)
                    sign2.setImageDrawable(null);
                else
                    sign1.setImageDrawable(null);
                signView.clear();
                break;
            // A failed check on credentials or task detail re-requests the missing item and
            // returns, so the user must tap submit again once it arrives. One signature is enough.
            case R.id.gj_sign_submit:
                if (mAliGatherOss == null) {
                    ArmsUtils.makeText(activity, "尚未获取到Oss签名，请重试");
                    getToken();
                    return;
                }
                if (sign1.getDrawable() == null && sign2.getDrawable() == null) {
                    ArmsUtils.makeText(activity, "请先完成签名");
                    return;
                }
                if (mTaskEntity == null) {
                    ArmsUtils.makeText(activity, "尚未获取到评测详情，请重试");
                    getMissionDetail(DataHelper.getStringSF(activity, "SP_Token"), evalId);
                    return;
                }
                saveBitmap();
                break;
        }
    }


    public void getMissionDetail(String token, int evalId) {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .getGJMissionDetail(token, evalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<TaskEntity>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<TaskEntity>(errorHandler) {
                    @Override
                    public void onNext(TaskEntity result) {
                        mTaskEntity = result;
                        // Must follow the assignment above because initFilePath reads mTaskEntity.
                        initFilePath();
                    }

                    // A failed detail request is reported through the error handler and leaves the
                    // paths null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }


    /**
     * Requests the upload grant for this evaluation. It is called from initData and again whenever
     * submit or upload finds mAliGatherOss null.
     */
    private void getToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("evalId", evalId);
        repositoryManager.obtainRetrofitService(CommonService.class)
                .getGJAliOSSToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<AliGatherOss>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(errorHandler) {
                    @Override
                    public void onNext(AliGatherOss result) {
                        mAliGatherOss = result;
                        // ossService is built from the same key id, secret and token, and the
                        // showLoading dialog cancels uploads through it.
                        ossService = new OssService(activity, new OSSStsTokenCredentialProvider(result.getOssToken().getKeyId()
                                , result.getOssToken().getKeySecret(), result.getOssToken().getToken()));
                    }
                });
    }


    /**
     * Writes each non-empty thumbnail to sign1.png or sign2.png, then zips and uploads the
     * evaluation folder. If writing either file fails, it shows a message and stops before
     * zipping.
     */
    public void saveBitmap() {
        FileOutputStream out = null;
        Bitmap newBitmap = null;
        /**
         * 保存图片1
         */
        if (sign1.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) sign1.getDrawable()).getBitmap();
            File file = new File(getPath(), "sign1.png");
            // Removes a file left by an earlier submit before writing.
            if (file.exists()) {
                file.delete();
            }
            try {
                out = new FileOutputStream(file);
                // Composites onto white first so transparent areas do not stay transparent in the
                // PNG. PNG is lossless, so the quality value 90 has no effect.
                newBitmap = drawBg4Bitmap(Color.WHITE, bitmap);
                newBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("签名保存失败，请重试");
                return;
            }
        }

        /**
         * 保存图片2
         */
        if (sign2.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) sign2.getDrawable()).getBitmap();
            File file = new File(getPath(), "sign2.png");
            if (file.exists()) {
                file.delete();
            }
            try {
                out = new FileOutputStream(file);
                newBitmap = drawBg4Bitmap(Color.WHITE, bitmap);
                newBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("签名保存失败，请重试");
                return;
            }
        }

        // Stops and shows the folder path when the evaluation folder lists no files.
        if (FileUtil.getAllFileNameInFold(resZipFilePath).size() == 0) {
            showMessage("在路径" + resZipFilePath + "下未发现评测文件，请重新评测!");
            return;
        }
        uploadFile2AliOss(resZipFilePath, zipFilePath);


    }


    //给bitmap添加底色的方法
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);

        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }


    /**
     * Builds the dialog once and reuses it; cancelling the dialog cancels the uploads held by
     * ossService.
     */
    public void showLoading() {
        if (progressDialog == null) {

            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialog -> ossService.cancleTasks());
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Callback from the pad. Only calls with update true are copied, into whichever thumbnail is
     * selected, and saveBitmap later writes those thumbnails.
     */
    @Override
    public void bitmapUpdate(Bitmap bitmap, boolean update) {
        if (update) {
            if (selectSecondOne) {
                sign2.setImageBitmap(bitmap);
            } else {
                sign1.setImageBitmap(bitmap);
            }
        }
    }


    /**
     * Posts the toast to the UI thread, so the zip and upload callbacks can also call it.
     */
    public void showMessage(String message) {
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    /**
     * A single progress dialog serves both the zip phase and the upload phase. hideLoading2 nulls
     * it so the next show builds a new one with that phase's text.
     */
    private ProgressCircleDialog mProgressDialog;
    private String calculateBase64Md5;
    private OSSAsyncTask task;
    /**
     * Object key of the uploaded archive, sent to the server by uploadResult.
     */
    private String fileKey;
    /**
     * Archive size in bytes. It is recorded when upload progress reaches 100, sent as fileSize,
     * and reset to 0 after the status update succeeds.
     */
    private Double mTotalSize = 0d;

    /**
     * Signature folder <GJ folder>/<evalId>/ccevaluation/<signature folder>/. It is created on
     * demand and ends in a separator. It sits under getPath2's folder, so the saved PNGs go into
     * the archive.
     */
    private String getPath() {
        String path = CommonUtils.getGJFolderFile() + File.separator + evalId + File.separator +
                "ccevaluation" + File.separator + "签名图片" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }


    /**
     * Evaluation root <GJ folder>/<evalId>/, created on demand; this folder is what gets zipped.
     */
    private String getPath2() {
        String path = CommonUtils.getGJFolderFile() + File.separator + evalId + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }


    //oss上传
    public void uploadFile2AliOss(String srcPath, String zipPath) {
        if (mAliGatherOss == null) {
            getToken();
            showMessage("阿里云参数异常，请重试");
            return;
        }
        String accessKey = mAliGatherOss.getOssToken().getKeyId();
        String accessScret = mAliGatherOss.getOssToken().getKeySecret();
        String token = mAliGatherOss.getOssToken().getToken();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKey, accessScret, token);
        OSS oss = new OSSClient(this, System.getProperty("citymanage.oss", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);

        showZip();
        // Deletes any archive left at zipPath by an earlier attempt before zipping.
        checkPath(zipPath);
        ZipManager.zip(srcPath, zipPath, new IZipCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percentDone) {
                updatePr(percentDone);
            }

            @Override
            public void onFinish(boolean success) {
                // Dismisses and nulls the dialog here so showLoading2 in aliRequest creates a new
                // one with the upload text.
                hideLoading2();
                if (success) {
                    aliRequest(oss, zipPath, mAliGatherOss);
                } else {
                    showMessage("压缩失败，请重试");
                }
            }
        });
    }


    private void checkPath(String srcPath) {
        FileUtil.delete(srcPath);
    }

    /**
     * Uploads the archive to the grant's bucket. The key is the filePath prefix plus the archive
     * name, with carriage returns and line feeds removed; for example, prefix eval/12/ and
     * East_12.zip give eval/12/East_12.zip. The base64 MD5 is sent as Content-MD5 so the storage
     * service can verify the body. If the MD5 cannot be computed, the upload does not start.
     */
    private void aliRequest(OSS oss, String zipPath, AliGatherOss result) {

        showLoading2();
        fileKey = result.getFilePath() + new File(zipPath).getName();
        String obkKey = (result.getFilePath() + new File(zipPath).getName()).replaceAll("\r|\n*", "");
        fileKey = fileKey.replaceAll("\r|\n*", "");
        PutObjectRequest put = new PutObjectRequest(result.getOssToken().getBucket(), obkKey, zipPath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        try {
            calculateBase64Md5 = BinaryUtil.calculateBase64Md5(zipPath);
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("上传失败，请重试!");
            return;
        }
        metadata.setContentMD5(calculateBase64Md5);
        put.setMetadata(metadata);

        put.setProgressCallback((request, currentSize, totalSize) -> {
            Double current = Double.valueOf(currentSize + "");
            Double total = Double.valueOf(totalSize + "");
            // Percent from byte counts: 512 of 2048 gives 25. At 100 the total is kept as the size
            // reported to the server.
            int progress = (int) (current / total * 100);
            if (progress == 100) {
                mTotalSize = total;
            }
            updatePr(progress);
        });

        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success moves on to reporting the result; the object key is already in fileKey.
                hideLoading2();
                uploadResult();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // Both kinds of error end the same way: the dialog closes and a retry message is
                // shown.
                hideLoading2();
                showMessage("上传失败！请重试");
            }
        });
    }


    /**
     * 显示zip压缩
     */
    public void showZip() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressCircleDialog(this, "文件打包中，请稍后...");
        }
        mProgressDialog.show();
    }


    /**
     * Expects mProgressDialog to exist and scales progress against 100.
     */
    public void updatePr(int percentDone) {
        mProgressDialog.setProgress(percentDone, 100);
    }

    public void hideLoading2() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        mProgressDialog = null;
    }


    /**
     * 显示对话框加载
     */
    public void showLoading2() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressCircleDialog(this, "上传评测结果中，请稍后...");
        }
        mProgressDialog.show();
    }

    /**
     * 上传测评结果
     */
    public void uploadResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("evalId", evalId);
        map.put("fileKey", fileKey);
        map.put("fileName", mFileName);
        map.put("pointId", mTaskEntity.getPointId());
        map.put("fileSize", mTotalSize);
        repositoryManager.obtainRetrofitService(CommonService.class)
                .uploadGJResult(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<String>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<String>(this, errorHandler) {
                    @Override
                    public void onNext(String data) {
                        super.onNext(data);
                        statusEdit(3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage("上传测评失败，请重试");
                    }
                });
    }


    /**
     * Sets the evaluation's status on the server. On success it resets mTotalSize, passes the
     * evaluation folder and archive path to FileUtil.delete, and closes the screen.
     */
    public void statusEdit(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("evalId", evalId);
        map.put("status", status);
        repositoryManager.obtainRetrofitService(CommonService.class)
                .statusEdit(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<String>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<String>(this, errorHandler) {
                    @Override
                    public void onNext(String data) {
                        super.onNext(data);
                        showMessage("上传测评结果成功!");
                        mTotalSize = 0d;
                        FileUtil.delete(resZipFilePath, zipFilePath);
                        finish();
                    }
                });
    }


}
