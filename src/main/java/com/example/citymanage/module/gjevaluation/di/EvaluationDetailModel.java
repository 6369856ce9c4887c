/*
 * Implements the contract's Model by turning each call into a Retrofit request on CommonService,
 * obtained from the injected repository manager. Most requests subscribe on the io scheduler,
 * switch to the Android main thread, and then map the raw response through HttpResultFunc into the
 * result type; getAliOSSToken skips the main-thread switch. getItemAll adds a second step that
 * preselects the first reference item and its first sub before emitting.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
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
 * Created through injection per activity scope; keeps no state of its own beyond the repository
 * manager held by BaseModel.
 */
@ActivityScope
public class EvaluationDetailModel extends BaseModel implements EvaluationDetailContract.Model {

    @Inject
    public EvaluationDetailModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<TaskEntity> getMissionDetail(String missionId, int time) {
        // Order matters: the request runs on io, then observeOn moves the HttpResultFunc mapping
        // and all downstream handlers onto the main thread, so subscribers may touch views
        // directly.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGJMissionDetail(missionId,time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> modifyPoint(Map<String, Object> params) {
        // The params map is turned into a single request body by RequestBodyFactory before the
        // call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).modifyGJPoint(RequestBodyFactory.getInstance().build(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<AliGatherOss> getAliOSSToken(Map<String, Object> params) {
        // Here the params map goes to the service as it is, and with no observeOn the mapped token
        // is emitted on the io thread, so a subscriber that updates views must switch threads
        // itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGJAliOSSToken(params).subscribeOn(Schedulers.io()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> statusEdit(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).statusEdit(RequestBodyFactory.getInstance().build(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> uploadResult(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadGJResult(RequestBodyFactory.getInstance().build(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<GatherListEntity> getItemAll(String id, long version) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getItemAll(id,version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>())
                 .map(entity ->{
                     // Runs on the main thread after unwrapping; with an empty refItem list
                     // nothing is preselected and the entity passes through unchanged.
                     if(entity.getRefItem().size() > 0){
                         entity.getRefItem().get(0).setSelected(true);
                         // Example: three ref items whose first has two subs gives item 0
                         // selected, its sub 0 selected, and sub 0 given the entity's power; a
                         // first item with null or empty subs only gets itself selected.
                         if(entity.getRefItem().get(0).getSubs() != null && entity.getRefItem().get(0).getSubs().size() > 0){
                             entity.getRefItem().get(0).getSubs().get(0).setSelected(true);
                             entity.getRefItem().get(0).getSubs().get(0).setHasPower(entity.getPower());
                         }
                     }

                     return entity;
                 });
    }

    @Override
    public Observable<QuestionEntity1> getQuestionList(String id, long version) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQuestionList(id,version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<PowerEntity> getPower(String muid) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewPower(muid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> solutionGJSync(List<QuestionForSubEntity> sub) {
        // The whole sub list, rather than a map, is built into the request body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).solutionGJSync(RequestBodyFactory.getInstance().build(sub)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
