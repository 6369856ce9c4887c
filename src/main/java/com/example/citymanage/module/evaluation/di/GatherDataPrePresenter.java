/*
 * Drives a two-pane picker. getItemAll loads items from the model, fills the left list with all of
 * them and the right list with the first item's subs, and wires each right row's preview button to
 * open the album page. onItemClick serves taps from both adapters, telling them apart by the
 * tapped item's type: a left tap moves the left selection and swaps the right list, and a right
 * tap moves the right selection. The injected lists are the ones the adapters show, so the
 * presenter edits them in place and then calls notifyDataSetChanged. mSelectLeft carries the
 * chosen left index from a tap to a later preview click.
 */
package com.example.citymanage.module.evaluation.di;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MVP 之 P：发起请求，逻辑处理
 */
@ActivityScope
public class GatherDataPrePresenter extends BasePresenter<GatherDataPreContract.Model, GatherDataPreContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    GatherDataLeftAdapter mLeftAdapter;
    @Inject
    GatherDataPreRightAdapter mRightAdapter;
    @Inject
    List<ReferenceEntity> mLeftList;
    @Inject
    List<ReferenceEntity.SubsBean> mRightList;
    /**
     * Index in mLeftList of the chosen left item. It starts at 0 to match the item the model
     * preselects, and only a left tap changes it.
     */
    private int mSelectLeft = 0;

    @Inject
    public GatherDataPrePresenter(GatherDataPreContract.Model model, GatherDataPreContract.View rootView) {
        super(model, rootView);
    }

    public void getItemAll(String rootId, int typeId) {
        mModel.getItemAll(rootId, typeId).compose(RxLifecycleUtils.<GatherListEntity>bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GatherListEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(GatherListEntity response) {
                        super.onNext(response);
                        mLeftList.clear();
                        mLeftList.addAll(response.getRefItem());
                        mLeftAdapter.notifyDataSetChanged();
                        // The right pane is refilled and shown only when the first item has subs.
                        // Otherwise it keeps whatever it held before.
                        if (response.getRefItem().size() > 0 && response.getRefItem().get(0).getSubs() != null
                                && response.getRefItem().get(0).getSubs().size() > 0) {
                            mRightList.clear();
                            mRightList.addAll(response.getRefItem().get(0).getSubs());
                            mRightAdapter.notifyDataSetChanged();
                            mRootView.showRightMenu(true);
                        }
                        // Builds the preview path from the selected left item id and the tapped
                        // sub id. With root path r, item id 5 and sub id s2, the album page
                        // receives r/5/s2/ and is started with request code 1.
                        mRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            if (view.getId() == R.id.preview_tv) {
                                String path = mLeftList.get(mSelectLeft).getItemId() + "/"
                                        + mRightList.get(position).getSubId();
                                ARouter.getInstance()
                                        .build("/PAGE/evaluation/album")
                                        .withString("path", mRootView.getRootPath() + "/" + path + "/")
                                        .navigation(mAppManager.getTopActivity(),1);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Left rows hold ReferenceEntity and right rows hold SubsBean, so the tapped item's type
        // decides which pane the tap came from.
        if(adapter.getItem(position) instanceof ReferenceEntity) {
            // 点击左边条目
            mSelectLeft = position;
            ReferenceEntity entity = (ReferenceEntity) adapter.getItem(position);
            for (ReferenceEntity bean : mLeftList) {
                bean.setSelected(bean.getItemId() == entity.getItemId());
            }
            mLeftAdapter.notifyDataSetChanged();
            // An item without subs hides the right pane and leaves mRightList as it was.
            if (entity.getSubs() == null || entity.getSubs().size() == 0) {
                mRootView.showRightMenu(false);
            } else {
                // Opening a left item reselects its first sub by subId, so earlier right-pane
                // choices for that item are reset.
                for (ReferenceEntity.SubsBean subsBean : entity.getSubs()) {
                    subsBean.setSelected(subsBean.getSubId().equals(entity.getSubs().get(0).getSubId()));
                }
                mRightList.clear();
                mRightList.addAll(entity.getSubs());
                mRightAdapter.notifyDataSetChanged();
                mRootView.showRightMenu(true);
            }
        } else if(adapter.getItem(position) instanceof ReferenceEntity.SubsBean) {
            // 点击右边条目
            for (ReferenceEntity.SubsBean referenceEntity : mRightList) {
                referenceEntity.setSelected(false);
            }
            mRightList.get(position).setSelected(true);
            mRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
