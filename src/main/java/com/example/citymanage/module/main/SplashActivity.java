/*
 * Launch screen that only decides where the user goes next. Without the stored agreement flag
 * equal to 1, or without a stored token, it opens login. With a token it fetches the user's info.
 * Only on success does it set up app-wide services: the URL manager, Bugly, the DAO manager,
 * RxJava's global error handler and tracking. Then it opens the main screen, while any error sends
 * the user to login. setupActivityComponent must run before initData, since the request needs the
 * repository manager and error handler.
 */
package com.example.citymanage.module.main;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.TrackUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * describe:启动页
 */
public class SplashActivity extends MySupportActivity {

    /**
     * Both come from the app component and are cleared in onDestroy to drop the references.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0 instead of a layout resource id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any stored value other than 1 sends the user to login and closes the splash screen.
        if (DataHelper.getIntergerSF(activity, "SP_Agreement") != 1) {
            ArmsUtils.startActivity(LoginActivity.class);
            finish();
        } else {
            doSomeThing();
        }
    }

    private void doSomeThing() {
        String token = DataHelper.getStringSF(activity, "SP_Token");
        // isEmpty is true for both null and "", so a token that was never saved also leads to
        // login.
        if (TextUtils.isEmpty(token)) {
            ArmsUtils.startActivity(LoginActivity.class);
            finish();
        } else {
            // The request runs on the io scheduler and delivers on the main thread, where starting
            // activities is allowed. HttpResultFunc unwraps the response into the entity. The
            // lifecycle binding disposes the call if the splash screen is destroyed first.
            repositoryManager.obtainRetrofitService(CommonService.class).userInfo(token)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<PersonInfoEntity>()).compose(RxLifecycleUtils.bindToLifecycle(SplashActivity.this))
                    .subscribe(new ErrorHandleSubscriber<PersonInfoEntity>(errorHandler) {
                        @Override
                        public void onNext(PersonInfoEntity personInfoEntity) {
                            // This setup runs only after a successful user-info response, so none
                            // of these services start for a user who ends up on the login screen.
                            initTimber();
                            initUrlManager();
                            initBugly(activity.getApplication());
                            DaoManager.getInstance().init(activity.getApplication());
                            // Errors RxJava cannot deliver to a subscriber are posted to Bugly as
                            // caught exceptions instead of going to the default handler.
                            RxJavaPlugins.setErrorHandler(e -> CrashReport.postCatchedException(e));
                            TrackUtil.getInstance().setContext(activity.getApplication());
                            CrashReport.setUserId(personInfoEntity.getMobile());
                            ArmsUtils.startActivity(MainActivity.class);
                            finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            ArmsUtils.startActivity(LoginActivity.class);
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.repositoryManager = null;
    }

    private void initTimber() {
    }

    private void initBugly(Application application) {
        // The first upgrade check is delayed 3000 ms, and the check period is 60 * 1000 = 60 000
        // ms. Upgrade dialogs may appear only on MainActivity.
        Beta.initDelay = 3000L;
        Beta.upgradeCheckPeriod = 60 * 1000L;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
    }

    //初始化URLManager
    private void initUrlManager() {
        // Registers a named domain, "URL_GJ", that requests can select through RetrofitUrlManager
        // to reach a base URL other than the default.
        RetrofitUrlManager.getInstance().setDebug(false);
        RetrofitUrlManager.getInstance().putDomain("URL_GJ", "http://203.0.113.10/city-api/");
    }
}
