/*
 * Sets the error handler and app manager fields on a ChartPresenter that already exists.
 * injectMembers reads each provider once, then calls the static setters. The presenter factory
 * uses the setters directly with values it has already resolved.
 */
package com.example.citymanage.module.chart.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChartPresenter_MembersInjector implements MembersInjector<ChartPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                          Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ChartPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChartPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ChartPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    // A plain field assignment, so mErrorHandler cannot be private in ChartPresenter.
    public static void injectMErrorHandler(ChartPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ChartPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
