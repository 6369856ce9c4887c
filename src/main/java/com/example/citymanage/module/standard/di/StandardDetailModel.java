/*
 * Fetches reference data for a type from CommonService and marks the first entries as selected.
 * The request is subscribed on the io scheduler and delivered on the main thread. The response
 * passes through HttpResultFunc and then a step that marks the first reference item and its first
 * sub-entry as selected. The presenter and adapters can then show an initial selection without
 * picking one themselves.
 */
package com.example.citymanage.module.standard.di;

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

@ActivityScope
public class StandardDetailModel extends BaseModel implements StandardDetailContract.Model {
    @Inject
    public StandardDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GatherListEntity> standardRefer(String typeName, long typeId) {
        // Both map steps come after observeOn, so HttpResultFunc and the selection step run on the
        // main thread, not the io thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .standardRefer(typeName, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(gatherListEntity -> {
                    // For a non-empty list, the first item is marked selected, and so is its first
                    // sub-entry if it has one. For example, items A (subs a1, a2) and B come back
                    // with A and a1 selected; an empty list passes through unchanged.
                    if (gatherListEntity.getRefItem().size() > 0) {
                        ((ReferenceEntity) gatherListEntity.getRefItem().get(0)).setSelected(true);
                        if (((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs() != null && ((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs().size() > 0) {
                            ((ReferenceEntity.SubsBean) ((ReferenceEntity) gatherListEntity.getRefItem().get(0)).getSubs().get(0)).setSelected(true);
                        }
                    }
                    // The same entity is returned, with its flags changed in place.
                    return gatherListEntity;
                });
    }
}
