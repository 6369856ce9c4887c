package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseRevokeEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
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
 * One supervise case: its detail as receiver or as sender, the audit of a reply and the
 * withdrawal of a reply. The maps are sent as JSON request bodies.
 */
@ActivityScope
public class SuperviseDetailModel extends BaseModel implements SuperviseDetailContract.Model {

    @Inject
    public SuperviseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Detail of a case the user received.
     */
    @Override
    public Observable<SuperviseDetailEntity> superviseDetail(String token, long id) {
        // observeOn comes before map, so HttpResultFunc runs on the main thread; only the request
        // itself runs on io.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<SuperviseRevokeEntity> superviseRevoke(Map<String, Object> map) {
        // The map is sent as the request body built by RequestBodyFactory, not as query
        // parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseRevoke(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> audit(Map<String, Object> map) {
        // The audit answer arrives as a String payload rather than an entity.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .audit(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Detail of a case the user sent.
     */
    @Override
    public Observable<SuperviseDetailEntity> superviseSendDetail(String token, long supId) {
        // The key is the case's supId, the same value the detail screen receives under KEY_ID.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSendDetail(token, supId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
