/*
 * Drives the supervise detail screen. It loads a record through the model, fills the receiver
 * adapter's list with senders or receivers, and tells the view to redraw; it also handles the
 * audit and revoke actions. Each request is bound to the view's lifecycle and subscribed with a
 * ProgressSubscriber built from the top activity and the error handler. mAllList keeps the full
 * list of people for the "more" page, while mList holds the trimmed preview shown in the adapter.
 * Row taps and button actions open other pages through ARouter paths.
 */
package com.example.citymanage.module.supervise.di;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseRevokeEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SuperviseDetailPresenter extends BasePresenter<SuperviseDetailContract.Model, SuperviseDetailContract.View>
    implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    SuperviseReceiverAdapter mAdapter;
    /**
     * This is the scoped list instance passed to SuperviseReceiverAdapter's constructor, so the
     * presenter edits it in place and then calls notifyDataSetChanged rather than replacing it.
     */
    @Inject
    List<SuperviseDetailEntity.ReceiversBean> mList;

    private List<SuperviseDetailEntity.ReceiversBean> mReceiversList = new ArrayList<>();

    /**
     * Holds the untrimmed copy of the last loaded senders or receivers; showMoreReceiver passes it
     * whole to the receiver page.
     */
    List<SuperviseDetailEntity.ReceiversBean> mAllList = new ArrayList<>();

    @Inject
    public SuperviseDetailPresenter(SuperviseDetailContract.Model model, SuperviseDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the record's senders as the preview and copies its receivers aside; updateUI runs
     * after the lists settle, even when senders are null.
     */
    public void superviseDetail(String token, long id) {
        mModel.superviseDetail(token, id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<SuperviseDetailEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(SuperviseDetailEntity superviseDetailEntity) {
                        super.onNext(superviseDetailEntity);

                        // Cleared before the null check, so a response without senders leaves
                        // mAllList empty instead of holding the previous record's people.
                        mAllList.clear();
                        if (superviseDetailEntity.getSenders() != null) {
                            mAllList.addAll(superviseDetailEntity.getSenders());
                            mList.clear();
                            mList.addAll(superviseDetailEntity.getSenders());

                            // The more button appears only when there are over four entries; four
                            // or fewer show in full.
                            if(mList.size() > 4) {
                                mRootView.showMoreButton(true);

                                // With 6 senders, subList(3, 5) removes indices 3 and 4, leaving
                                // indices 0, 1, 2 and 5, so four rows remain.
                                mList.subList(3, superviseDetailEntity.getSenders().size() - 1).clear();
                            } else {
                                mRootView.showMoreButton(false);
                            }

                            // Notifies only after trimming, so the adapter redraws the final list
                            // once.
                            mAdapter.notifyDataSetChanged();
                        }

                        if (superviseDetailEntity.getReceivers() != null) {
                            mReceiversList.clear();
                            mReceiversList.addAll(superviseDetailEntity.getReceivers());
                        }

                        // Runs for every successful response after the lists are settled, so the
                        // view reads current adapter contents.
                        mRootView.updateUI(superviseDetailEntity);
                    }
                });
    }

    /**
     * 收件人
     */
    public void superviseSendDetail(String token, long superviseId) {
        // Follows the same flow as superviseDetail, except that the preview and mAllList come from
        // receivers instead of senders.
        mModel.superviseSendDetail(token, superviseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<SuperviseDetailEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(SuperviseDetailEntity superviseDetailEntity) {
                        super.onNext(superviseDetailEntity);

                        mAllList.clear();
                        if(superviseDetailEntity.getReceivers() != null) {
                            mAllList.addAll(superviseDetailEntity.getReceivers());
                            mList.clear();
                            mList.addAll(superviseDetailEntity.getReceivers());

                            if(mList.size() > 4) {
                                mRootView.showMoreButton(true);

                                // With 5 receivers, subList(3, 4) removes index 3, leaving indices
                                // 0, 1, 2 and 4.
                                mList.subList(3, superviseDetailEntity.getReceivers().size() - 1).clear();
                            } else {
                                mRootView.showMoreButton(false);
                            }

                            mAdapter.notifyDataSetChanged();
                        }

                        if (superviseDetailEntity.getReceivers() != null) {
                            mReceiversList.clear();
                            mReceiversList.addAll(superviseDetailEntity.getReceivers());
                        }

                        mRootView.updateUI(superviseDetailEntity);
                    }
                });
    }

    /**
     * 更多按鈕
     */
    public void showMoreReceiver() {
        // The cast succeeds because mAllList is an ArrayList. The receiver page gets every entry,
        // not the trimmed preview.
        ARouter.getInstance()
                .build("/PAGE/supervise/receiver")
                .withSerializable("KEY_LIST", (Serializable) mAllList)
                .navigation();
    }

    /**
     * item 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ReceiversBean rows navigate, opening the contact page keyed by getReceiverId. A
        // null item or any other type shows an error message instead.
        if(adapter.getItem(position) != null
                && adapter.getItem(position) instanceof SuperviseDetailEntity.ReceiversBean) {
            SuperviseDetailEntity.ReceiversBean entity =
                    (SuperviseDetailEntity.ReceiversBean)adapter.getItem(position);
            ARouter.getInstance()
                    .build("/PAGE/contact/detail")
                    .withLong("KEY_ID", entity.getReceiverId())
                    .navigation();
        } else {
            mRootView.showMessage("数据错误");
        }
    }

    /**
     * 审核按钮
     */
    public void audit(Map<String, Object> map) {
        // A server answer of "1" or "0" shows a message and any other value shows none. updateData
        // is called on every successful response either way, so the view reloads after each audit.
        mModel.audit(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);

                        if("1".equals(s)) {
                            // 通过审核
                            mRootView.showMessage("审核成功");
                        } else if("0".equals(s)) {
                            // 已在审核中
                            mRootView.showMessage("此监管后台已在审核");
                        }

                        // 更新数据
                        mRootView.updateData();
                    }
                });
    }

    /**
     * 撤销按钮
     */
    public void revokeBtn(String token, final long supId) {
        // Revoke sends the token and supervise id to the server as a map.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("superviseId", supId);
        mModel.superviseRevoke(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<SuperviseRevokeEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(SuperviseRevokeEntity superviseRevokeEntity) {
                        super.onNext(superviseRevokeEntity);

                        // The id is stamped on the response before it is handed to the revoke
                        // page, so that page knows which record it belongs to.
                        superviseRevokeEntity.setSupId(supId);

                        ARouter.getInstance()
                                .build("/PAGE/supervise/revoke")
                                .withSerializable("superviseInfo", superviseRevokeEntity)
                                .navigation();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base class's teardown, drops the injected handler and manager so the presenter
        // holds neither once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
