package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 任务列表(分页)
 */
@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {

    /**
     * Activity-scoped, so there is one model per activity component.
     */
    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The presenter passes the token, the task status and the page, in the service's order.
     */
    @Override
    public Observable<EvaluationEntity> missionList(String posId, int page, int rownum) {
        // The request runs on the io scheduler. Because the HttpResultFunc map comes after
        // observeOn, it runs on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .missionList(posId, page, rownum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
