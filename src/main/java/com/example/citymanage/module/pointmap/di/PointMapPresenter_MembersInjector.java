/*
 * Sets the presenter's two injected fields. The factory's static setters and injectMembers both
 * write these fields directly. The fields have package access, so this class must stay in the
 * presenter's package.
 */
package com.example.citymanage.module.pointmap.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointMapPresenter_MembersInjector implements MembersInjector<PointMapPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public PointMapPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<PointMapPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        return new PointMapPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(PointMapPresenter instance) {
        // Each call takes new values from both providers and overwrites whatever was set before.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(PointMapPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(PointMapPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
