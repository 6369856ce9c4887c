/*
 * Presents the list of points for one screen. getPointList fetches grouped points through the
 * model, flattens each letter group into a header section followed by one section per point,
 * copies the result into the injected list and passes it to the view. An item click either posts
 * the chosen point on the event bus and opens a page picked by the view's mode, or opens that
 * point's detail page. onDestroy clears the injected error handler and app manager, so
 * getPointList cannot run after destruction.
 */
package com.example.citymanage.module.point.di;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.PointEntity;
import com.example.citymanage.app.data.entity.PointEntityAll;
import com.example.citymanage.app.data.entity.PointEntitySection;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.point.adapter.PointListAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PointListPresenter extends BasePresenter<PointListContract.Model, PointListContract.View> implements BaseQuickAdapter.OnItemClickListener {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    PointListAdapter mAdapter;
    @Inject
    List<PointEntitySection> mList;

    @Inject
    PointListPresenter(PointListContract.Model model, PointListContract.View rootView) {
        super(model, rootView);
    }

    public void getPointList(Map<String, Object> map) {
        mModel.pointList(map)
                .map(new Function<PointEntityAll, List<PointEntitySection>>() {
                    @Override
                    public List<PointEntitySection> apply(PointEntityAll pointEntityALl) {
                        // The count reaches the view inside map, from the whole response, before
                        // the flattened list is delivered to the subscriber.
                        mRootView.updatePointCount(pointEntityALl);
                        List<PointEntitySection> list = new ArrayList<>();
                        // With groups A holding p1 and p2 and B holding p3, the result is header
                        // A, p1, p2, header B, p3: five sections.
                        for (PointEntity p : pointEntityALl.getInfo()) {
                            list.add(new PointEntitySection(true, p.getFirstLetter()));
                            list.addAll(convert2Section(p.getFirstLetter(), p.getPoints()));
                        }
                        return list;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<PointEntitySection>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<PointEntitySection> subdistrictBeans) {
                        super.onNext(subdistrictBeans);
                        // Clearing and refilling keeps the injected list object itself, so every
                        // holder of that reference sees the new contents instead of a stale copy.
                        mList.clear();
                        mList.addAll(subdistrictBeans);
                        mRootView.updateList(mList);
                        // Every row is redrawn because the new list may share nothing with the
                        // previous one.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Stamps each point bean from the response with its group's letter, changing those beans in
     * place, and wraps each one as a non-header section. An empty list yields an empty result, and
     * a null list throws a NullPointerException.
     */
    private List<PointEntitySection> convert2Section(String first, List<PointEntity.PointBean> pointsBean) {
        List<PointEntitySection> list = new ArrayList<>();
        for (PointEntity.PointBean p : pointsBean) {
            p.setFirstLetter(first);
            list.add(new PointEntitySection(p));
        }
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // A null item or one of any other type falls through to the error message at the end.
        if (adapter.getItem(i) != null && adapter.getItem(i) instanceof PointEntitySection) {
            final PointEntitySection item = (PointEntitySection) adapter.getItem(i);
            // Header rows carry only a letter, so clicks on them are ignored.
            if (item.isHeader) {
                return;
            }
            // A positive mode makes the list a picker. The point is posted under the tag first,
            // then a page opens for modes 1, 2 and 3. Any other positive mode posts the event
            // without navigating.
            if (mRootView.getModel() > 0) {
                EventBus.getDefault().post(item.t, "TAG_point_pick_tag");
                if (mRootView.getModel() == 1) {
                    ARouter.getInstance()
                            .build("/PAGE/supervise/new")
                            .navigation();
                } else if (mRootView.getModel() == 2) {
                    ARouter.getInstance()
                            .build("/PAGE/point/map/main")
                            .navigation();
                } else if (mRootView.getModel() == 3) {
                    ARouter.getInstance()
                            .build("/PAGE/supervise/edit")
                            .navigation();
                }
                return;
            }
            // A mode of zero or below opens the detail page and passes the point id under KEY_ID.
            ARouter.getInstance()
                    .build("/PAGE/point/detail")
                    .withLong("KEY_ID", item.t.getPointId())
                    .navigation();
            return;
        }
        mRootView.showMessage("数据错误");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, calling getPointList throws a NullPointerException at
        // mAppManager.getTopActivity().
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
