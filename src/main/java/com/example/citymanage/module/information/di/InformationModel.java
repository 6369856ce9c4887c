/*
 * Fetches the information list for a token and type through the CommonService Retrofit service
 * obtained from the repository manager. The model is activity-scoped and built by injection with
 * that manager.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class InformationModel extends BaseModel implements InformationContract.Model {

    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<InformationEntity>> information(String token, int matType) {
        // The request runs on the io scheduler. Because observeOn comes before map, HttpResultFunc
        // runs on the main thread, as do all downstream subscribers. Nothing is sent until the
        // result is subscribed to.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .informationList(token,matType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<InformationEntity>>());
    }
}
