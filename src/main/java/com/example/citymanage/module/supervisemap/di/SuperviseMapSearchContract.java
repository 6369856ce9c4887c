/*
 * MVP contract for the map search screen: the presenter calls the two Model queries, which return
 * entity lists as Observables, and passes results to the View through updateSearchList.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * @desc MVP-Contract类
 */
public interface SuperviseMapSearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文本消息
    interface View extends IView {
        //更新列表
        void updateSearchList(List<SuperviseMapEntity> list);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {
        /**
         * Both queries take a parameter map that the presenter fills beforehand, always including
         * a "page" entry.
         */
        Observable<List<SuperviseMapEntity>> mapAll(Map<String, Object> parameter);

        Observable<List<SuperviseMapEntity>> mapFuzzyQuery(Map<String, Object> map);

    }
}
