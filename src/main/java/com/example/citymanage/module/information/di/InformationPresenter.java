/*
 * Loads the information list for the screen and handles item taps. getInformation subscribes to
 * the model and ties the subscription to the view's lifecycle. It then copies the result into the
 * activity-scoped list shared by all three adapters and refreshes only the adapter for the
 * requested type. A tap on any adapter opens the web detail page with the tapped entity's id.
 * Listeners are registered at ON_CREATE, and onDestroy drops the error handler and app manager.
 */
package com.example.citymanage.module.information.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.information.adapter.Information1Adapter;
import com.example.citymanage.module.information.adapter.Information2Adapter;
import com.example.citymanage.module.information.adapter.Information3Adapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InformationPresenter extends BasePresenter<InformationContract.Model, InformationContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;


    @Inject
    Information1Adapter mAdapter1;
    @Inject
    Information2Adapter mAdapter2;
    @Inject
    Information3Adapter mAdapter3;


    /**
     * Same instance as the adapters' backing data, so it must be edited in place rather than
     * reassigned.
     */
    @Inject
    List<InformationEntity> mList;

    @Inject
    public InformationPresenter(InformationContract.Model model, InformationContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Runs when the owner reaches ON_CREATE. The activity later sets the same listener again
        // on the adapter it binds.
        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
        mAdapter3.setOnItemClickListener(this);
    }


    public void getInformation(String token, final int matType) {
        mModel.information(token, matType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<InformationEntity>>(this.mAppManager.getTopActivity(), this.mErrorHandler) {
                    @Override
                    public void onNext(List<InformationEntity> list) {
                        super.onNext(list);
                        // Cleared and refilled in place so the adapters keep their reference. For
                        // example, 5 old items and 3 new ones leave exactly 3. A matType outside 1
                        // to 3 updates the list without notifying any adapter.
                        mList.clear();
                        mList.addAll(list);
                        switch (matType) {
                            case 1: {
                                mAdapter1.notifyDataSetChanged();
                                break;
                            }
                            case 2: {
                                mAdapter2.notifyDataSetChanged();
                                break;
                            }
                            case 3: {
                                mAdapter3.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null or non-entity item shows an error message instead of navigating.
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof InformationEntity) {
            InformationEntity information = (InformationEntity) adapter.getItem(position);
            // Passes the item's id as a long under KEY_ID to the /PAGE/web/info route.
            ARouter.getInstance().build("/PAGE/web/info").withLong("KEY_ID", information.getId()).navigation();
        } else {
            mRootView.showMessage("数据错误");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds these app-level
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
