/*
 * MVP contract for the full-screen chart. The view takes the same entry-selection callbacks as the
 * main chart view but has no show panel methods. The model offers only the chartList query, keyed
 * by type.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.ChartInfo;
import com.github.mikephil.charting.data.Entry;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChartFullScreenContract {
    interface View extends IView {
        void bumenSelect(String marks, Entry e);

        void quyuSelect(String area, Entry e);

        void zongheSelect(Entry e);

        void bumendefenSelect(Entry e);

        void quanyudefenSelect(Entry e);

        void jianguanSelect(Entry e);

        void quanyuSelect(Entry e);


        void jianguantongjiSelect(String result, int old, float x, float y);

        void dianweileixingName(ChartInfo.PointTypeBean pointTypeBean);
    }

    interface Model extends IModel {

        Observable<ChartInfo> chartList(String type);
    }
}
