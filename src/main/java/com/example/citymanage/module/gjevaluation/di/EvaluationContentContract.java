/*
 * MVP contract for the question-answering screen: the presenter drives the view through updateData
 * and scrollTo, and calls the model's observable endpoints for submit, sync, status change,
 * question list and mission detail.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 题目考核
 */

public interface EvaluationContentContract {
    interface View extends IView {
        void updateData(List<QuestionEntity> questionList, boolean submit);
        /**
         * Receives the question id of the first unfinished question in Sort order when a submit is
         * rejected, so the view can bring it on screen.
         */
        void scrollTo(long questionId);
    }

    interface Model extends IModel {
        Observable<String> solutionGJSubmit(List<QuestionForSubEntity> list);

        Observable<String> solutionGJSync(List<QuestionForSubEntity> list);

        Observable<String> statusEdit(Map<String, Object> params);

        Observable<List<QuestionEntity>> getQuestionList(String token, long evalId);

        Observable<TaskEntity> getMissionDetail(String token, int evalId);
    }
}
