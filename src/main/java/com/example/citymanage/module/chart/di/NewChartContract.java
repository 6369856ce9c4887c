/*
 * MVP contract for the new chart fragment. The view only receives a score string. The model
 * exposes global, point-type, department and area statistics queries, each returning an Observable
 * of an entity type.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.app.data.entity.GlobalEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewChartContract {
    interface View extends IView{
        void setScore(String score);
    }

    interface Model extends IModel{
        /**
         * The global query takes two time strings; the others take a type, optionally with a table
         * name and a time.
         */
        Observable<GlobalEntity> getGlobal2(String addTime1, String addTime2);

        Observable<DeptStaEntity> getPointType2(String type, String addTime);

        Observable<DeptStaEntity> getPointTypeInfo(String type, String table, String addTime);

        Observable<DeptStaEntity> getPointTypeDeal(String type);

        Observable<DeptStaEntity> getDept2(String type, String addTime);

        Observable<DeptStaEntity> getDeptInfo(String type, String table, String addTime);

        Observable<DeptStaEntity> getAreaDeal(String addTime);
    }
}
