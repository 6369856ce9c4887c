package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Uploading the recordings of answer sheets: the sheets waiting for upload, the credentials of
 * one sheet and the report of its uploaded recording.
 */
@ActivityScope
public class UploadAllModel extends BaseModel implements UploadAllContract.Model {

    /**
     * One instance per activity scope, built around the injected repository manager.
     */
    @Inject
    public UploadAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 上传数据点
     */
    @Override
    public Observable<List<SurveyUpdateInfo>> surveyGoUpload(String sp_token) {
        // The list arrives on the main thread, and HttpResultFunc is applied there as well, since
        // map follows observeOn.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .surveyGoUpload(sp_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Unlike the other token calls, the result is moved to the main thread: the presenter goes
     * straight on from it to the upload, which shows the loading dialog and messages.
     */
    @Override
    public Observable<AliGatherOss> getUploadToken(String sp_token, String answerId) {
        // The token and the answer sheet id go to the service in this order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .surveyUploadToken(sp_token, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 上传录音地址
     */
    @Override
    public Observable<Boolean> surveyUploadAudio(String sp_token, String answerId, String audioList, long audioSize, long audioDuration) {
        // The three recording values go to the service unchanged. The Boolean from
        // HttpResultVoidFunc is produced on the main thread, because map follows observeOn.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .surveyUploadAudio(sp_token, answerId, audioList, audioSize, audioDuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    /**
     * There is nothing of its own to release; only the base model is cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
