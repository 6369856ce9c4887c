/*
 * Declares the model and view roles for the information screen. The model turns a token and list
 * type into an observable entity list, and the view adds nothing beyond IView.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.entity.InformationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface InformationContract {
    interface Model extends IModel {
        Observable<List<InformationEntity>> information(String token,int matType);
    }

    /**
     * 作为View: InformationActivity
     */
    interface View extends IView {

    }
}
