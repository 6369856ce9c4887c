package com.example.citymanage.module.gjtasks.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Task counts per area.
 */
@ActivityScope
public class TasksModel extends BaseModel implements TasksContract.Model {

    @Inject
    public TasksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TaskEntity>> getTaskCount(String token) {
        // The request runs on io. HttpResultFunc runs after observeOn, so the unwrapped list
        // reaches subscribers on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getTaskCount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Nothing extra to free; BaseModel does the cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
