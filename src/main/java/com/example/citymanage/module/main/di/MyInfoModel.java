/*
 * Wraps two CommonService Retrofit calls into Observables for the avatar screen. Both calls run on
 * the io scheduler and unwrap the server response through a result function before it reaches
 * subscribers.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class MyInfoModel extends BaseModel implements MyInfoContract.Model {

    @Inject
    public MyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AliGatherOss> getAvatarToken(String uid) {
        // Unwraps the response with HttpResultFunc and applies no observeOn, so the thread
        // callbacks run on is left to the rest of the subscriber's chain.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAvatarToken(uid)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<Boolean> updateAvatar(String uid, String path) {
        // Unlike getAvatarToken, this switches to the main thread before mapping, so
        // HttpResultVoidFunc and every downstream callback run on the UI thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateAvatar(uid, path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

}
