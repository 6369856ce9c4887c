/*
 * Loads the gather list for a root id and type id through the Retrofit CommonService, then
 * preselects defaults before the presenter receives the result. The request runs on the io
 * scheduler and its results are delivered on the Android main thread. Both map steps therefore run
 * on the main thread: HttpResultFunc unwraps the response, and the second step marks the first
 * item and its first sub.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * MVP 之 M：请求数据与提供数据
 */
@ActivityScope
public class GatherDataPreModel extends BaseModel implements GatherDataPreContract.Model {

    /**
     * Dagger builds this model with the activity's repository manager, and GatherDataPreModule
     * binds it as the contract's Model.
     */
    @Inject
    public GatherDataPreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GatherListEntity> getItemAll(String rootId, long typeId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getItemAll(rootId, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(response -> {
                    // With refItem [A, B] and A.subs [x, y], A and x end up selected and x takes
                    // the response's power value. An empty refItem, or a first item without subs,
                    // passes through with nothing or only A marked.
                    if (response.getRefItem().size() > 0) {
                        response.getRefItem().get(0).setSelected(true);
                        if (response.getRefItem().get(0).getSubs() != null && response.getRefItem().get(0).getSubs().size() > 0) {
                            response.getRefItem().get(0).getSubs().get(0).setSelected(true);
                            response.getRefItem().get(0).getSubs().get(0).setHasPower(response.getPower());
                        }
                    }
                    return response;
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
