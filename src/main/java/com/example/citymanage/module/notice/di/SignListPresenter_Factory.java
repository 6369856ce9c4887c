/*
 * Dagger factory that builds a SignListPresenter in two steps. It first constructs the presenter
 * with the model and view from their providers. It then fills the @Inject fields through
 * SignListPresenter_MembersInjector. Each get makes a new presenter and asks every provider again,
 * so keeping one instance per scope is left to whatever wraps this factory.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignListPresenter_Factory implements Factory<SignListPresenter> {
  private final Provider<SignListContract.Model> modelProvider;

  private final Provider<SignListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignListPresenter_Factory(
      Provider<SignListContract.Model> modelProvider,
      Provider<SignListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SignListPresenter get() {
    // Fields are set only after construction, so the constructor cannot use mErrorHandler or
    // mAppManager; both are still null there.
    SignListPresenter instance =
        newSignListPresenter(modelProvider.get(), rootViewProvider.get());
    SignListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SignListPresenter_Factory create(
      Provider<SignListContract.Model> modelProvider,
      Provider<SignListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with no field injection; a caller using this alone must inject
   * mErrorHandler and mAppManager itself before onCreate runs.
   */
  public static SignListPresenter newSignListPresenter(
      SignListContract.Model model, SignListContract.View rootView) {
    return new SignListPresenter(model, rootView);
  }
}
