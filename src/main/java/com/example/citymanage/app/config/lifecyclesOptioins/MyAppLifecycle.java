/*
 * On create, the app lifecycle hook sets up the Fragmentation stack and ARouter, then replaces the
 * default uncaught exception handler so an uncaught throwable on any thread exits the app through
 * AppManager. A static block registers the default SmartRefreshLayout header when the class loads.
 */
package com.example.citymanage.app.config.lifecyclesOptioins;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.yokeyword.fragmentation.Fragmentation;

public class MyAppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        //初始化fragmentation库
        initFragmentation();
        //初始化路由
        initARouter(application);
        //未捕获的异常直接退出应用
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            // The throwable is not handed to any earlier default handler; appExit is the only
            // action taken.
            AppManager.getAppManager().appExit();
        });
    }

    @Override
    public void onTerminate(Application application) {}

    //路由器
    private void initARouter(Application application) {
        ARouter.init(application);
    }

    private void initFragmentation() {
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                .handleException(e -> {
                })
                .install();
    }

    // 静态代码块，设置全局的主题和配色
    // SmartRefreshLayout 默认样式：WaterDropHeader 头部
    static {
        // 设置 SmartRefreshLayout 默认的头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs for each refresh layout that needs a default header, setting its colors before
            // the water-drop header is returned.
            layout.setPrimaryColorsId(R.color.colorPrimary);
            return new WaterDropHeader(context);
        });
    }
}
