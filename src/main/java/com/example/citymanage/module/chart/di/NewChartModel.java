package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.app.data.entity.GlobalEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Statistics of one chart edition. The arguments go to the service in the order given: the token
 * first, then the unit or type id, then the edition id.
 */
@ActivityScope
public class NewChartModel extends BaseModel implements NewChartContract.Model {

    @Inject
    public NewChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both times are Strings taken in the order given; swapping them still compiles but changes
     * the query.
     */
    @Override
    public Observable<GlobalEntity> getGlobal2(String addTime1, String addTime2) {
        // The request runs on the io scheduler; HttpResultFunc maps after observeOn, on the main
        // thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getGlobal2(addTime1, addTime2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * type comes before addTime; both are Strings, so the compiler cannot catch them swapped.
     */
    @Override
    public Observable<DeptStaEntity> getPointType2(String type, String addTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPointType2(type, addTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Three Strings in the order type, table, addTime; the service receives them in exactly this
     * order.
     */
    @Override
    public Observable<DeptStaEntity> getPointTypeInfo(String type, String table, String addTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPointTypeInfo(type, table, addTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * The only query here with no time argument.
     */
    @Override
    public Observable<DeptStaEntity> getPointTypeDeal(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPointTypeDeal(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<DeptStaEntity> getDept2(String type, String addTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getDept2(type, addTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Same argument order as getPointTypeInfo: type, table, addTime.
     */
    @Override
    public Observable<DeptStaEntity> getDeptInfo(String type, String table, String addTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getDeptInfo(type, table, addTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Sends only the time.
     */
    @Override
    public Observable<DeptStaEntity> getAreaDeal(String addTime) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAreaDeal(addTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
