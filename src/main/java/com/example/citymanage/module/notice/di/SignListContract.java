/*
 * Declares the view and model roles of the sign-list screen; the model's one call sends a reminder
 * built from a parameter map and emits a Boolean.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SignListContract {

    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<Boolean> noticeRemind(Map<String,Object> parms);
    }
}
