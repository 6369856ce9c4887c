/*
 * Dagger factory for the presenter: it builds one through the constructor with the model and view,
 * then sets the error handler and app manager fields through the members injector's static
 * setters. All four dependencies come from providers supplied at creation.
 */
package com.example.citymanage.module.pointmap.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointMapPresenter_Factory implements Factory<PointMapPresenter> {
    private final Provider<PointMapContract.Model> modelProvider;

    private final Provider<PointMapContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public PointMapPresenter_Factory(Provider<PointMapContract.Model> modelProvider, Provider<PointMapContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public PointMapPresenter get() {
        // Every get call builds a new presenter and takes fresh values from all four providers;
        // nothing is cached here.
        PointMapPresenter instance =
                new PointMapPresenter(modelProvider.get(), rootViewProvider.get());
        PointMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PointMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static PointMapPresenter_Factory create(Provider<PointMapContract.Model> modelProvider, Provider<PointMapContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
        return new PointMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection, so mErrorHandler and mAppManager stay null until
     * set; initMap and the network calls dereference mAppManager.
     */
    public static PointMapPresenter newPointMapPresenter(PointMapContract.Model model, PointMapContract.View rootView) {
        return new PointMapPresenter(model, rootView);
    }
}
