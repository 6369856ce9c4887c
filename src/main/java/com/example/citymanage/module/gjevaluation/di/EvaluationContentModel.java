package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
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
 * Answers of one GJ task: submit or sync them, report the checked status, reload the questions
 * and the task. Results arrive on the main thread, since the presenter touches the view inside
 * its flatMap steps.
 */
@ActivityScope
public class EvaluationContentModel extends BaseModel implements EvaluationContentContract.Model {

    @Inject
    public EvaluationContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 问题提交 针对服务（同步）; the whole list is sent as the JSON body.
     */
    @Override
    public Observable<String> solutionGJSubmit(List<QuestionForSubEntity> list) {
        // The request runs on the io scheduler. HttpResultFunc comes after observeOn, so it and
        // every subscriber run on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .solutionGJSubmit(RequestBodyFactory.getInstance().build(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 提交问题或建议(同步)
     */
    @Override
    public Observable<String> solutionGJSync(List<QuestionForSubEntity> list) {
        // Same body building and threading as solutionGJSubmit; only the service method differs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .solutionGJSync(RequestBodyFactory.getInstance().build(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 核实确认(同步)
     */
    @Override
    public Observable<String> statusEdit(Map<String, Object> params) {
        // The params map is built into the request body the same way as the lists above, not sent
        // as query parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .statusEdit(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 问题列表; only the question groups are passed on, the reference files are dropped.
     */
    @Override
    public Observable<List<QuestionEntity>> getQuestionList(String token, long evalId) {
        // The type argument of HttpResultFunc is given so the next map can call getData on the
        // QuestionEntity1 it yields. A second map after observeOn still runs on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getQuestionList(token, evalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<QuestionEntity1>())
                .map(QuestionEntity1::getData);
    }

    @Override
    public Observable<TaskEntity> getMissionDetail(String token, int evalId) {
        // evalId is an int here but a long in getQuestionList; each goes to its service method as
        // given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getGJMissionDetail(token, evalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Holds nothing of its own; all release is left to BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
