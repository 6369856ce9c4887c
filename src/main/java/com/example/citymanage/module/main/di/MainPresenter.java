/*
 * Drives the main screen: creation loads user info and the notice, and pull-to-refresh reloads
 * home, user info and notices. A home response supplies the track stored in mAMapTrack and then
 * starts the permission request. That request's result decides whether the foreground location
 * service starts or stops, so it relies on home having arrived first. The presenter also opens the
 * evaluation page chosen by the server and lets the view start or stop tracking. Every request is
 * bound to the view's lifecycle and reports failures through the shared error handler.
 */
package com.example.citymanage.module.main.di;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.LocationForcegroundService;
import com.example.citymanage.app.data.entity.AMapTrack;
import com.example.citymanage.app.data.entity.EvaluationDecide;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.MainNoticeEntity;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.weight.NoticeDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> implements OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * mPower and mAMapTrack are filled from responses and read by getPower and startTrack. mToken
     * is read in onCreate and read again in request if still empty.
     */
    private PowerEntity mPower;
    private AMapTrack mAMapTrack;
    private String mToken;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Read before the two requests below because both send it.
        mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getUserInfo();
        requestNotice();
    }

    public void request() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        }
        // The version name is a fixed string here and in requestNotice.
        mModel.home(mToken, "3.3.2")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HomeEntity home) {
                        // A home response without a trace keeps the previous track, so a refresh
                        // never clears a track once it is set.
                        if (home.getTrace() != null) {
                            mAMapTrack = home.getTrace();
                        }
                        // Started only after mAMapTrack may have been updated, because getPower's
                        // result handler needs the track to decide on the location service.
                        getPower();
                        DataHelper.saveDeviceData(mAppManager.getTopActivity(), "SP_Home", home);
                        mRootView.updateHome(home);
                        mRootView.hideLoading();
                    }
                });
    }


    public void requestNotice() {
        mModel.mainNotice(mToken, "3.3.2", 2)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MainNoticeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MainNoticeEntity mainNoticeEntity) {
                        // A show count of 0 or less shows nothing; any positive count opens the
                        // dialog on the top activity.
                        if (mainNoticeEntity.getShowNumber() > 0) {
                            new NoticeDialog(mAppManager.getTopActivity(), mainNoticeEntity).show();
                        }
                    }
                });
    }

    public void getPower() {
        mModel.getPower(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PowerEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PowerEntity powerEntity) {
                        mPower = powerEntity;
                        // Saved as well, so that startTrack can later read supervise_trace from
                        // storage.
                        SPUtils.putObject(mAppManager.getTopActivity(), mPower);
                        // With no track yet, the service is left as it is, neither started nor
                        // stopped.
                        if (mAMapTrack == null) {
                            return;
                        }
                        // A supervise_trace of 1 starts the foreground location service with the
                        // track; any other value, for example 0, stops it.
                        if (mPower.getSupervise_trace() == 1) {
                            LocationForcegroundService.startService(mAppManager.getTopActivity(), mAMapTrack);
                        } else {
                            LocationForcegroundService.stopService(mAppManager.getTopActivity());
                        }
                    }
                });
    }

    private void getUserInfo() {
        mModel.userInfo(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PersonInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PersonInfoEntity personInfoEntity) {
                        // Tags later crash reports with the user's mobile number, as the splash
                        // screen also does.
                        CrashReport.setUserId(personInfoEntity.getMobile());
                        DataHelper.saveDeviceData(mAppManager.getTopActivity(), "SP_UserInfo", personInfoEntity);
                        mRootView.updateUserInfo(personInfoEntity);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Asks the server which evaluation flow applies and opens it. Type 0 opens the gjevaluation
     * main page. Type 1 opens the ducha type page, passing the decision under KEY_OBJECT. Type 2
     * opens the ducha sure page and type 3 the rectification page. Any other type opens nothing.
     */
    public void requestEvalDecide() {
        mModel.evaluationDecide(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EvaluationDecide>(mErrorHandler) {
                    @Override
                    public void onNext(EvaluationDecide evaluationDecide) {
                        if (evaluationDecide.getType() == 0) {
                            ARouter.getInstance().build("/PAGE/gjevaluation/main").navigation();
                        } else if (evaluationDecide.getType() == 1) {
                            ARouter.getInstance().build("/PAGE/neimeng/ducha/type").withObject("KEY_OBJECT", evaluationDecide).navigation();
                        } else if (evaluationDecide.getType() == 3) {
                            ARouter.getInstance().build("/PAGE/rectification/main").navigation();
                        } else if (evaluationDecide.getType() == 2) {
                            ARouter.getInstance().build("/PAGE/neimeng/ducha/sure").navigation();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The three calls run independently. request also triggers getPower once home returns, so
        // one refresh makes four requests.
        request();
        getUserInfo();
        requestNotice();
    }

    public void startTrack() {
        // Tracking starts only when a track is known and the stored permission has supervise_trace
        // equal to 1. Otherwise the method returns without stopping a running service.
        if (mAMapTrack == null || SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class).getSupervise_trace() != 1) {
            return;
        }
        LocationForcegroundService.startService(mAppManager.getTopActivity(), mAMapTrack);
    }
    public void stopTrack() {
        // Stops the service regardless of the track or the stored permission.
        LocationForcegroundService.stopService(mAppManager.getTopActivity());
    }
}
