/*
 * Supplies data for the main module's search screen. Each method obtains the CommonService
 * Retrofit interface from the injected repository manager and issues one request on the io
 * scheduler. Results are delivered on the Android main thread and passed through HttpResultFunc.
 * progressSearch adds one more step, flattening date-grouped results into a single list of header
 * and item entries for sectioned display. No method keeps state between calls, and each call
 * returns a fresh Observable that does nothing until subscribed.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.RectificationQuota;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    /**
     * Dagger builds this with the repository manager, which BaseModel keeps as mRepositoryManager
     * for the request methods below.
     */
    @Inject
    public SearchModel(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public Observable<SuperviseEntity> superviseSearch(String keyword, String status) {
        // subscribeOn puts the network call on the io scheduler, while observeOn moves the
        // HttpResultFunc step and everything after it onto the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSearch(keyword, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<GJEvaluationEntity> missionGJList(String serchKeyword, int pageIndex, String taskStatus) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .gjQueryMissionList(serchKeyword, pageIndex, taskStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<EvaluationEntity> missionList(String keyword, int pageIndex, int pageSize, String status) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .missionList(keyword, pageIndex, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<List<RectificationQuota>> getControlType(String type, String terraceId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getControlType(type, terraceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<List<EvaSectionEntity>> progressSearch(String search, int pageIndex, String taskType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .progressSearch(search, pageIndex, taskType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(new Function<List<GJEvaluationEntity.AllListBean>, List<EvaSectionEntity>>() {
                    @Override
                    public List<EvaSectionEntity> apply(List<GJEvaluationEntity.AllListBean> allListBeans) throws Exception {
                        // Runs on the main thread because it follows observeOn. Each group becomes
                        // one header entry built from its date, followed by one entry per task, in
                        // server order. For example, two groups holding 2 and 1 tasks give 5
                        // entries: header, task, task, header, task.
                        List<EvaSectionEntity> sections = new ArrayList<>();
                        // The incoming list and each group's getList() are iterated directly, so
                        // neither may be null; an exception thrown here reaches the subscriber
                        // through onError, and an empty input yields an empty list.
                        for (GJEvaluationEntity.AllListBean bean : allListBeans) {
                            sections.add(new EvaSectionEntity(true, bean.getDate()));

                            for (TaskEntity task : bean.getList()) {
                                sections.add(new EvaSectionEntity(task));
                            }
                        }
                        return sections;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
