package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 考核任务列表: the pending tasks and the history of other services.
 */
@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {

    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取更多待办列表(同步)
     */
    @Override
    public Observable<GJEvaluationEntity> missionList(String token, int type) {
        // The token and type go out unchanged. HttpResultFunc is applied after the switch to the
        // main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .gjMissionList(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 历史记录 (针对政务服务、民生服务); the second argument goes out as the status.
     */
    @Override
    public Observable<GJEvaluationEntity> otherMissionList(String token, String orgId, int type) {
        // orgId is not checked here, so an empty or null value reaches the service as it is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .otherMissionList(token, orgId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * No resources of its own; only BaseModel's cleanup runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
