/*
 * Defines the contract between the detail screen's view and its data layer. The view methods are
 * callbacks the presenter invokes after a response arrives. Each model method returns an RxJava
 * Observable that the presenter subscribes to.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseRevokeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SuperviseDetailContract {
    interface View extends IView {
        void updateUI(SuperviseDetailEntity entity);
        void showMoreButton(boolean show);
        void updateData();
    }

    interface Model extends IModel {
        Observable<SuperviseDetailEntity> superviseDetail(String token, long id);

        /**
         * The presenter builds this map with "token" and "superviseId" keys.
         */
        Observable<SuperviseRevokeEntity> superviseRevoke(Map<String, Object> map);

        Observable<String> audit(Map<String, Object> map);

        Observable<SuperviseDetailEntity> superviseSendDetail(String token, long supId);
    }
}
