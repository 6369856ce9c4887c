package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.PanoramicInfo;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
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
 * Point map data: all points with the rankings, the filter list, the summary and ranking of an
 * area or type, and the points within 500 m. The maps go out as query parameters unchanged.
 */
@ActivityScope
public class PointMapModel extends BaseModel implements PointMapContract.Model {

    @Inject
    public PointMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * HttpResultFunc turns the response into the PanoramicInfo payload. It comes after observeOn,
     * so it runs on the main thread, not on io.
     */
    @Override
    public Observable<PanoramicInfo> mapPanoramic(String environmental) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapPanoramic(environmental)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * This runs the same chain as mapPanoramic. The params map goes to the service as it is and
     * returns the summary of one area or type.
     */
    @Override
    public Observable<PanoramicInfo.AllInfo> mapPanoramicInfo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapPanoramicInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * This returns the ranking list for the area or type in params. It is observed on the main
     * thread.
     */
    @Override
    public Observable<List<PanoramicInfo.Ranking2>> mapPanoramicType(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapPanoramicType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * This returns the points within 500 m. Whatever location keys the caller puts in params go to
     * the service as given.
     */
    @Override
    public Observable<List<PointMapEntity>> mapPanoramic500(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapPanoramic500(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * This returns the filter list for one environmental value. The string goes to the service as
     * given.
     */
    @Override
    public Observable<List<MapFilter>> mapPanoramicStatus(String environmental) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapPanoramicStatus(environmental)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
