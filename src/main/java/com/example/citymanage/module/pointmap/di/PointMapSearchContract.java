/*
 * Contract between the search screen's view and model: the model returns point lists as
 * Observables, and the view is given the results of fuzzy searches.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.PointMapEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PointMapSearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * Receives the full shared result list after each fuzzy query, not only the newly loaded
         * page.
         */
        void updateSearchList(List<PointMapEntity> list);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 如: 是否使用缓存
    interface Model extends IModel {

        /**
         * The map carries the request parameters; the presenter puts the token and the page number
         * in it.
         */
        Observable<List<PointMapEntity>> mapAll(Map<String, Object> map);

        /**
         * Same parameter map as mapAll, plus whatever search fields the caller adds.
         */
        Observable<List<PointMapEntity>> mapFuzzyQuery(Map<String, Object> map);
    }
}
