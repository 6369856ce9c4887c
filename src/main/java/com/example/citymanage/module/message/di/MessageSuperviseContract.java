/*
 * Pairs the supervise screen's view, which adds nothing to IView, with a model that exposes one
 * paged request for supervise records.
 */
package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MessageSuperviseContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<SuperviseEntity> superviseBellList(String token, long pageNum);
    }
}
