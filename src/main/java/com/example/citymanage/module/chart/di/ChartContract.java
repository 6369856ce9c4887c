/*
 * Defines both sides of the chart screen's MVP pair. View holds the callbacks for a selected chart
 * entry and the show methods for panels. Model holds the queries, each returning an Observable of
 * ChartInfo for a start time or a list type.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.ChartInfo;
import com.github.mikephil.charting.data.Entry;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChartContract {
    interface View extends IView{
        /**
         * The selection callbacks receive the chart library Entry that was picked; some also take
         * a label string.
         */
        void bumenSelect(String marks, Entry e);
        void quyuSelect(String area, Entry e);
        void zongheSelect(Entry e);
        void bumendefenSelect(Entry e);
        void quanyudefenSelect(Entry e);
        void jianguanSelect(Entry e);
        void quanyuSelect(Entry e);
        void jianguantongjiSelect(String result, int old, float x, float y);
        void dianweileixingName(ChartInfo.PointTypeBean pointTypeBean);
        void show1();
        void show2();
        void show3();
        void show4();
        void show5();
    }
    interface Model extends IModel{
        /**
         * Each of these five queries takes a start time string; chartList is keyed by type
         * instead.
         */
        Observable<ChartInfo> chartGlobal(String startTime);
        Observable<ChartInfo> chartArea(String startTime);
        Observable<ChartInfo> chartDept(String startTime);
        Observable<ChartInfo> chartPointType(String startTime);
        Observable<ChartInfo> chartSupervise(String startTime);
        Observable<ChartInfo> chartList(String type);
    }
}
