/*
 * Defines the contracts for the contact selection view and model. The view adds only updateCount,
 * which refreshes the selected count. The model exposes three requests, and each emits a flat or
 * nested list of MultiItemEntity rows for the adapter.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SuperviseContactContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateCount(int size);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        //获取联系人树
        Observable<List<MultiItemEntity>> getContactTree(String key);
        //获取点位对应的联系人
        Observable<List<MultiItemEntity>> getContactDuty(String token, Long pointId);
        //获取按职责分组的联系人
        Observable<List<MultiItemEntity>> contactList(String token);
    }
}
