/*
 * Sets the two injected fields of an existing ChartFullScreenPresenter. injectMembers reads one
 * value from each provider and assigns the error handler, then the app manager. The static setters
 * take plain values so the presenter factory can call them directly after constructing the
 * presenter.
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
public final class ChartFullScreenPresenter_MembersInjector
        implements MembersInjector<ChartFullScreenPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChartFullScreenPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ChartFullScreenPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChartFullScreenPresenter_MembersInjector(
                mErrorHandlerProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ChartFullScreenPresenter instance) {
        // Each call takes a fresh get from the providers, so what comes back depends on how those
        // providers are scoped.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(ChartFullScreenPresenter instance, RxErrorHandler mErrorHandler) {
        // A direct field write, which requires mErrorHandler to be visible in this package rather
        // than private.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(ChartFullScreenPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
