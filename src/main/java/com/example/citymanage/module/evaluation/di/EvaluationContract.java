/*
 * MVP contract for the evaluation list: the Model returns an Observable of EvaluationEntity for a
 * position id, page and row count, and the View receives that entity through setTitle.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EvaluationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setTitle(EvaluationEntity list);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<EvaluationEntity> missionList(String posId, int page, int rownum);
    }
}
