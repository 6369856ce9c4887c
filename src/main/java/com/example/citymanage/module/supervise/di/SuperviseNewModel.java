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

/**
 * Filing a new supervise case: the new case id, the upload credentials and the submit of a point
 * case or a spot check.
 */
@ActivityScope
public class SuperviseNewModel extends BaseModel implements SuperviseNewContract.Model {

    @Inject
    public SuperviseNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Integer> supervisePre(String token) {
        // The map comes after observeOn, so HttpResultFunc unwraps the result on the main thread,
        // and the subscriber receives it there.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .supervisePre(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Has no observeOn, so the presenter builds its upload service on the io thread.
     */
    @Override
    public Observable<AliGatherOss> getOtherToken(Map<String, Object> map) {
        // With no observeOn, both the unwrapping and the subscriber run on an io thread. A caller
        // that touches views must switch threads itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOtherToken(map)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    /**
     * 监督提交+子任务: a point case carries the chosen sub-items (subId) in its body.
     */
    @Override
    public Observable<Boolean> submitSend(Map<String, Object> map) {
        // RequestBodyFactory turns the map into the request body. HttpResultVoidFunc reduces the
        // reply to a Boolean, on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSendNew(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<Boolean> submitSpotSend(Map<String, Object> map) {
        // Same pipeline as submitSend, sent to the spot check endpoint instead.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSpotSend(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }
}
