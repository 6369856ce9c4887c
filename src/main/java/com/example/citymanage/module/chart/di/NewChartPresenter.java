/*
 * Loads chart statistics for a NewChartContract.View through the model and shows them by refilling
 * mList, the list behind mAdapter. Each load method stores its token in mToken and subscribes
 * bound to the view's lifecycle. The area, department and point type loads also keep their rows in
 * mList1, mList3 and mList4, and the point type deal load keeps its rows only in mList2. This lets
 * setList1 and setList2 switch the display without refetching, and lets setCliCk resolve a tapped
 * row. Detail requests reuse mToken and open the chart_detail route with the response. setCliCk
 * works only after getDept2 or getPointType2 has filled the list it indexes.
 */
package com.example.citymanage.module.chart.di;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.app.data.entity.GlobalEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewChartPresenter extends BasePresenter<NewChartContract.Model, NewChartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    NewChartAdapter mAdapter;
    @Inject
    List<DeptStaEntity.DataBean> mList;

    @Inject
    public NewChartPresenter(NewChartContract.Model model, NewChartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This load uses a ProgressSubscriber tied to the current top activity, unlike the other
     * loads. On success it replaces mList, refreshes the adapter and passes the score to the view
     * as text. No separate copy is kept, so neither setList1 nor setList2 can bring these rows
     * back.
     */
    public void getGlobal2(String token, String bDate) {
        mToken = token;
        mModel.getGlobal2(mToken,bDate).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ProgressSubscriber<GlobalEntity>(mAppManager.getTopActivity(),mErrorHandler) {
            @Override
            public void onNext(GlobalEntity globalEntity) {
                super.onNext(globalEntity);
                mRootView.hideLoading();
                mList.clear();
                mList.addAll(globalEntity.getData());
                mAdapter.notifyDataSetChanged();
                mRootView.setScore(String.valueOf(globalEntity.getScore()));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Area rows from the last successful getAreaDeal, kept so setList1 can redisplay them after
     * another load has replaced mList.
     */
    private List<DeptStaEntity.DataBean> mList1 = new ArrayList<>();
    public void getAreaDeal(String token) {
        mToken = token;
        // Like the other loads, mList is cleared first, so these rows replace whatever is
        // already shown.
        mModel.getAreaDeal(mToken).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeptStaEntity>(mErrorHandler) {
            @Override
            public void onNext(DeptStaEntity deptStaEntity) {
                mRootView.hideLoading();
                mList.clear();
                // mList1 is refilled from the same response, so right after this load it matches
                // what mList shows.
                mList1.clear();
                mList1.addAll(deptStaEntity.getData());
                mList.addAll(deptStaEntity.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Point type deal rows are filled only by getPointTypeDeal and reach the screen only when
     * setList2 copies them into mList.
     */
    private List<DeptStaEntity.DataBean> mList2 = new ArrayList<>();
    public void getPointTypeDeal(String token) {
        mToken = token;
        mModel.getPointTypeDeal(mToken).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeptStaEntity>(mErrorHandler) {
            @Override
            public void onNext(DeptStaEntity deptStaEntity) {
                // This load never touches mList or the adapter. Its rows stay hidden until
                // setList2 is called.
                mRootView.hideLoading();
                mList2.clear();
                mList2.addAll(deptStaEntity.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * mList3 holds the department rows from the last getDept2 and mList4 the point type rows from
     * the last getPointType2. setCliCk indexes into them by position.
     */
    private List<DeptStaEntity.DataBean> mList3 = new ArrayList<>();
    private List<DeptStaEntity.DataBean> mList4 = new ArrayList<>();
    public void getDept2(String token, String bDate) {
        mToken = token;
        mModel.getDept2(mToken,bDate).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeptStaEntity>(mErrorHandler) {
            @Override
            public void onNext(DeptStaEntity deptStaEntity) {
                mRootView.hideLoading();
                mList.clear();
                mList3.clear();
                mList3.addAll(deptStaEntity.getData());
                mList.addAll(deptStaEntity.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * type 1 looks the row up in mList3, and any other type looks it up in mList4. For example,
     * after getDept2 returns 5 rows, setCliCk(2, 1, eDate) requests details for the third
     * department. If the chosen list is empty or shorter than position, this throws
     * IndexOutOfBoundsException.
     */
    public void setCliCk(int position, int type,String eDate) {
        if (type == 1) {// Dept
            getDeptInfo(mList3.get(position).getId(), mList3.get(position).getDept(),eDate);
        } else {//PointType
            getPointTypeInfo(String.valueOf(mList4.get(position).getTypeId()), mList4.get(position).getTypeName(),eDate);
        }
    }

    /**
     * Set by each of the five load methods and read by getDeptInfo and getPointTypeInfo, so
     * details use the token from the most recent load. The value is empty until one of those loads
     * has been called.
     */
    private String mToken = "";
    private void getDeptInfo(String id, String name,String eDate) {
        mModel.getDeptInfo(mToken, id,eDate).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeptStaEntity>(mErrorHandler) {
            @Override
            public void onNext(DeptStaEntity deptStaEntity) {
                // On success this opens the detail page with type 1, the department name and the
                // whole response as a Serializable extra. mList is left unchanged.
                ARouter.getInstance()
                        .build("/PAGE/chart_detail")
                        .withInt("type", 1)
                        .withString("name", name)
                        .withSerializable("data", deptStaEntity)
                        .navigation();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getPointType2(String token, String bDate) {
        mToken = token;
        mModel.getPointType2(mToken,bDate).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeptStaEntity>(mErrorHandler) {
            @Override
            public void onNext(DeptStaEntity deptStaEntity) {
                mRootView.hideLoading();
                mList.clear();
                mList4.clear();
                mList4.addAll(deptStaEntity.getData());
                mList.addAll(deptStaEntity.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Public, unlike getDeptInfo, yet it still depends on mToken having been set by an earlier
     * load. It opens the same route with type 2 instead of 1.
     */
    public void getPointTypeInfo(String id, String name,String eDate) {
        mModel.getPointTypeInfo(mToken, id,eDate).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DeptStaEntity>(mErrorHandler) {
            @Override
            public void onNext(DeptStaEntity deptStaEntity) {
                ARouter.getInstance()
                        .build("/PAGE/chart_detail")
                        .withInt("type", 2)
                        .withString("name", name)
                        .withSerializable("data", deptStaEntity)
                        .navigation();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Restores the area rows without a network call. If getAreaDeal has not succeeded yet, mList1
     * is empty and the chart is cleared.
     */
    public void setList1() {
        mList.clear();
        mList.addAll(mList1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Switches the display to the point type deal rows. The list stays empty until
     * getPointTypeDeal has succeeded.
     */
    public void setList2() {
        mList.clear();
        mList.addAll(mList2);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The error handler and app manager references are cleared only after the base class has
        // done its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
