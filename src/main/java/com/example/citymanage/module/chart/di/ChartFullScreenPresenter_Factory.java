/*
 * Creates ChartFullScreenPresenter in two steps. First the constructor receives the model and
 * view, then the error handler and app manager are written into fields through the members
 * injector's static setters. Each get call reads each of the four providers once and returns a new
 * presenter. The static create method stores providers only, and newChartFullScreenPresenter
 * builds a presenter without the field step.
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
public final class ChartFullScreenPresenter_Factory implements Factory<ChartFullScreenPresenter> {
    private final Provider<ChartFullScreenContract.Model> modelProvider;

    private final Provider<ChartFullScreenContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChartFullScreenPresenter_Factory(Provider<ChartFullScreenContract.Model> modelProvider,
                                            Provider<ChartFullScreenContract.View> rootViewProvider,
                                            Provider<RxErrorHandler> mErrorHandlerProvider,
                                            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ChartFullScreenPresenter get() {
        // The fields are set only after construction, so this factory has not yet assigned
        // mErrorHandler or mAppManager while the constructor runs.
        ChartFullScreenPresenter instance =
                new ChartFullScreenPresenter(modelProvider.get(), rootViewProvider.get());
        // Error handler first, then app manager; they are independent, so the order does not
        // affect the result.
        ChartFullScreenPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChartFullScreenPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    public static ChartFullScreenPresenter_Factory create(
            Provider<ChartFullScreenContract.Model> modelProvider,
            Provider<ChartFullScreenContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChartFullScreenPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
    }

    // Uses the constructor arguments only; a caller must set the two injected fields itself,
    // otherwise this path leaves them unassigned.
    public static ChartFullScreenPresenter newChartFullScreenPresenter(ChartFullScreenContract.Model model, ChartFullScreenContract.View rootView) {
        return new ChartFullScreenPresenter(model, rootView);
    }
}
