/*
 * Creates ResetPresenter instances. Each get() constructs a new presenter from the model and view
 * providers, then fills its error handler and app manager fields through
 * ResetPresenter_MembersInjector. create and newResetPresenter are static entry points for the
 * factory and a bare presenter.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPresenter_Factory implements Factory<ResetPresenter> {
  private final Provider<ResetContract.Model> modelProvider;

  private final Provider<ResetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResetPresenter_Factory(Provider<ResetContract.Model> modelProvider,
      Provider<ResetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ResetPresenter get() {
    // Constructor arguments come first, because the field setters below need an existing instance.
    ResetPresenter instance = newResetPresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are set before the instance is returned, since verification and resetPassword
    // read mAppManager and mErrorHandler.
    ResetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ResetPresenter_Factory create(Provider<ResetContract.Model> modelProvider,
      Provider<ResetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new ResetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset. Callers must set them before
   * verification or resetPassword runs.
   */
  public static ResetPresenter newResetPresenter(ResetContract.Model model,
      ResetContract.View rootView) {
    return new ResetPresenter(model, rootView);
  }
}
