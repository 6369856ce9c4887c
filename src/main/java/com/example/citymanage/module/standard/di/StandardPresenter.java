/*
 * Backs the standard-type list screen. On creation it reads a saved token, fetches the point-type
 * sections through the model and copies them into the injected list before refreshing the view and
 * adapter. Pull-to-refresh runs the same fetch again. Clicks on non-header rows open either a web
 * page or a detail page, chosen by the item's state. On destroy it drops its error handler and app
 * manager references.
 */
package com.example.citymanage.module.standard.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.standard.adapter.StandardAdapter;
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

@ActivityScope
public class StandardPresenter extends BasePresenter<StandardContract.Model, StandardContract.View> implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener
{
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    StandardAdapter mAdapter;
    @Inject
    List<PointTypeSection> mList;

    /**
     * Starts empty and is filled once in onCreate, so later refreshes reuse the token read at
     * creation.
     */
    private String mToken = "";

    @Inject
    public StandardPresenter(StandardContract.Model model, StandardContract.View rootView)
    {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate()
    {
        // The token is read before the top activity is checked for null.
        mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        mAdapter.setOnItemClickListener(this);
        // The fetch runs only when a top activity exists, because the subscriber below takes that
        // activity as its context.
        if (mAppManager.getTopActivity() != null)
        {
            getStandardType();
        }
    }

    private void getStandardType()
    {
        // bindToLifecycle ties the request to the root view's lifecycle.
        mModel.standardType(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<PointTypeSection>>(mAppManager.getTopActivity(), mErrorHandler)
                {
                    @Override
                    public void onNext(List<PointTypeSection> list)
                    {
                        super.onNext(list);
                        // Clearing and refilling keeps the same list object, so any holder of that
                        // reference sees the new contents.
                        mList.clear();
                        mList.addAll(list);
                        mRootView.updateList(mList);
                        mAdapter.notifyDataSetChanged();
                        // Loading is hidden on success here and on failure in onError, so the
                        // indicator ends either way.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // A null item, or any item that is not a PointTypeSection, shows an error message instead
        // of navigating.
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof PointTypeSection)
        {
            PointTypeSection item = (PointTypeSection) adapter.getItem(position);
            // Section headers only group rows, so clicking one does nothing.
            if (item.isHeader)
            {
                return;
            }
            // With state 1, only the link URL is passed to the web page. Any other state, for
            // example 0 or 2, sends the whole item object to the detail page under KEY_OBJECT.
            if (item.t.getState() == 1)
            {
                ARouter.getInstance().build("/PAGE/web").withString("KEY_URL", item.t.getLinkUrl()).navigation();
            }
            else
            {
                ARouter.getInstance().build("/PAGE/standard/detail").withSerializable("KEY_OBJECT", item.t).navigation();
            }
        }
        else
        {
            mRootView.showMessage("数据错误");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    /**
     * The refresh layout argument is not used; only the fetch is repeated.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        getStandardType();
    }
}
