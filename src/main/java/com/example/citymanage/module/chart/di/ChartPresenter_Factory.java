/*
 * Creates ChartPresenter in two steps. First the constructor receives the model and view, then the
 * error handler and app manager are assigned as fields through ChartPresenter_MembersInjector's
 * static setters. Each get reads all four providers once and returns a new presenter.
 */
package com.example.citymanage.module.chart.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
    private final Provider<ChartContract.Model> modelProvider;

    private final Provider<ChartContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChartPresenter_Factory(Provider<ChartContract.Model> modelProvider,
                                  Provider<ChartContract.View> rootViewProvider,
                                  Provider<RxErrorHandler> mErrorHandlerProvider,
                                  Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ChartPresenter get() {
        // The injected fields are assigned only after this line, so this factory has not yet set
        // them while the constructor runs.
        ChartPresenter instance = new ChartPresenter(modelProvider.get(), rootViewProvider.get());
        ChartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ChartPresenter_Factory create(Provider<ChartContract.Model> modelProvider,
                                                Provider<ChartContract.View> rootViewProvider,
                                                Provider<RxErrorHandler> mErrorHandlerProvider,
                                                Provider<AppManager> mAppManagerProvider) {
        // Stores the providers only; none is read until get.
        return new ChartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
    }

    // Builds a presenter from the model and view alone, and leaves the two injected fields for the
    // caller to assign.
    public static ChartPresenter newChartPresenter(ChartContract.Model model, ChartContract.View rootView) {
        return new ChartPresenter(model, rootView);
    }
}
