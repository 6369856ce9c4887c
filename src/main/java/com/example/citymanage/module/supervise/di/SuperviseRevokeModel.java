/*
 * Runs the revoke screen's two network calls through a Retrofit CommonService taken from the
 * repository manager on each call. replay wraps its parameters into a request body, subscribes on
 * the io scheduler, delivers on the main thread and maps the response to a Boolean with
 * HttpResultVoidFunc. getOtherToken passes the map as it is and unwraps an AliGatherOss with
 * HttpResultFunc.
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
public class SuperviseRevokeModel extends BaseModel implements SuperviseRevokeContract.Model {

    @Inject
    public SuperviseRevokeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> replay(Map<String, Object> params) {
        CommonService city = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return city.replay(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<AliGatherOss> getOtherToken(Map<String, Object> params) {
        CommonService city = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // Unlike replay there is no observeOn here, so this method does not move results to the
        // main thread.
        return city.getOtherToken(params)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }
}
