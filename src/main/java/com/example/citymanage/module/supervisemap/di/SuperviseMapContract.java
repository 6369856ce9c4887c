/*
 * Defines the two sides of the supervise map screen: a view that shows or hides a point, shows
 * status filters and switches between search and full display, and a model whose calls each return
 * an Observable of server data.
 */
package com.example.citymanage.module.supervisemap.di;

import androidx.fragment.app.FragmentManager;

import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SuperviseMapContract {

    interface View extends IView {
        /**
         * Kept under this spelling; implementers must match it exactly.
         */
        FragmentManager geSupportFragmentManager();

        void showPoint(SuperviseMapEntity entity);

        void gonePoint();

        void updateStatus(List<MapFilter> filters);

        void showSearchType();

        void showAll();
    }

    /**
     * Results arrive only by subscribing to the returned Observable.
     */
    interface Model extends IModel {
        Observable<Boolean> superviseNotice(Map<String, Object> body);

        Observable<List<SuperviseMapEntity>> superviseMap(String name);

        Observable<List<SuperviseMapEntity>> superviseMapSearch(String name, String code);

        Observable<List<SuperviseMapEntity>> supervise500(Map<String, Object> body);

        Observable<List<SuperviseMapEntity>> superviseMapList(Map<String, Object> body);

        Observable<List<MapFilter>> superviseStatus(String type);
    }
}
