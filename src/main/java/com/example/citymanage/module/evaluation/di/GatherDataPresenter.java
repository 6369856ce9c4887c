/*
 * Drives a two-pane screen where a left list of reference items selects which sub-entries fill a
 * right list, and each sub-entry can receive photos. Both lists and their adapters are injected,
 * and the presenter mutates the lists in place and then notifies the adapters. getItemAll loads
 * the items, fills both panes and installs the right adapter's child-click handler, which opens an
 * album page or a photo picker. onItemClick reacts to taps on either kind of item. mSelectLeft and
 * rightPath turn the current selection into "itemId/subId" path strings, and updateStatus sends a
 * map to the model and closes the view on success.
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
import com.example.citymanage.module.evaluation.adapter.GatherDataRightAdapter;
import com.example.citymanage.weight.AlertDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GatherDataPresenter extends BasePresenter<GatherDataContract.Model, GatherDataContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    GatherDataLeftAdapter mLeftAdapter;
    @Inject
    GatherDataRightAdapter mRightAdapter;
    @Inject
    List<ReferenceEntity> mLeftList;
    @Inject
    List<ReferenceEntity.SubsBean> mRightList;
    /**
     * Index into mLeftList of the selected left item, 0 until a left tap changes it; getItemAll
     * does not reset it when it reloads the list.
     */
    private int mSelectLeft = 0;
    /**
     * Last "itemId/subId" target set by the select_tv handler; it stays empty until that handler
     * runs past its quota check.
     */
    private String rightPath = "";

    @Inject
    public GatherDataPresenter(GatherDataContract.Model model, GatherDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requires mSelectLeft to index into mLeftList; an item id of 12 gives "12/".
     */
    public String getSelectLeft() {
        return mLeftList.get(mSelectLeft).getItemId() + "/";
    }

    public String getSelectRight() {
        return rightPath;
    }

    public void setSelectLeft(int mSelectLeft) {
        this.mSelectLeft = mSelectLeft;
    }

    /**
     * The subscription is bound to the view's lifecycle, and the progress subscriber is built on
     * whichever activity is on top when the call is made.
     */
    public void getItemAll(String itemId, int recyEntId) {
        mModel.getItemAll(itemId, recyEntId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GatherListEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(GatherListEntity gatherListEntity) {
                        super.onNext(gatherListEntity);
                        // The list is cleared and refilled rather than reassigned, so the same
                        // list instance stays in the field and the adapter is notified to redraw.
                        mLeftList.clear();
                        mLeftList.addAll(gatherListEntity.getRefItem());
                        mLeftAdapter.notifyDataSetChanged();
                        // The right pane is refilled only when the first item has a non-empty subs
                        // list; otherwise mRightList keeps its previous content and showRightMenu
                        // is not called. Unlike onItemClick, no selected flags are set here.
                        if (gatherListEntity.getRefItem().size() > 0 && gatherListEntity.getRefItem().get(0).getSubs() != null && gatherListEntity.getRefItem().get(0).getSubs().size() > 0) {
                            mRightList.clear();
                            mRightList.addAll(gatherListEntity.getRefItem().get(0).getSubs());
                            mRightAdapter.notifyDataSetChanged();
                            mRootView.showRightMenu(true);
                        }
                        // The handler is installed again on each successful load. It reads
                        // mSelectLeft and mRightList when a click happens, so it follows later
                        // left taps.
                        mRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            switch (view.getId()) {
                                case R.id.preview_tv:
                                    // For item 3 and sub "a", the album opens at rootPath +
                                    // "/3/a/". Request code 1 returns the result to the top
                                    // activity.
                                    String path = mLeftList.get(mSelectLeft).getItemId() + "/" + mRightList.get(position).getSubId();
                                    ARouter.getInstance().build("/PAGE/evaluation/album").withString("path", mRootView.getRootPath() + "/" + path + "/").navigation(mAppManager.getTopActivity(), 1);
                                    break;
                                case R.id.select_tv:
                                    // With limit 5 and current 5 the message is shown and the
                                    // method returns before the dialog, so rightPath is not
                                    // changed.
                                    if (mRightAdapter.getItem(position).getSubFileLimit() <= mRightAdapter.getItem(position).getSubFilecurrent()) {
                                        mRootView.showMessage("指标已满，无法选择新照片");
                                        return;
                                    }
                                    // Both buttons open the same picker and differ only in request
                                    // code, 188 or 909, which lets the result handler tell the two
                                    // answers apart. The maximum is the remaining quota capped at
                                    // 9: limit 20 and current 4 give min(16, 9) = 9, while limit 5
                                    // and current 3 give 2.
                                    AlertDialog.builder(mAppManager.getTopActivity())
                                            .setMsg("选择的图片类型？")
                                            .setPositiveButton("符合", v -> {
                                                PictureSelector.create(mAppManager.getTopActivity())
                                                        .openGallery(PictureMimeType.ofImage())
                                                        .maxSelectNum(Math.min(mRightAdapter.getItem(position).getSubFileLimit() - mRightAdapter.getItem(position).getSubFilecurrent(), 9))
                                                        .previewImage(true)
                                                        .compress(true)
                                                        .cropCompressQuality(70)
                                                        .forResult(188);
                                            })
                                            .setNegativeButton("不符合", v -> {
                                                PictureSelector.create(mAppManager.getTopActivity())
                                                        .openGallery(PictureMimeType.ofImage())
                                                        .maxSelectNum(Math.min(mRightAdapter.getItem(position).getSubFileLimit() - mRightAdapter.getItem(position).getSubFilecurrent(), 9))
                                                        .previewImage(true)
                                                        .compress(true)
                                                        .cropCompressQuality(70)
                                                        .forResult(909);
                                            }).build().show();
                                    // Assigned as soon as the dialog is shown, before any button
                                    // is pressed, so it holds this entry even if the user then
                                    // backs out.
                                    rightPath = mLeftList.get(mSelectLeft).getItemId() + "/" + mRightList.get(position).getSubId();
                                    break;
                                default:
                                    break;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("信息获取失败，请重试");
                    }
                });
    }

    /**
     * The emitted Boolean is not inspected: any onNext shows the success message and closes the
     * view, and only onError reports failure.
     */
    public void updateStatus(Map<String, Object> map) {
        mModel.updateStatus(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        mRootView.showMessage("点位状态更新成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("点位状态更新失败");
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's type decides the pane: a ReferenceEntity comes from the left list and a
        // SubsBean from the right.
        if (adapter.getItem(position) instanceof ReferenceEntity) {
            mSelectLeft = position;
            ReferenceEntity entity = (ReferenceEntity) adapter.getItem(position);
            for (ReferenceEntity item : mLeftList) {
                // Marks every left item whose id matches the tapped one and clears the rest.
                item.setSelected(item.getItemId() == entity.getItemId());
            }
            mLeftAdapter.notifyDataSetChanged();
            // An item without subs hides the right pane and returns, leaving mRightList and its
            // adapter unchanged.
            if (entity.getSubs() == null || entity.getSubs().size() == 0) {
                mRootView.showRightMenu(false);
                return;
            }
            for (ReferenceEntity.SubsBean subsBean : entity.getSubs()) {
                // Selection is by suffix match against the first sub's id, so the first sub is
                // always marked. With ids "2" and "12", both are marked, because "12" ends with
                // "2".
                subsBean.setSelected(subsBean.getSubId().endsWith(entity.getSubs().get(0).getSubId()));
            }
            mRightList.clear();
            mRightList.addAll(entity.getSubs());
            mRightAdapter.notifyDataSetChanged();
            mRootView.showRightMenu(true);
        } else if (adapter.getItem(position) instanceof ReferenceEntity.SubsBean) {
            // The tapped entry is highlighted before the quota check, so a full entry is still
            // shown as selected.
            for (ReferenceEntity.SubsBean subsBean : mRightList) {
                subsBean.setSelected(false);
            }
            mRightList.get(position).setSelected(true);
            mRightAdapter.notifyDataSetChanged();
            if (mRightAdapter.getItem(position).getSubFileLimit() <= mRightAdapter.getItem(position).getSubFilecurrent()) {
                mRootView.showMessage("指标已满，无法拍照");
                return;
            }
            // The view gets the same "itemId/subId" path form that the child-click handler uses,
            // plus the tapped position.
            mRootView.takePic(mLeftList.get(mSelectLeft).getItemId() + "/" + mRightList.get(position).getSubId(), position);
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
