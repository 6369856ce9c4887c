package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.api.service.CommonService;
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
 * Point map search: the paged list of all points and the fuzzy query, each with the presenter's
 * map as the query parameters.
 */
@ActivityScope
public class PointMapSearchModel extends BaseModel implements PointMapSearchContract.Model {

    @Inject
    public PointMapSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 搜索地图数据
     */
    @Override
    public Observable<List<PointMapEntity>> mapAll(Map<String, Object> map) {
        // The map goes to the service as it is, so paging keys come from the presenter. The result
        // is observed on the main thread after HttpResultFunc.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapAll(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 模糊查询
     */
    @Override
    public Observable<List<PointMapEntity>> mapFuzzyQuery(Map<String, Object> map) {
        // This is the same chain as mapAll. Only the map's keys decide what the fuzzy query
        // matches.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mapFuzzyQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
