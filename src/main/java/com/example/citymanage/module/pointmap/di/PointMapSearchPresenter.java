/*
 * Drives the search screen's result list. On create it loads the first page of all points using
 * the saved token, and callers can switch to fuzzy queries. Both query modes write into one shared
 * list and then refresh the adapter. showSearch records which mode ran last, so pull-to-refresh
 * and load-more repeat that mode with its stored parameters. Tapping an entry posts it on the
 * event bus and closes the screen.
 */
package com.example.citymanage.module.pointmap.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.pointmap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PointMapSearchPresenter extends BasePresenter<PointMapSearchContract.Model, PointMapSearchContract.View> implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page counters, one per mode, starting at 1. A fresh query resets its counter to 1, and
     * load-more adds one.
     */
    private int allPage = 1, fuzzyPage = 1;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    PointMapSearchAllAdapter mAllAdapter;
    /**
     * The same scoped list that the module passed to the adapter. Fresh results replace its
     * contents and load-more appends to it.
     */
    @Inject
    List<PointMapEntity> mAllList;
    /**
     * The last parameters each mode sent, including the page, which refresh and load-more reuse.
     */
    private Map<String, Object> allMap = new HashMap<>();
    private Map<String, Object> searchMap = new HashMap<>();
    /**
     * True after mapFuzzyQuery and false after mapAllList; it picks the mode for refresh and
     * load-more.
     */
    private boolean showSearch;

    @Inject
    public PointMapSearchPresenter(PointMapSearchContract.Model model, PointMapSearchContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mAllAdapter.setOnItemClickListener(this);
        Map<String, Object> map = new HashMap<>();
        // The token is read through the top activity, so without one no first load is made.
        if (mAppManager.getTopActivity() != null) {
            String token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
            map.put("token", token);
            mapAllList(map, false);
        }
    }

    public void mapAllList(Map<String, Object> map, boolean isLoadMore) {
        showSearch = false;
        if (isLoadMore) {
            // Example: if allPage is 2, load-more sends page 3; a fresh load sends page 1.
            allPage++;
        } else {
            allPage = 1;
        }
        // The caller's map is changed in place before it is copied into allMap.
        map.put("page", allPage);
        allMap.clear();
        allMap.putAll(map);
        // The request is tied to the view's lifecycle, and results are handled by a
        // ProgressSubscriber built from the top activity and the error handler.
        mModel.mapAll(allMap).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<List<PointMapEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
            @Override
            public void onNext(List<PointMapEntity> pointMapEntityList) {
                super.onNext(pointMapEntityList);
                // A fresh load replaces the list and load-more appends to it; the adapter is
                // notified in both cases.
                if (!isLoadMore) {
                    mAllList.clear();
                }
                mRootView.hideLoading();
                mAllList.addAll(pointMapEntityList);
                mAllAdapter.notifyDataSetChanged();
            }
        });
    }

    public void mapFuzzyQuery(Map<String, Object> map, boolean isLoadMore) {
        showSearch = true;
        if (isLoadMore) {
            fuzzyPage++;
        } else {
            fuzzyPage = 1;
        }
        map.put("page", fuzzyPage);
        searchMap.clear();
        searchMap.putAll(map);
        // Errors here go only to the error handler subscriber; there is no progress subscriber as
        // in mapAllList.
        mModel.mapFuzzyQuery(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<List<PointMapEntity>>(mErrorHandler) {
            @Override
            public void onNext(List<PointMapEntity> pointMapEntityList) {
                if (!isLoadMore) {
                    mAllList.clear();
                }
                mRootView.hideLoading();
                mAllList.addAll(pointMapEntityList);
                mAllAdapter.notifyDataSetChanged();
                mRootView.updateSearchList(mAllList);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Checks for null and for the type before the cast; on failure it shows a message and does
        // nothing else.
        if (adapter.getItem(position) == null || !(adapter.getItem(position) instanceof PointMapEntity)) {
            mRootView.showMessage("数据错误");
            return;
        }
        PointMapEntity entity = (PointMapEntity) adapter.getItem(position);
        // Sends the chosen entity to subscribers of this tag, then closes the screen.
        EventBus.getDefault().post(entity, "TAG_point_tag");
        mRootView.killMyself();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A copy is passed because both query methods clear their stored map before copying the
        // argument into it, and passing the stored map itself would empty it first. Example:
        // allMap holding page 2 is copied, and the copy is sent with page 3.
        if (showSearch) {
            Map<String, Object> map = new HashMap<>();
            map.putAll(searchMap);
            mapFuzzyQuery(map, true);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.putAll(allMap);
            mapAllList(map, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses the last parameters but resets that mode to page 1.
        if (showSearch) {
            Map<String, Object> map = new HashMap<>();
            map.putAll(searchMap);
            mapFuzzyQuery(map, false);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.putAll(allMap);
            mapAllList(map, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references after the base class cleans up.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
