/*
 * Fills SuperviseNewPresenter's two @Inject fields after construction. injectMembers resolves each
 * provider once and hands the value to a static setter. The setters write the presenter's
 * package-private fields directly, so this class must stay in the presenter's package.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseNewPresenter_MembersInjector implements MembersInjector<SuperviseNewPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SuperviseNewPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<SuperviseNewPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        return new SuperviseNewPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(SuperviseNewPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Writes the field directly with no null check; SuperviseNewPresenter_Factory also uses this
     * setter.
     */
    public static void injectMErrorHandler(
            SuperviseNewPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(
            SuperviseNewPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
