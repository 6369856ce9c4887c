/*
 * MVP contract for a mission list screen: the model fetches a GJEvaluationEntity by token and
 * type, or for another organization by its id, and the view receives the result through setTitle.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 考核任务列表
 */

public interface EvaluationContract {
    interface View extends IView {
        void setTitle(GJEvaluationEntity data);
    }

    interface Model extends IModel {
        Observable<GJEvaluationEntity> missionList(String token, int type);
        Observable<GJEvaluationEntity> otherMissionList(String token, String orgId, int type);
    }
}
