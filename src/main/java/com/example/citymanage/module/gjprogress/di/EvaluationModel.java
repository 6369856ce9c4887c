package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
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
 * 协同服务评估任务进度: the task list, the available times and the areas and groups of a time.
 */
@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {

    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The presenter's map goes out as the query parameters unchanged.
     */
    @Override
    public Observable<GJEvaluationEntity> getMissionList(Map<String, Object> map) {
        // Nothing is added, removed or checked here, so the presenter owns every key and value.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMissionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<List<String>> getTime(String token) {
        // The time strings are passed on as the server sends them, unparsed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getTime(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<AreaGroupEntity> getAreaGroup(String token, String time) {
        // time goes out as the same string form, unparsed, together with the token.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAreaGroup(token, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * No state of its own; cleanup is BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
