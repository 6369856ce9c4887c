/*
 * Drives the standard detail screen, which shows reference entries on two levels: ReferenceEntity
 * items in mList1 behind mAdapter1, and their SubsBean children in mList2 behind mAdapter2.
 * standardRefer fetches the data through the Model, fills both lists and shows the first child;
 * onItemClick then moves the selection within either level. The lists are only cleared and
 * refilled, never reassigned, and each change is followed by notifyDataSetChanged on the matching
 * adapter. The ON_CREATE handler must run before any clicks count, since it registers this
 * presenter as the click listener of both adapters.
 */
package com.example.citymanage.module.standard.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StandardDetailPresenter extends BasePresenter<StandardDetailContract.Model, StandardDetailContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    StandardDetailAdapter1 mAdapter1;
    @Inject
    StandardDetailAdapter2 mAdapter2;
    @Inject
    List<ReferenceEntity> mList1;
    @Inject
    List<ReferenceEntity.SubsBean> mList2;

    @Inject
    StandardDetailPresenter(StandardDetailContract.Model model, StandardDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the lifecycle ON_CREATE event. One presenter handles clicks from both adapters, and
     * onItemClick tells them apart by the type of the clicked item.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
    }

    public void standardRefer(String itemId, long versionId){

        // The subscription is bound to the view's lifecycle. ProgressSubscriber is built on
        // whichever activity is on top when the request starts, together with the injected error
        // handler.
        mModel.standardRefer(itemId, versionId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GatherListEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(GatherListEntity value) {
                        super.onNext(value);
                        // A null or empty result shows a message and returns, leaving both lists
                        // and adapters as they were.
                        if(value == null || value.getRefItem().size() == 0) {
                            mRootView.showMessage("该点位类型未维护或上传标准");
                            return;
                        }

                        // Replaces the whole first level with every returned item.
                        mList1.clear();
                        mList1.addAll(value.getRefItem());
                        mAdapter1.notifyDataSetChanged();

                        // The second level is filled, shown and its first child displayed only
                        // when the first item has children. Otherwise mList2 keeps whatever it
                        // held before, and showSecondMenu is not called.
                        if(value.getRefItem().size()>0 && ((ReferenceEntity)value.getRefItem().get(0)).getSubs()!=null && ((ReferenceEntity) value.getRefItem().get(0)).getSubs().size()>0){
                            mList2.clear();
                            mList2.addAll(((ReferenceEntity)value.getRefItem().get(0)).getSubs());
                            mAdapter2.notifyDataSetChanged();
                            mRootView.showSecondMenu(true);
                            updateUI(((ReferenceEntity) value.getRefItem().get(0)).getSubs().get(0));
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("没有获取到该类型的参考列表");
                        // On failure the view shows a message and then closes itself through
                        // killMyself.
                        mRootView.killMyself();
                    }
                });
    }

    private void updateUI(ReferenceEntity.SubsBean item) {

        // Passes the child's name and file URL to the view for display.
        mRootView.updateRes(item.getSubName(), item.getSubFileUrl());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item shows an error message and does nothing else.
        if(adapter.getItem(position) == null) {
            mRootView.showMessage("数据错误");
            return;
        }

        if(adapter.getItem(position) instanceof ReferenceEntity) {
            ReferenceEntity entity = (ReferenceEntity) adapter.getItem(position);
            for (ReferenceEntity e : mList1) {
                // Marks as selected only the entries whose itemId matches the clicked one,
                // clearing the rest, then redraws the first level.
                e.setSelected(e.getItemId() == entity.getItemId());
            }
            mAdapter1.notifyDataSetChanged();

            if(entity.getSubs() != null && entity.getSubs().size() != 0){
                for (ReferenceEntity.SubsBean s : entity.getSubs()) {
                    // Selects the first child, matching with endsWith on subId strings. For
                    // example, with subIds "12" and "2" and a first child of "2", both get
                    // selected.
                    s.setSelected(s.getSubId().endsWith(entity.getSubs().get(0).getSubId()));
                }

                mList2.clear();
                mList2.addAll(entity.getSubs());
                mAdapter2.notifyDataSetChanged();
                mRootView.showSecondMenu(true);

                updateUI(entity.getSubs().get(0));
            }else{
                // A top-level item without children hides the second level. mList2 and the
                // displayed content stay unchanged.
                mRootView.showSecondMenu(false);

            }

            return;
        }

        if(adapter.getItem(position) instanceof ReferenceEntity.SubsBean){
            ReferenceEntity.SubsBean entity2 = (ReferenceEntity.SubsBean) adapter.getItem(position);
            // Uses the same endsWith match against the clicked subId, then shows the clicked
            // child.
            for (ReferenceEntity.SubsBean sub : mList2) {
                sub.setSelected(sub.getSubId().endsWith(entity2.getSubId()));
            }
            mAdapter2.notifyDataSetChanged();

            updateUI(entity2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler and app manager after the base cleanup; the adapters and
        // lists stay referenced.
        this.mErrorHandler = null;
        this.mAppManager = null;

    }


}
