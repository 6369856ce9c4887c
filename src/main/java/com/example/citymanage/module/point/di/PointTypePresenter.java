/*
 * Presenter for a screen that lists point types in sections and filters them by subdistrict. When
 * the view reaches ON_CREATE, it registers itself as the adapter's item-click listener and reads
 * the token from shared preferences. It then requests the subdistrict list and the point types.
 * Both requests are bound to the view's lifecycle. Point-type results replace the contents of the
 * injected list, which is handed to the view before the adapter is notified. A tap on a non-header
 * item opens the point list page, and pull-to-refresh repeats both requests for the last used
 * subdistrict.
 */
package com.example.citymanage.module.point.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PointTypePresenter extends BasePresenter<PointTypeContract.Model, PointTypeContract.View> implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    PointTypeAdapter mAdapter;
    @Inject
    List<PointTypeSection> mList;

    /**
     * Cached once in onCreate and read only by subdistrictList; the point-type calls read the
     * token from preferences again each time.
     */
    private String mToken = "";
    /**
     * Subdistrict used for the first point-type request; every getPointType call overwrites it, so
     * onRefresh repeats the most recent choice.
     */
    private String mSubdistrictId = "0";

    @Inject
    PointTypePresenter(PointTypeContract.Model model, PointTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the view's lifecycle reaches ON_CREATE: loads the subdistricts and point types
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Registered before any data loads so that every tap goes through onItemClick's header and
        // type checks.
        mAdapter.setOnItemClickListener(this);

        mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");

        subdistrictList();

        getPointType(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), mSubdistrictId);

    }

    public void subdistrictList() {
        // onError below does not call super, so a failure is only printed and the view keeps
        // whatever subdistricts it already showed.
        mModel.subdistrictList(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SubdistrictBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SubdistrictBean> list) {
                        mRootView.updateSubdistrict(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void getPointType(String token, String subdistrictId) {
        // Stored before the request is sent, so a later refresh reuses this id even if the request
        // fails.
        mSubdistrictId = subdistrictId;

        // view models 1 and 3 request with flag 1, all others with 0
        mModel.pointType(token, subdistrictId, (mRootView.getModel() == 1) || (mRootView.getModel() == 3) ?
                1 : 0)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<PointTypeSection>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<PointTypeSection> list) {
                        super.onNext(list);
                        // Clearing and then adding keeps the same list object while making it hold
                        // exactly the latest response, so a two-section reply leaves two sections
                        // rather than being appended to the old ones.
                        mList.clear();
                        mList.addAll(list);
                        mRootView.updateList(mList);
                        mAdapter.notifyDataSetChanged();
                        // The loading indicator is hidden on this path and again in onError, so it
                        // is cleared whether the request succeeds or fails.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mRootView.hideLoading();
                    }
                });


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item or any object that is not a PointTypeSection stops here with a message
        // instead of failing at the cast below.
        if (adapter.getItem(position) == null || !(adapter.getItem(position) instanceof PointTypeSection)) {
            mRootView.showMessage("数据错误");
            return;
        }

        PointTypeSection item = (PointTypeSection) adapter.getItem(position);

        // Header rows are only section titles, so a tap on one does nothing.
        if (item.isHeader) {
            return;
        }

        // The route gets the item's payload t as a Serializable under KEY_OBJECT and the view's
        // current mode under KEY_TYPE, so the list page learns which type was picked and in which
        // mode.
        ARouter.getInstance().build("/PAGE/point/list").withSerializable("KEY_OBJECT", item.t)
                .withInt("KEY_TYPE", mRootView.getModel())
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }


    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Reloads the subdistricts and then the point types for mSubdistrictId, which still holds
        // the last id passed to getPointType, or "0" if none was passed.
        subdistrictList();

        getPointType(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), mSubdistrictId);
    }


}
