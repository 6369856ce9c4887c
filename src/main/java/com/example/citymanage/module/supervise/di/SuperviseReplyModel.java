/*
 * Model for the reply screen, built on Retrofit's CommonService from the repository manager. A
 * reply is turned into a request body and runs on the io scheduler, and its result comes back on
 * the main thread. The credential request passes the map straight to the service and never
 * switches threads, so its subscribers run on an io thread. Both requests unwrap the server's
 * wrapper through the Http result functions.
 */
package com.example.citymanage.module.supervise.di;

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

@ActivityScope
public class SuperviseReplyModel extends BaseModel implements SuperviseReplyContract.Model {
    @Inject
    public SuperviseReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> replay(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .replay(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<AliGatherOss> getOtherToken(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOtherToken(map)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

}
