package com.example.citymanage.module.pricesystem.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PriceTaskEntity;
import com.example.citymanage.app.data.entity.PriceTaskNumberEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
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
 * Price collection tasks: one page of the list and the counts per status.
 */
@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {

    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PriceTaskEntity>> priceTaskList(Map<String, Object> map) {
        // The whole map becomes the request body, so its keys must match the server's field names.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskList(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<PriceTaskNumberEntity> priceTaskNumber(String token, String pointName) {
        // The token and point name are passed as separate arguments, not in a body. A null or
        // empty name counts all tasks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskNumber(token, pointName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy() {
        // This only calls the base class; the model holds no state of its own to release.
        super.onDestroy();
    }
}
