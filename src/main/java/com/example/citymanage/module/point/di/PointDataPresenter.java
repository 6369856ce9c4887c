/*
 * Presenter for a point-data screen with a two-level menu. getLiveData loads the point's entries
 * into mList1 and one entry's sub items into mList2, refilling both lists in place and then
 * notifying mAdapter1 and mAdapter2. item1Position and item2Position record the last selection, so
 * a reload after a commit or audit, which calls getLiveData with initView true, selects the same
 * entries again. getLiveToken must succeed before uploadPic or cancelTask, because it builds the
 * OssService from the returned STS credentials. onItemClick handles clicks from both adapters and
 * tells the two levels apart by the clicked item's type.
 */
package com.example.citymanage.module.point.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.ReplaceEntity;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.point.adapter.PointLiveAdapter1;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Implements OnItemClickListener so that a single handler serves both adapters; onCreate registers
 * it with each one.
 */
@ActivityScope
public class PointDataPresenter extends BasePresenter<PointDataContract.Model, PointDataContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    PointLiveAdapter1 mAdapter1;
    @Inject
    PointLiveAdapter2 mAdapter2;
    /**
     * Cleared and refilled in place, never reassigned, after which mAdapter1 is notified; mList2
     * is handled the same way with mAdapter2.
     */
    @Inject
    List<PointLiveEntity> mList1;
    @Inject
    List<PointLiveEntity.SubsBean> mList2;

    /**
     * Set by onItemClick and read by getLiveData when initView is true, so a reload restores the
     * last selection; a first-level click resets item2Position to 0.
     */
    private int item1Position, item2Position;
    /**
     * Stays null until getLiveToken succeeds; uploadPic checks for this, and cancelTask calls it
     * directly.
     */
    private OssService ossService;
    private AliGatherOss.OssTokenBean ossToken;
    private AliGatherOss mAliGatherOss;

    /**
     * Stored by getLiveData so that pointDataCommit, pointAudit and pointAuditPoint can act on, or
     * reload, the same point without taking an id.
     */
    private long mPointId;

    @Inject
    public PointDataPresenter(PointDataContract.Model model, PointDataContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so both adapters forward clicks to
     * onItemClick from then on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
    }

    /**
     * Reads the token stored under "SP_Token" and does nothing at all when there is no top
     * activity. With initView false, it selects the first entry and that entry's first sub item;
     * with initView true, it restores item1Position and item2Position.
     */
    public void getLiveData(long pointId, boolean initView) {
        mPointId = pointId;
        if (mAppManager.getTopActivity() != null) {
            mModel.pointLive(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), pointId)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<List<PointLiveEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(List<PointLiveEntity> list) {
                            super.onNext(list);
                            // A null or empty response shows a message and closes the screen
                            // through killMyself.
                            if (list != null && list.size() != 0) {
                                mList1.clear();
                                mList1.addAll(list);
                                mAdapter1.notifyDataSetChanged();
                                if (list.size() == 0)
                                    return;
                                if (initView) {// restore the previously selected items
                                    // Assumes item1Position and item2Position are within range; an
                                    // entry without sub items only restores the first menu.
                                    mList1.get(item1Position).setSelected(true);
                                    if (list.get(item1Position).getSubs() == null || list.get(item1Position).getSubs().size() == 0) {
                                        mAdapter1.notifyDataSetChanged();
                                        return;
                                    }
                                    mList2.clear();
                                    mList2.addAll(list.get(item1Position).getSubs());
                                    mList2.get(item2Position).setSelected(true);
                                    mAdapter1.notifyDataSetChanged();
                                    mAdapter2.notifyDataSetChanged();
                                    mRootView.updateRes(list.get(item1Position).getSubs().get(item2Position));
                                } else {
                                    // If the first entry has no sub items, nothing is selected and
                                    // the second menu is not shown. For example, with [A(subs a1,
                                    // a2), B], A and a1 are selected, mList2 becomes [a1, a2] and
                                    // updateRes receives a1.
                                    if (list.get(0).getSubs() != null && list.get(0).getSubs().size() > 0) {
                                        list.get(0).setSelected(true);
                                        list.get(0).getSubs().get(0).setSelected(true);
                                        mList2.clear();
                                        mList2.addAll(list.get(0).getSubs());
                                        mAdapter2.notifyDataSetChanged();
                                        mRootView.showSecondMenu(true);
                                        mRootView.updateRes(list.get(0).getSubs().get(0));
                                    }
                                }
                            } else {
                                mRootView.showMessage("没有获取到指标列表");
                                mRootView.killMyself();
                            }
                        }
                    });
        }
    }

    /**
     * onError is overridden to only print the stack trace, so a failure here shows nothing to the
     * user.
     */
    public void getReplace() {
        mModel.getReplace(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReplaceEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ReplaceEntity replaceEntity) {
                        mRootView.updateReplace(replaceEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Keeps the whole response, because uploadPic later needs its zip path and the token's bucket.
     * The OssService is built from the token's key id, secret and session token.
     */
    public void getLiveToken(long pointId) {
        if (mAppManager.getTopActivity() != null) {
            mModel.getLiveToken(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), pointId)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<AliGatherOss>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(AliGatherOss aliGatherOss) {
                            super.onNext(aliGatherOss);
                            mAliGatherOss = aliGatherOss;
                            ossToken = mAliGatherOss.getOssToken();
                            ossService = new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(ossToken.getKeyId(),
                                    ossToken.getKeySecret(), ossToken.getToken()));
                        }
                    });
        }
    }

    /**
     * On success, shows a message and reloads with initView true so the current selection is kept.
     * There is no progress dialog here, unlike pointAudit.
     */
    public void pointDataCommit(Map<String, Object> map) {
        mModel.pointDataCommit(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.showMessage("点位修改成功");
                        getLiveData(mPointId, true);
                    }
                });
    }

    /**
     * Same flow as pointDataCommit, but it shows a progress dialog through ProgressSubscriber.
     */
    public void pointAudit(Map<String, Object> map) {
        mModel.pointAudit(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mRootView.showMessage("审核成功");
                        getLiveData(mPointId, true);
                    }
                });
    }

    /**
     * Uses the mPointId from the last getLiveData call and shows the server's returned string as
     * the message.
     */
    public void pointAuditPoint() {
        mModel.pointAuditPoint(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), mPointId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mRootView.showMessage(s);
                    }
                });
    }


    /**
     * Uploads a single file through the OssService to the token's bucket under the zip path. It
     * reports success only when the callback's error list is empty.
     */
    public void uploadPic(String path) {
        if (mAliGatherOss == null || ossService == null) {
            mRootView.showMessage("获取阿里token失败，请重试");
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(path);
        // The callback hides the loading indicator on both the success and the error path, so it
        // stays balanced with this call.
        mRootView.showLoading();
        ossService.uploadData(list, ossToken.getBucket(), mAliGatherOss.getZipPath(), (stringMap, apiErrorModelList) -> {
            mRootView.hideLoading();
            if (apiErrorModelList.size() == 0) {
                List<PostFileBean> fileList = new ArrayList<>();
                // Each map entry becomes one PostFileBean with type 1. For example, {"k1": "n1"}
                // yields a bean with key k1 and name n1.
                for (String s : stringMap.keySet()) {
                    PostFileBean postFileBean = new PostFileBean();
                    postFileBean.setKey(s);
                    postFileBean.setName(stringMap.get(s));
                    postFileBean.setType(1);
                    fileList.add(postFileBean);
                }
                mRootView.showMessage("上传成功");
                mRootView.updateSuccess(fileList);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }

        });
    }

    /**
     * Requires a successful getLiveToken first, because ossService is assigned only there.
     */
    public void cancelTask() {
        ossService.cancleTasks();
    }

    /**
     * Resets the UI before handling either level. A PointLiveEntity comes from the first menu, and
     * a SubsBean comes from the second.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            mRootView.showMessage("数据错误");
            return;
        }
        mRootView.resetUI();
        if (adapter.getItem(position) instanceof PointLiveEntity) {
            item1Position = position;
            PointLiveEntity liveEntity = (PointLiveEntity) adapter.getItem(position);
            // Selection is matched by item id, so every entry with the clicked id is marked and
            // all others are cleared.
            for (PointLiveEntity entity : mList1) {
                entity.setSelected(entity.getItemId() == liveEntity.getItemId());
            }
            mAdapter1.notifyDataSetChanged();
            // With no sub items, the second menu is hidden and item2Position keeps its old value.
            if (liveEntity.getSubs() == null || liveEntity.getSubs().size() == 0) {
                mRootView.showSecondMenu(false);
                return;
            }
            for (PointLiveEntity.SubsBean subsBean : liveEntity.getSubs()) {
                // Selects the sub items whose subId equals the first sub's subId, so the first sub
                // becomes the default selection.
                subsBean.setSelected(subsBean.getSubId() == liveEntity.getSubs().get(0).getSubId());
            }
            mList2.clear();
            mList2.addAll(liveEntity.getSubs());
            // Reset so that a later reload with initView true restores the first sub item of the
            // new entry.
            item2Position = 0;
            mAdapter2.notifyDataSetChanged();
            mRootView.showSecondMenu(true);
            mRootView.updateRes(liveEntity.getSubs().get(0));
        } else if (adapter.getItem(position) instanceof PointLiveEntity.SubsBean) {
            // Only the second-level selection changes; item1Position and mList1 stay as they were.
            item2Position = position;
            PointLiveEntity.SubsBean subsBean = (PointLiveEntity.SubsBean) adapter.getItem(position);
            for (PointLiveEntity.SubsBean subsBean1 : mList2) {
                subsBean1.setSelected(subsBean1.getSubId() == subsBean.getSubId());
            }
            mAdapter2.notifyDataSetChanged();
            mRootView.updateRes(subsBean);
        }
    }
}
