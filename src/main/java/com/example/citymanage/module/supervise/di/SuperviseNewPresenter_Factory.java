/*
 * Builds SuperviseNewPresenter instances for the graph. get() calls the constructor with the Model
 * and View from their providers, then sets the error handler and app manager fields through the
 * members injector. Those two fields are therefore still null while the constructor runs. Each
 * call to get() creates a new presenter.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseNewPresenter_Factory implements Factory<SuperviseNewPresenter> {
    private final Provider<SuperviseNewContract.Model> modelProvider;

    private final Provider<SuperviseNewContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SuperviseNewPresenter_Factory(
            Provider<SuperviseNewContract.Model> modelProvider,
            Provider<SuperviseNewContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SuperviseNewPresenter get() {
        SuperviseNewPresenter superviseNewPresenter =
                new SuperviseNewPresenter(modelProvider.get(), rootViewProvider.get());
        SuperviseNewPresenter_MembersInjector.injectMErrorHandler(
                superviseNewPresenter, mErrorHandlerProvider.get());
        SuperviseNewPresenter_MembersInjector.injectMAppManager(
                superviseNewPresenter, mAppManagerProvider.get());
        return superviseNewPresenter;
    }

    /**
     * Static entry point that wraps the four providers without resolving any of them yet.
     */
    public static SuperviseNewPresenter_Factory create(
            Provider<SuperviseNewContract.Model> modelProvider,
            Provider<SuperviseNewContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SuperviseNewPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
    }

    /**
     * Uses the constructor alone, so mErrorHandler and mAppManager stay null unless the caller
     * injects them afterwards.
     */
    public static SuperviseNewPresenter newSuperviseNewPresenter(
            SuperviseNewContract.Model model, SuperviseNewContract.View rootView) {
        return new SuperviseNewPresenter(model, rootView);
    }
}
