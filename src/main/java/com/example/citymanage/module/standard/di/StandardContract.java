/*
 * Defines the two roles of the point-type list. The model returns the sectioned type list for a
 * text argument as an Observable, and the view receives that list through updateList.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StandardContract {
    interface View extends IView {
        void updateList(List<PointTypeSection> data);
    }

    interface Model extends IModel {
        Observable<List<PointTypeSection>> standardType(String text);
    }
}
