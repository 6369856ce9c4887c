package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.ChartInfo;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Chart data for the four chart areas. Each query sends only the value it is given (the presenter
 * passes the token) and delivers the unwrapped ChartInfo on the main thread.
 */
@ActivityScope
public class ChartModel extends BaseModel implements ChartContract.Model {

    @Inject
    public ChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * startTime is sent unchanged; no format check happens here.
     */
    @Override
    public Observable<ChartInfo> chartGlobal(String startTime) {
        // The request runs on the io scheduler; HttpResultFunc maps after observeOn, so the
        // unwrapping happens on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartGlobal(startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<ChartInfo> chartArea(String startTime) {
        // All six queries build the same chain; keep their schedulers and mapping in step.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartArea(startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<ChartInfo> chartDept(String startTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartDept(startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<ChartInfo> chartPointType(String startTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartPointType(startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<ChartInfo> chartSupervise(String startTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartSupervise(startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Unlike the others, this takes a type rather than a time, also passed through unchanged.
     */
    @Override
    public Observable<ChartInfo> chartList(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
