/*
 * MVP contract for the info detail screen: the model returns an Observable of one detail entity
 * looked up by type and id, and the view receives that entity.
 */
package com.example.citymanage.module.web.di;

import com.example.citymanage.app.data.entity.InformationDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WebInfoContract {

    interface View extends IView {
        void updateInfo(InformationDetailEntity data);
    }

    interface Model extends IModel {
        Observable<InformationDetailEntity> informationDetail(String type, long id);

    }
}
