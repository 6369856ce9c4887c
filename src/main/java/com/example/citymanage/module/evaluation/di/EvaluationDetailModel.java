/*
 * Implements the detail-screen Model by obtaining CommonService from the repository manager on
 * each call. Most methods subscribe on the io scheduler, observe on the Android main thread, then
 * map the response through HttpResultFunc or HttpResultVoidFunc, so those mappings run on the main
 * thread. updateStatus and uploadResult build their maps into a request body with
 * RequestBodyFactory, while modifyPoint and getAliOSSToken hand the map over as is.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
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
public class EvaluationDetailModel extends BaseModel implements EvaluationDetailContract.Model {
    /**
     * Built by EvaluationDetailModel_Factory; BaseModel keeps the manager as mRepositoryManager,
     * which every call below uses.
     */
    @Inject
    public EvaluationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map comes after observeOn, so HttpResultFunc turns the response into a TaskEntity on the
     * main thread; type goes to the service unchanged.
     */
    @Override
    public Observable<TaskEntity>getMissionDetail(String id, int type) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getMissionDetail(id, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .map(new HttpResultFunc<>());
    }

    /**
     * Emits a Boolean made by HttpResultVoidFunc from the response instead of a payload.
     */
    @Override
    public Observable<Boolean> updateStatus (Map<String, Object> backParams) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                updateStatus(RequestBodyFactory.getInstance().build(backParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<Boolean> modifyPoint(Map<String, Object> backParams) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                modifyPoint(backParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    /**
     * With no observeOn, the token and any operators the caller adds run on an io thread, so a
     * caller that touches views must switch threads itself.
     */
    @Override
    public Observable<AliGatherOss> getAliOSSToken(Map<String, Object> backParams) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                getAliOSSToken(backParams)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<Boolean> uploadResult(Map<String, Object> backParams) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                uploadResult(RequestBodyFactory.getInstance().build(backParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }
    @Override
    public Observable<GatherListEntity>getItemAll (String id,long time) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getItemAll(id, time).
                        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(entity -> {
                                // Marks the first reference item selected; getRefItem() must be
                                // non-null, and an empty list leaves the entity unchanged.
                                if (entity.getRefItem().size() > 0){
                                    entity.getRefItem().get(0).setSelected(true);
                                    // Subs may be null or empty; otherwise the first sub is
                                    // selected and gets the entity's power, e.g. refItem
                                    // [A{subs:[a1,a2]}] ends with A and a1 selected and a1 holding
                                    // getPower().
                                    if (entity.getRefItem().get(0).getSubs() != null &&
                                            entity.getRefItem().get(0).getSubs().size() > 0){
                                        entity.getRefItem().get(0).getSubs().get(0).setSelected(true);
                                        entity.getRefItem().get(0).getSubs().get(0).setHasPower(entity.getPower());
                                    }
                                }
                        // The same entity instance is emitted, changed in place.
                        return entity;
                        });
    }

    /**
     * Calls the service's getNewPower endpoint.
     */
    @Override
    public Observable<PowerEntity> getPower(String id) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getNewPower(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }



}
