/*
 * Declares the view and model roles for the contact detail screen. The model fetches one contact
 * by token and id, and the view receives the result through updateUi.
 */
package com.example.citymanage.module.contact.di;

import com.example.citymanage.app.data.entity.ContactDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ContactDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateUi(ContactDetailEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ContactDetailEntity> contactDetail(String token, long id);
    }
}
