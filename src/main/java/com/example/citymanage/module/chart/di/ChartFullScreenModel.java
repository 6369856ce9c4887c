/*
 * Loads chart data for the full-screen chart through a Retrofit CommonService obtained from the
 * repository manager. The single query returns an Observable of ChartInfo that the presenter
 * subscribes to.
 */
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

@ActivityScope
public class ChartFullScreenModel extends BaseModel implements ChartFullScreenContract.Model {

    @Inject
    public ChartFullScreenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ChartInfo> chartList(String type) {
        // The request runs on the io scheduler and results arrive on the main thread. Because map
        // comes after observeOn, the HttpResultFunc mapping to ChartInfo also runs on the main
        // thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chartList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
