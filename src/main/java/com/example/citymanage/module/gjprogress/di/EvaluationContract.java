/*
 * Pairs the view and model interfaces of this screen's MVP setup. The model turns each request
 * into an Observable: one for the mission list, one for the time options, and one for the area and
 * group data of a chosen time. The view receives the loaded mission entity for its title.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface EvaluationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setTitle(GJEvaluationEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<GJEvaluationEntity> getMissionList(Map<String,Object> map);

        Observable<List<String>> getTime(String token);

        Observable<AreaGroupEntity> getAreaGroup(String token, String time);
    }
}
