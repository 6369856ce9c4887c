/*
 * Declares the search screen contract. The view receives lists of rectification quotas and has a
 * setBlank call. The model exposes five queries, and four of them take a keyword string; the two
 * mission lists also take a page number.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.RectificationQuota;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void updateQuota(List<RectificationQuota> quotaList);

        void setBlank();
    }

    interface Model extends IModel {
        /**
         * The only model call with no keyword argument; it takes a floor id and a type string.
         */
        Observable<List<RectificationQuota>> getControlType(String floorId,String type);

        Observable<EvaluationEntity> missionList(String industry, int controlId, int page,String keyWords);

        Observable<GJEvaluationEntity> missionGJList(String industry, int page,String keyWords);

        /**
         * Unlike the mission lists, this query is not paged; it takes a control id alongside the
         * floor id and keywords.
         */
        Observable<List<EvaSectionEntity>> progressSearch(String floorId, int controlid,String keyWords);

        Observable<SuperviseEntity> superviseSearch(String area, String keyWords);
    }
}
