/*
 * Declares the two sides of the evaluation-detail screen's contract: View is the set of callbacks
 * a screen implements, and Model is a set of request methods that each return an RxJava Observable
 * for a presenter to subscribe to. Request data arrives as parameter maps, as ids with a version,
 * or as a list of QuestionForSubEntity.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface EvaluationDetailContract {
    interface View extends IView {
        void setData2View(TaskEntity taskEntity);
        void getResult();
        void getOss();
        void showZip();
        void updatePr(int i);
    }

    interface Model extends IModel {
        Observable<String> statusEdit(Map<String, Object> params);
        Observable<String> uploadResult(Map<String, Object> params);
        Observable<AliGatherOss> getAliOSSToken(Map<String, Object> params);
        Observable<TaskEntity> getMissionDetail(String missionId, int time);
        Observable<String> modifyPoint(Map<String, Object> params);
        /**
         * The version argument is a long here, while getMissionDetail takes an int time.
         */
        Observable<GatherListEntity>        getItemAll(String id, long version);
        Observable<QuestionEntity1>         getQuestionList(String id, long version);
        Observable<PowerEntity>             getPower(String muid);
        Observable<String>                  solutionGJSync(List<QuestionForSubEntity> sub);
    }
}
