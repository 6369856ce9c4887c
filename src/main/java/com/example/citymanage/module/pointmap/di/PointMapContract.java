/*
 * The MVP contract for the point map. The Model fetches panoramic summaries, details, type
 * rankings, point lists and status filters as RxJava Observables. The View receives such results
 * to show detail info, areas, rankings, a single point and status filters.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.PanoramicInfo;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PointMapContract {
    interface Model extends IModel {
        /**
         * Takes just an environmental string, while the detail, type and point queries take a
         * parameter map.
         */
        Observable<PanoramicInfo> mapPanoramic(String environmental);

        Observable<PanoramicInfo.AllInfo> mapPanoramicInfo(Map<String, Object> params);

        /**
         * Yields Ranking2 lists, the same element type that TypeRankActivity displays.
         */
        Observable<List<PanoramicInfo.Ranking2>> mapPanoramicType(Map<String, Object> params);

        Observable<List<PointMapEntity>> mapPanoramic500(Map<String, Object> params);

        Observable<List<MapFilter>> mapPanoramicStatus(String environmental);

    }

    interface View extends IView {
        void setAllInfo(PanoramicInfo.AllInfo info);

        void setArea(List<PanoramicInfo.SelectAre>data);

        void setRanks(List<PanoramicInfo.Ranking>mRank);

        /**
         * showPoint displays one point and gonePoint hides it again.
         */
        void showPoint(PointMapEntity point);

        void gonePoint();

        void updateStatus(List<MapFilter>data);
    }
}
