/*
 * Drives the upload-waiting screen: it loads pending surveys into the list shared with the
 * adapter, toggles row selection, and uploads the recorded audio of the chosen answers one at a
 * time. uploadClick builds mUploadAnswerList, uploadAudio() takes its last ID, getToken fetches
 * storage credentials and merges that answer's recordings into one mp3, and uploadAudio(answerId,
 * mp3) sends it. A confirmed upload removes the ID and starts the next, and an empty queue reloads
 * the list.
 */
package com.example.citymanage.module.survey.di;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.SurveyInfoDao;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.SurveyInfo;
import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.survey.CaoZuoMp3Utils;
import com.example.citymanage.module.survey.adapter.UploadAllAdapter;
import com.example.citymanage.module.survey.weight.RemindDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 等待上传问卷
 * </pre>
 */
@ActivityScope
public class UploadAllPresenter extends BasePresenter<UploadAllContract.Model, UploadAllContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * The activity-scoped list the adapter was built on, so it is changed in place and never
     * replaced.
     */
    @Inject
    List<SurveyUpdateInfo> mList;
    @Inject
    UploadAllAdapter mAdapter;
    /**
     * Null until the first token response; rebuilt for each answer from its fresh credentials.
     */
    private OssService ossService;
    private AliGatherOss aliGatherOss;

    /**
     * Opened lazily in uploadAudio() before the first token request, since getToken's callback
     * reads it.
     */
    private SurveyInfoDao mInfoDao;

    /**
     * Answer IDs still to upload, consumed from the end: the last ID is sent and only a confirmed
     * upload removes it.
     */
    List<String> mUploadAnswerList = new ArrayList<>();
    // 上传总数
    int totalCount;

    @Inject
    public UploadAllPresenter(UploadAllContract.Model model, UploadAllContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the selection flag in the shared list and redraws only that row, so uploadClick
        // later sees the new state.
        mList.get(position).setSelected(!mList.get(position).isSelected());
        mAdapter.refreshNotifyItemChanged(position);
    }

    /**
     * 获取上传列表
     */
    public void getList() {
        // The session token comes from shared preferences via the top activity, as it does before
        // every server call here.
        String token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        mModel.surveyGoUpload(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<SurveyUpdateInfo>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<SurveyUpdateInfo> s) {
                        super.onNext(s);
                        // Refilled in place because the adapter holds this same instance.
                        mList.clear();
                        mList.addAll(s);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 点击了上传
     *
     * @param isAll 是否全部上传
     */
    public void uploadClick(boolean isAll) {
        mUploadAnswerList.clear();
        // 先找出要上传问卷ID
        for (SurveyUpdateInfo surveyUpdateInfo : mList) {
            // With isAll every row is taken, otherwise only selected ones; rows with empty answer
            // IDs are skipped.
            if (!surveyUpdateInfo.isSelected() && !isAll) {
                continue;
            }
            if (TextUtils.isEmpty(surveyUpdateInfo.getAnswerIds())) {
                continue;
            }
            // A row can hold several comma-separated IDs: a selected row with 12,13 plus one with
            // 14 gives the queue 12, 13, 14 and totalCount 3.
            String[] answerIds = surveyUpdateInfo.getAnswerIds().split(",");
            for (int i = 0; i < answerIds.length; i++) {
                mUploadAnswerList.add(answerIds[i]);
            }
        }

        // Nothing queued: a warning chosen by isAll is shown and no request is made.
        if (mUploadAnswerList.size() == 0) {
            // 没有要上传的
            RemindDialog remindDialog = new RemindDialog(mAppManager.getTopActivity(), isAll ? "没有需要上传的问卷" : "请勾选需要上传的问卷", R.mipmap.survey_warn, true);
            remindDialog.show();
            return;
        }
        totalCount = mUploadAnswerList.size();
        uploadAudio();
    }

    /**
     * 获取上传凭证
     *
     * @param answerId
     */
    public void getToken(String answerId) {
        String token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        mModel.getUploadToken(token, answerId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss s) {
                        aliGatherOss = s;
                        ossService = new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(aliGatherOss.getOssToken().getKeyId(), aliGatherOss.getOssToken().getKeySecret(), aliGatherOss.getOssToken().getToken()));
                        // Relies on mInfoDao having been opened by uploadAudio().
                        SurveyInfo surveyInfo = mInfoDao.load(answerId);
                        // A missing record or audio list, like an empty set of readable files
                        // below, only shows a message; the ID stays queued and no next upload
                        // starts.
                        if (surveyInfo == null || surveyInfo.getAudioList() == null) {
                            mRootView.showMessage("没有找到录音文件1！");
                            return;
                        }
                        // 合并音频
                        List<String> audioList = new ArrayList<>();
                        for (String path : surveyInfo.getAudioList()) {
                            File file = new File(path);
                            if (file.exists() && file.isFile() && file.canRead()) {
                                audioList.add(file.getAbsolutePath());
                            }
                        }
                        if (audioList.size() == 0) {
                            mRootView.showMessage("没有找到录音文件2！");
                            return;
                        }
                        // Named by the current time in milliseconds, so each merge writes a new
                        // mp3 under the audio folder.
                        File mp3 = new File(CommonUtils.getSurveyFolderFile() + "/audio/" + System.currentTimeMillis() + ".mp3");
                        try {
                            // On IOException the trace is printed and nothing is uploaded for this
                            // answer, leaving the queue unchanged.
                            CaoZuoMp3Utils.heBingMp3(audioList, mp3.getAbsolutePath());
                            uploadAudio(answerId, mp3);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消上传
     */
    public void cancelTask() {
        // A cancel before the first token response finds no service and does nothing.
        if (ossService!=null){
            ossService.cancleTasks();
        }
    }

    /**
     * 上传队列中的下一个问卷的音频
     */
    final void uploadAudio() {
        if (mUploadAnswerList.size() == 0) {
            return;
        }
        if (mInfoDao == null) {
            // 获得数据库会话
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }
        // Takes the tail of the queue, matching the removal of the last ID after each
        // confirmation.
        getToken(mUploadAnswerList.get(mUploadAnswerList.size() - 1));
    }

    private void uploadAudio(String answerId, File mp3) {
        if (aliGatherOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        List<String> localPaths = new ArrayList<>();
        localPaths.add(mp3.getAbsolutePath());
        // Uploads the one mp3 to the bucket and path from the credentials; the callback receives
        // the uploaded results and a list of failures.
        ossService.uploadData(localPaths, aliGatherOss.getOssToken().getBucket(), aliGatherOss.getZipPath(), (resultPaths, failedList) -> {
            if (mRootView == null || mAppManager == null) {
                return;
            }
            mRootView.hideLoading();
            // Any failed path shows a retry message and leaves the queue as it was.
            if (failedList.size() == 0) {
                Iterator entries = resultPaths.entrySet().iterator();
                while (entries.hasNext()) {
                    // Only the first result is used, since the loop breaks after it; its key
                    // appended to the media base address becomes the audio address sent to the
                    // server.
                    Map.Entry entry = (Map.Entry) entries.next();
                    System.out.println("key = " + entry.getKey() + ", value = " + entry.getValue());
                    String audioList = "http://media-store.example/" + entry.getKey();
                    String token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
                    // Also sends the file size in bytes and the mp3 duration divided by 1000.
                    mModel.surveyUploadAudio(token, answerId, audioList, mp3.length(), Mp3Utils.getDuration(mp3.getAbsolutePath()) / 1000)
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                                @Override
                                public void onNext(Boolean s) {
                                    // Drops the confirmed tail ID: with totalCount 3, the first
                                    // confirmation leaves 2 IDs, shows 1/3 and calls uploadAudio()
                                    // for the next.
                                    mUploadAnswerList.remove(mUploadAnswerList.size() - 1);
                                    if (mUploadAnswerList.size() == 0) {
                                        mRootView.showMessage("上传完成");
                                        // 刷新数据
                                        getList();
                                    } else {
                                        mRootView.showMessage("上传进度：" + (totalCount - mUploadAnswerList.size()) + "/" + totalCount);
                                        uploadAudio();
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // A failed confirmation is only logged; the ID stays queued
                                    // and the chain stops.
                                    t.printStackTrace();
                                }
                            });
                    break;
                }
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references on destroy; a late upload callback checks them and stops.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

}
