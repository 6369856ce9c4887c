/*
 * Model for the point list screen. It takes CommonService from the repository manager and wraps
 * its point list request in RxJava scheduling. It then unwraps the response through
 * HttpResultFunc.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PointEntityAll;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PointListModel extends BaseModel implements PointListContract.Model {
    @Inject
    public PointListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request runs on the io scheduler. Because map comes after observeOn, HttpResultFunc runs
     * on the Android main thread, just before the subscriber sees the result.
     */
    @Override
    public Observable<PointEntityAll> pointList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pointList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
