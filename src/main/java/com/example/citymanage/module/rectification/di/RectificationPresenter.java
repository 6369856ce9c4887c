/*
 * Loads a criteria list for a type id and a point id through the model, with a token read from the
 * current activity's shared preferences. The result replaces the contents of the injected list,
 * and then the injected adapter redraws. The last ids are kept so that pull-to-refresh can repeat
 * the same load. The subscription is bound to the view's lifecycle, and failures go to the
 * injected error handler rather than to onNext.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter;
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
public class RectificationPresenter extends BasePresenter<RectificationContract.Model, RectificationContract.View> implements OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    RectificationAdapter mAdapter;
    @Inject
    List<MultiItemEntity> mList;
    /**
     * The token is read again on every load, so a token changed in preferences is picked up by the
     * next refresh.
     */
    private String mToken = "";
    /**
     * The ids are 0 until getCriList runs, and onRefresh uses that to tell whether a load has
     * happened.
     */
    private long mTypeId;
    private long mPointId;

    @Inject
    public RectificationPresenter(RectificationContract.Model model, RectificationContract.View rootView) {
        super(model, rootView);
    }

    public void getCriList(long typeId, long pointId) {
        this.mTypeId = typeId;
        this.mPointId = pointId;
        mToken = DataHelper.getStringSF(mAppManager.getCurrentActivity(), "SP_Token");
        mModel.criList(mToken, typeId, pointId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MultiItemEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MultiItemEntity> list) {
                        mRootView.hideLoading();
                        // The list is cleared and refilled in place rather than replaced, so every
                        // holder of the injected list object sees the new rows before the adapter
                        // is notified.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both ids must be positive. A refresh before any load, or after a load with a zero id,
        // only calls hideLoading so the loading state still ends.
        if (mTypeId > 0 && mPointId > 0) {
            getCriList(mTypeId, mPointId);
        } else {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(), so a stream result that arrives later would
        // use a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
