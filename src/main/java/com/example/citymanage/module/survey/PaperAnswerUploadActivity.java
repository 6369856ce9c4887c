/*
 * Shows the upload details of one survey answer and lets the user upload that answer's recordings.
 * After mAnswerId and mSound are injected, initData starts two independent requests with the
 * stored SP_Token. request() fills the views and chooses the status badge and button. getToken()
 * stores the object-storage credentials in aliGatherOss and builds ossService. Tapping the upload
 * button makes uploadAudio() load the answer's recordings from the local database, merge them into
 * one mp3 and pass it to uploadAudio(File). That method uploads the file, reports the stored path
 * to the server and then calls request() again to show the new status.
 */
package com.example.citymanage.module.survey;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.SurveyInfoDao;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.SurveyAnswerUploadInfoEntity;
import com.example.citymanage.app.data.entity.SurveyInfo;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/PAGE/survey/paper/answer/upload")
public class PaperAnswerUploadActivity extends MySupportActivity {

    /**
     * These are filled from the layout by PaperAnswerUploadActivity_ViewBinding; they are null
     * until that binding runs and again after it is unbound.
     */
    TextView title;
    TextView createTime;
    TextView userName;
    TextView duration;
    TextView status;
    TextView address;
    LinearLayout uploadTimeLayout;
    TextView uploadTime;
    TextView uploadBtn;

