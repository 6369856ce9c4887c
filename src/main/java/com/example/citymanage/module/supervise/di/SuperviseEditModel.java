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
 * Resending or forwarding a supervise case: the same calls as filing a new one, plus forward.
 */
@ActivityScope
public class SuperviseEditModel extends BaseModel implements SuperviseEditContract.Model {

    @Inject
    public SuperviseEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 监督提交+子任务: a point case carries the chosen sub-items (subId) in its body.
     */
    @Override
    public Observable<Boolean> submitSend(Map<String, Object> map) {
        // HttpResultVoidFunc turns the answer into a Boolean, so no payload from the server
        // reaches the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSendNew(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<Boolean> submitSpotSend(Map<String, Object> map) {
        // A spot case goes to its own endpoint but uses the same body building and Boolean result
        // as submitSend.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSpotSend(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<Integer> supervisePre(String token) {
        // Only the token is sent; the Integer payload is passed on unchanged.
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
        // The map goes to the service as is, not as a JSON body like the other calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOtherToken(map)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<Boolean> superviseForward(Map<String, Object> map) {
        // Forwarding reports only success as a Boolean, the same as a send.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseForward(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }
}
