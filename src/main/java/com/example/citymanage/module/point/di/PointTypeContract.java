/*
 * Pairs the view and model interfaces of the point-type screen. The view reports its mode and
 * receives the sectioned type list and the subdistrict list, and the model returns each of these
 * lists as an Observable requested with a token.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PointTypeContract {

    interface View extends IView {

        int getModel();

        void updateList(List<PointTypeSection> pointTypeList);

        void updateSubdistrict(List<SubdistrictBean> mList);
    }

    interface Model extends IModel {
        Observable<List<PointTypeSection>> pointType(String token, String subdistrictId, int limit);

        Observable<List<SubdistrictBean>> subdistrictList(String token);
    }
}
