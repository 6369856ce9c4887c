package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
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
 * Supervise map search: the paged list and the fuzzy query, each with the presenter's map as the
 * query parameters.
 */
@ActivityScope
public class SuperviseMapSearchModel extends BaseModel implements SuperviseMapSearchContract.Model {

    @Inject
    public SuperviseMapSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 定位模糊查询
     */
    @Override
    public Observable<List<SuperviseMapEntity>> mapAll(Map<String, Object> parameter) {
        // The parameter map is handed straight to the service as the query. The list is unwrapped
        // and delivered on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseMapSearch(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<SuperviseMapEntity>>());
    }

    /**
     * 补充图层模糊查询
     */
    @Override
    public Observable<List<SuperviseMapEntity>> mapFuzzyQuery(Map<String, Object> map) {
        // Same threading as mapAll: the request runs on io, and the unwrapping and delivery run on
        // the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseMapFuzzySearch(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<SuperviseMapEntity>>());
    }
}
