/*
 * Fetches supervise map data through the CommonService Retrofit interface, which it obtains from
 * the repository manager. Each method runs its request on the io scheduler, delivers on the
 * Android main thread, and unwraps the server response with HttpResultFunc or HttpResultVoidFunc
 * before callers see it. The search call adds a further step that merges three groups of matches
 * into one flat list.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.data.entity.SuperviseSearch;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One model per activity component.
 */
@ActivityScope
public class SuperviseMapModel extends BaseModel implements SuperviseMapContract.Model {
    @Inject
    public SuperviseMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> superviseNotice(Map<String, Object> body) {
        // observeOn comes before map, so unwrapping runs on the main thread; HttpResultVoidFunc
        // turns the response into the Boolean this method emits.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseNotice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<List<SuperviseMapEntity>> superviseMap(String name) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseMap(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<SuperviseMapEntity>>());
    }

    @Override
    public Observable<List<SuperviseMapEntity>> superviseMapSearch(String name, String code) {
        // The search response is a SuperviseSearch that groups matches, not a flat list, hence the
        // second map below.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSearch1(name, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<SuperviseSearch>())
                .map(pointNames -> {
                    // Flatten point-name, type-name and supervise-name matches into one list
                    List<SuperviseMapEntity> list = new ArrayList<>();
                    // Null or empty groups are skipped. Each point-name entry adds its whole
                    // supList. For example, two point-name entries holding 3 and 2 items and 4
                    // supName items yield 9 entities, in that order.
                    if (pointNames.getPointName() != null && pointNames.getPointName().size() > 0) {
                        for (SuperviseSearch.SupEntity s : pointNames.getPointName()) {
                            list.addAll(s.getSupList());
                        }
                    }
                    // Type-name matches follow the point-name ones. An entity found by both is
                    // added twice, because nothing removes duplicates.
                    if (pointNames.getTypeName() != null && pointNames.getTypeName().size() > 0) {
                        for (SuperviseSearch.SupEntity s : pointNames.getTypeName()) {
                            list.addAll(s.getSupList());
                        }
                    }
                    // supName already holds entities rather than wrappers, so it is appended
                    // whole, last.
                    if (pointNames.getSupName() != null && pointNames.getSupName().size() > 0) {
                        list.addAll(pointNames.getSupName());
                    }
                    // If all three groups are null or empty, this is an empty list, not an error.
                    return list;
                });
    }

    @Override
    public Observable<List<SuperviseMapEntity>> supervise500(Map<String, Object> body) {
        // Same io-then-main-thread pattern; only the endpoint and the body map differ.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .supervise500(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<SuperviseMapEntity>>());
    }

    @Override
    public Observable<List<SuperviseMapEntity>> superviseMapList(Map<String, Object> body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseMapList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<SuperviseMapEntity>>());
    }

    @Override
    public Observable<List<MapFilter>> superviseStatus(String type) {
        // The type string is passed straight to the endpoint, and the filter list comes back
        // unwrapped.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseStatus(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<MapFilter>>());
    }
}
