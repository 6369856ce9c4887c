package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * Answering a survey: the upload credentials for its pictures and the save of the answer sheet.
 */
@ActivityScope
public class SurveyLongModel extends BaseModel implements SurveyLongContract.Model {

    /**
     * One instance per activity scope; the repository manager supplies the Retrofit service.
     */
    @Inject
    public SurveyLongModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 新增走访token; the presenter passes the token and the answer sheet id.
     * No observeOn here: the presenter only builds its upload service from the result.
     */
    @Override
    public Observable<AliGatherOss> getUploadToken(String type, String format) {
        // The request runs on the io scheduler. With no observeOn, map and the subscriber also run
        // on that thread, so neither may touch views.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .surveyUploadToken(type, format)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    /**
     * 新增走访; the map is sent as the JSON request body.
     */
    @Override
    public Observable<Boolean> save(Map<String, Object> map) {
        // map comes after observeOn, so HttpResultVoidFunc runs on the main thread, and so does
        // the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .surveySave(RequestBodyFactory.getInstance().build(map))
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
