/*
 * Defines the detail screen's view and model roles. The model fetches reference data for a text
 * and a type id as an Observable. The view is told which sub-entry's file list to show and whether
 * a second-level menu exists.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StandardDetailContract {
    interface View extends IView {
        void updateRes(String subName, List<ReferenceEntity.SubsBean.SubFileUrlBean> list);

        void showSecondMenu(boolean hasSecond);
    }

    interface Model extends IModel {
        Observable<GatherListEntity> standardRefer(String text, long typeId);
    }
}
