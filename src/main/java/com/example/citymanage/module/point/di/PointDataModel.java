package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.app.data.entity.ReplaceEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Live photos of a point: the required photo menu, the replace permission, the audit calls, the
 * upload credentials and the commit of a photo.
 */
@ActivityScope
public class PointDataModel extends BaseModel implements PointDataContract.Model {

    @Inject
    public PointDataModel(IRepositoryManager repositoryManager) {
        // The base class keeps the manager as mRepositoryManager, which every call below uses to
        // get CommonService.
        super(repositoryManager);
    }

    @Override
    public Observable<ReplaceEntity> getReplace(String telephone) {
        // map sits after observeOn, so HttpResultFunc runs on the main thread, as the subscriber
        // does.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getReplace(telephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<List<PointLiveEntity>> pointLive(String telephone, long pointId) {
        // Same thread split as getReplace: the request runs on io, and the result and its
        // unwrapping run on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .pointLive(telephone, pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * The map is sent as the JSON request body.
     */
    @Override
    public Observable<String> pointAudit(Map<String, Object> params) {
        // The map is turned into a request body before subscription. Changing it after this call
        // does not change what is sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .pointAudit(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> pointAuditPoint(String telephone, long pointId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .pointAuditPoint(telephone, pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * No observeOn here: the presenter only builds its upload service from the credentials, so
     * the result stays on the io thread.
     */
    @Override
    public Observable<AliGatherOss> getLiveToken(String telephone, long pointId) {
        // With no observeOn, both HttpResultFunc and the subscriber run on the io thread. A
        // subscriber that touches views must switch threads itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getLiveToken(telephone, pointId)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    /**
     * 梳理流程图片提交; the reply has no payload, so HttpResultVoidFunc turns it into a Boolean.
     */
    @Override
    public Observable<Boolean> pointDataCommit(Map<String, Object> params) {
        // The result reaches the subscriber on the main thread. Failures still arrive through
        // onError, not as a value.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .pointDataCommit(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public void onDestroy() {
        // Only delegates; this model holds no resources of its own.
        super.onDestroy();
    }
}
