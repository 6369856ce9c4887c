/*
 * Defines the point list screen's contract. The View receives section lists and totals and reports
 * an int through getModel. The Model offers one query, taking a parameter map and returning
 * PointEntityAll.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointEntityAll;
import com.example.citymanage.app.data.entity.PointEntitySection;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PointListContract {
    interface View extends IView {
        void updateList(List<PointEntitySection> list);

        void updatePointCount(PointEntityAll pointEntityAll);

        int getModel();
    }

    interface Model extends IModel {

        Observable<PointEntityAll> pointList(Map<String, Object> map);

    }
}
