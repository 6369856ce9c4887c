/*
 * Fetches one information detail record through the shared Retrofit service, with one model
 * instance per activity scope.
 */
package com.example.citymanage.module.web.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.InformationDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class WebInfoModel extends BaseModel implements WebInfoContract.Model {

    @Inject
    public WebInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<InformationDetailEntity> informationDetail(String type, long id) {
        // Type and id go to the service unchanged. The request is subscribed on the IO scheduler
        // but observed on the main thread, so the HttpResultFunc map step and every downstream
        // subscriber callback run on the main thread.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .informationDetail(type,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<InformationDetailEntity>());
    }
}
