/*
 * Loads either the full point list or fuzzy name matches, page by page, into one list shared with
 * the adapter, and opens the map page for a tapped item. showSearch records which of the two
 * queries ran last, and onRefresh and onLoadMore repeat that query from its saved parameter map,
 * allMap or searchMap. Each response is compared with the latest saved parameters and dropped when
 * a newer request has replaced it.
 */
package com.example.citymanage.module.supervisemap.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SuperviseMapSearchPresenter extends BasePresenter<SuperviseMapSearchContract.Model, SuperviseMapSearchContract.View>
        implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    PointMapSearchAllAdapter mAllAdapter;
    @Inject
    List<SuperviseMapEntity> mAllList;
    /**
     * Page counters for the two queries start at 1, advance by one on load-more and go back to 1
     * on any fresh request.
     */
    private int allPage = 1;
    private int fuzzyPage = 1;
    /**
     * Copies of the last parameters sent for each query, page included, used both to repeat the
     * query and to detect stale responses.
     */
    private Map<String, Object> allMap = new HashMap<>();
    private Map<String, Object> searchMap = new HashMap<>();
    private boolean showSearch;


    @Inject
    public SuperviseMapSearchPresenter(SuperviseMapSearchContract.Model model, SuperviseMapSearchContract.View rootView) {
        super(model, rootView);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mAllAdapter.setOnItemClickListener(this);
        // This local map shadows the field allMap; mapAllList copies its entries into the field.
        Map<String, Object> allMap = new HashMap<>();
        allMap.put("token", DataHelper.getStringSF(mAppManager.getTopActivity(),"SP_Token"));
        mapAllList(allMap, false);
    }

    /**
     * 获取全部列表
     */
    public void mapAllList(Map<String, Object> map, boolean isLoadMore) {
        showSearch = false;
        if (isLoadMore) {
            allPage = allPage + 1;
        } else {
            allPage = 1;
        }
        // Example: after a first load allPage is 1, one load-more makes it 2 and sends page=2, and
        // a refresh sets it back to 1.
        map.put("page",allPage);
        allMap.clear();
        allMap.putAll(map);
        mModel.mapAll(allMap)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<SuperviseMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<SuperviseMapEntity> list) {
                        super.onNext(list);
                        // Ignores the response if a fuzzy search has started since, or if a later
                        // request asked for a different "firstLetter"; a reply for "A" arriving
                        // after a request for "B" is dropped. Only a fresh load clears the list,
                        // while load-more appends.
                        if (showSearch || !Objects.equals(map.get("firstLetter"), allMap.get("firstLetter"))) {
                            return;
                        }
                        if (!isLoadMore) {
                            mAllList.clear();
                        }
                        ((SuperviseMapSearchContract.View) mRootView).hideLoading();
                        mAllList.addAll(list);
                        mAllAdapter.notifyDataSetChanged();
                    }
                });
    }


    //模糊查询的联想列表
    public void mapFuzzyQuery(Map<String, Object> map, boolean isLoadMore) {
        showSearch = true;
        if (isLoadMore) {
            fuzzyPage = fuzzyPage + 1;
        } else {
            fuzzyPage = 1;
        }
        map.put("page",fuzzyPage);
        searchMap.clear();
        searchMap.putAll(map);
        // The argument map is sent, which holds the same entries as searchMap at this point.
        mModel.mapFuzzyQuery(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SuperviseMapEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SuperviseMapEntity> list) {
                        // Same stale check as the full list, keyed on mode and "pointName"; a
                        // reply for an earlier typed name is discarded.
                        if (!showSearch || !Objects.equals(map.get("pointName"), searchMap.get("pointName"))) {
                            return;
                        }
                        if (!isLoadMore) {
                            mAllList.clear();
                        }

                        ((SuperviseMapSearchContract.View) mRootView).hideLoading();
                        mAllList.addAll(list);
                        mAllAdapter.notifyDataSetChanged();
                        ((SuperviseMapSearchContract.View) mRootView).updateSearchList(mAllList);
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a non-null SuperviseMapEntity opens the map page, wrapped in a one-element list;
        // anything else shows an error message.
        if((adapter.getItem(position) != null && adapter.getItem(position) instanceof SuperviseMapEntity)) {
            SuperviseMapEntity bean = (SuperviseMapEntity) adapter.getItem(position);
            // The target page reads the list of cases to draw from the "KEY_LIST" extra.
            ARouter.getInstance()
                    .build("/PAGE/supervise/map/main")
                    .withSerializable("KEY_LIST",new ArrayList<>(Collections.singletonList(bean)))
                    .navigation();
        }else{
            mRootView.showMessage("数据错误");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if(showSearch){
            // A fresh copy is needed because mapFuzzyQuery clears searchMap and refills it from
            // its argument; passing searchMap itself would empty it, and the stale check would
            // compare the map with itself. The copied page value is overwritten inside.
            Map<String, Object> map = new HashMap<>();
            map.putAll(searchMap);
            mapFuzzyQuery(map,true);
        }else {
            Map<String, Object> map = new HashMap<>();
            map.putAll(allMap);
            mapAllList(map, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if(showSearch){
            Map<String, Object> map = new HashMap<>();
            map.putAll(searchMap);
            mapFuzzyQuery(map,false);
        }else {
            Map<String, Object> map = new HashMap<>();
            map.putAll(allMap);
            mapAllList(map, false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the base teardown has run.
        mErrorHandler = null;
        this.mAppManager = null;
    }

}
