/*
 * Defines the password-reset contract: the model requests verification for a phone number and
 * submits a reset map, and the view starts a timer.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ResetContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void startTimer();
    }

    interface Model extends IModel {

        Observable<Boolean> verification(String tel);

        Observable<Boolean> resetPassword(Map<String, Object> map);
    }
}
