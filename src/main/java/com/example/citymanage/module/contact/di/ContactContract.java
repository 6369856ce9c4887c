/*
 * Declares the view and model roles for the contact list screen. The model returns contact data as
 * observable lists of MultiItemEntity, ready for a multi-type adapter.
 */
package com.example.citymanage.module.contact.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ContactContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<List<MultiItemEntity>> getContactTree(String token);
        /**
         * Unlike getContactTree, this list carries no levels, so any indentation stays at its
         * default.
         */
        Observable<List<MultiItemEntity>> contactList(String token);
    }
}
