/*
 * Fetches gather-data items and posts status updates through the Retrofit CommonService taken from
 * the repository manager. Both calls subscribe on the IO scheduler and deliver on the Android main
 * thread. They then unwrap the server's result wrapper with HttpResultFunc or HttpResultVoidFunc.
 * The item call also marks a default selection before the view sees the data.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GatherDataModel extends BaseModel implements GatherDataContract.Model {
    @Inject
    public GatherDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<GatherListEntity> getItemAll(String token, long id) {
        // The selection step comes after observeOn, so it runs on the main thread, and it sees the
        // entity only after HttpResultFunc has unwrapped it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getItemAll(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(gatherListEntity ->{
                    // preselect the first reference item and its first sub item
                    if(gatherListEntity.getRefItem().size()>0)
                    {
                        ((ReferenceEntity) gatherListEntity.getRefItem().get(0)).setSelected(true);
                        // The first sub is selected and given the list-level power flag only when
                        // the first reference item has subs. An item with null or empty subs keeps
                        // just the parent selected.
                        if(((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs()!=null&&((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs().size()>0)
                        {
                            ((ReferenceEntity.SubsBean) ((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs().get(0)).setSelected(true);
                            ((ReferenceEntity.SubsBean) ((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs().get(0)).setHasPower(gatherListEntity.getPower());
                        }
                    }
                    return gatherListEntity;
                });
    }

    @Override
    public Observable<Boolean> updateStatus(Map<String, Object> map) {
        // The Boolean emitted comes from HttpResultVoidFunc, not from any body field read here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .updateStatus(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }
}