    /**
     * Answer id from the KEY_ID extra; it keys both server requests and the local SurveyInfo
     * lookup.
     */
    String mAnswerId;
    /**
     * From the KEY_TYPE extra; only the value 1 makes the upload button visible for a submitted
     * answer.
     */
    int mSound;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    /**
     * Set together with ossService when the token reply arrives; while it is null,
     * uploadAudio(File) refuses to upload.
     */
    private AliGatherOss aliGatherOss;
    private OssService ossService;
    private SurveyInfoDao mInfoDao;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_survey_upload_info;
    }

    @Override
    public void initData(Bundle bundle) {
        findViewById(R.id.toolbar_left).setOnClickListener(view -> finish());
        mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        // The two requests run with no ordering between them, so the upload path checks
        // aliGatherOss itself instead of assuming the token has already arrived.
        getToken(mAnswerId);
        request();
    }

    /**
     * Created on first use and reused afterwards, so repeated showLoading calls share one dialog.
     */
    private Dialog progressDialog;

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            // Touching outside does not close the dialog, but cancelling it, for example with the
            // back key, stops the running object-storage uploads through ossService.
            progressDialog.setOnCancelListener(dialogInterface -> {
                if (ossService != null) {
                    ossService.cancleTasks();
                }
            });
        }
        progressDialog.show();
    }

    public void hideLoading() {
        // Checking isShowing lets the upload callback call this on every outcome, even when
        // nothing is shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    final void request() {
        // HttpResultFunc unwraps the reply to the entity, and the lifecycle binding drops the
        // result if the activity goes away before it arrives.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .answerUploadInfo(DataHelper.getStringSF(activity, "SP_Token")
                        , mAnswerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<SurveyAnswerUploadInfoEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(SurveyAnswerUploadInfoEntity info) {
                        super.onNext(info);
                        createTime.setText(info.getBeginTime());
                        userName.setText(info.getUserName());
                        duration.setText(info.getAccessDuration());
                        address.setText(info.getAddr());
                        title.setText(info.getQuestionName());

                        uploadTime.setText(info.getUploadTime());
                        // The upload-time row is hidden while the server gives no upload time,
                        // whether null or an empty string.
                        uploadTimeLayout.setVisibility(TextUtils.isEmpty(info.getUploadTime())
                                ? View.GONE : View.VISIBLE);

                        // Status codes 0 to 3 each set a label, colour and badge; any other code
                        // leaves the badge and button as they were.
                        switch (info.getStatus()) {
                            case 0:
                                status.setText("访问中");
                                status.setTextColor(Color.parseColor("#FFAD1F"));
                                status.setBackgroundResource(R.drawable.shape_ffad1f_corner);
                                uploadBtn.setVisibility(View.GONE);
                                break;
                            case 1:
                                status.setText("条件不符");
                                status.setTextColor(Color.parseColor("#F25A58"));
                                status.setBackgroundResource(R.drawable.shape_f25a58_corner);
                                uploadBtn.setVisibility(View.GONE);
                                break;
                            case 2:
                                status.setText("已提交");
                                status.setTextColor(Color.parseColor("#1F93FF"));
                                status.setBackgroundResource(R.drawable.shape_1f93ff_corner);
                                // A submitted answer can be uploaded only when mSound is 1; with
                                // the default 0 the button stays hidden.
                                uploadBtn.setVisibility(mSound == 1 ? View.VISIBLE : View.GONE);
                                uploadBtn.setText("上传录音");
                                uploadBtn.setOnClickListener(view -> uploadAudio());
                                break;
                            case 3:
                                status.setText("已上传");
                                status.setTextColor(Color.parseColor("#16C183"));
                                status.setBackgroundResource(R.drawable.shape_16c183_corner);
                                // Once the answer is uploaded, the same button closes the screen,
                                // replacing the upload listener set for status 2.
                                uploadBtn.setVisibility(View.VISIBLE);
                                uploadBtn.setText("返回");
                                uploadBtn.setOnClickListener(view -> finish());
                                break;
                        }
                    }
                });
    }

    public void getToken(String answerId) {
        // Credentials are fetched at most once per activity instance; once aliGatherOss is set,
        // later calls return at once.
        if (aliGatherOss != null) return;
        repositoryManager.obtainRetrofitService(CommonService.class)
                .surveyUploadToken(DataHelper.getStringSF(activity, "SP_Token"), answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(errorHandler) {
                    @Override
                    public void onNext(AliGatherOss base) {
                        aliGatherOss = base;
                        // The STS key id, secret and token from the reply build the credential
                        // provider that every upload uses.
                        ossService = new OssService(activity, new OSSStsTokenCredentialProvider(base.getOssToken().getKeyId(),
                                aliGatherOss.getOssToken().getKeySecret(), base.getOssToken().getToken()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed token request is only logged, leaving aliGatherOss null, so a
                        // later upload attempt shows the token-failure message instead.
                        t.printStackTrace();
                    }
                });
    }

    private void uploadAudio() {
        if (mInfoDao == null)
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        // The local SurveyInfo is looked up by the answer id; a missing record or a null audio
        // list ends here with a toast.
        SurveyInfo info = mInfoDao.load(mAnswerId);
        if (info == null || info.getAudioList() == null) {
            ArmsUtils.makeText(activity, "没有找到录音文件1！");
            return;
        }

        List<String> list = new ArrayList<>();
        // Only paths naming an existing, readable regular file are kept; for example, three stored
        // paths where one file was deleted give a two-item list.
        for (String audio : info.getAudioList()) {
            File fileI = new File(audio);
            if (fileI.exists() && fileI.isFile() && fileI.canRead()) {
                list.add(fileI.getAbsolutePath());
            }
        }

        if (list.size() == 0) {
            ArmsUtils.makeText(activity, "没有找到录音文件2！");
            return;
        }

        // merge all readable recordings into a single mp3 before uploading
        File file = new File(CommonUtils.getSurveyFolderFile() + "/audio/" + System.currentTimeMillis() + ".mp3");
        // If merging throws IOException, the error is only logged and nothing is uploaded.
        try {
            CaoZuoMp3Utils.heBingMp3(list, file.getAbsolutePath());
            uploadAudio(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void uploadAudio(File file) {
        if (aliGatherOss == null) {
            ArmsUtils.makeText(activity, "获取阿里token失败");
            return;
        }
        showLoading();
        List<String> list = new ArrayList<>();
        list.add(file.getAbsolutePath());
        // The merged file is sent as a one-element list into the bucket and under the path, both
        // taken from the token reply.
        ossService.uploadData(list, aliGatherOss.getOssToken().getBucket()
                , aliGatherOss.getZipPath(), (map, list1) -> {
                    hideLoading();
                    if (list1.size() == 0) {
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            System.out.println("key = " + entry.getKey() + ", value = " + entry.getValue());
                            // The map key is appended to a fixed base address to form the file URL
                            // reported to the server.
                            String realPath = "http://files.oss.example/" + entry.getKey();
                            String bucketName = entry.getValue();
                            // Reports the URL, the file size in bytes and the duration divided by
                            // 1000; for example, a duration of 65432 is sent as 65, because
                            // integer division drops the remainder.
                            repositoryManager.obtainRetrofitService(CommonService.class)
                                    .surveyUploadAudio(DataHelper.getStringSF(activity, "SP_Token"),
                                            mAnswerId, realPath, file.length(),
                                            Mp3Utils.getDuration(file.getAbsolutePath()) / 1000L)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new HttpResultVoidFunc())
                                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                                    .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                                        @Override
                                        public void onNext(Boolean t) {
                                            ArmsUtils.makeText(activity, "上传成功！");
                                            // Reloading the details picks up the new status, which
                                            // switches the button to its close action when the
                                            // server returns status 3.
                                            request();
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            t.printStackTrace();
                                        }
                                    });
                            return;
                        }
                    } else {
                        ArmsUtils.makeText(activity, "出现上传错误，请重试");
                    }
                });
    }
}
