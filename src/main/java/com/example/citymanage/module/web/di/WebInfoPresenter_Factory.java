/*
 * Dagger factory for WebInfoPresenter. Each get builds a fresh presenter through its constructor
 * from the model and view providers, then sets the two field-injected members through the members
 * injector's static helpers.
 */
package com.example.citymanage.module.web.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebInfoPresenter_Factory implements Factory<WebInfoPresenter> {
  /**
   * All four providers are read again on every get, so whether instances are shared depends on how
   * each provider is scoped.
   */
  private final Provider<WebInfoContract.Model> modelProvider;

  private final Provider<WebInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WebInfoPresenter_Factory(
      Provider<WebInfoContract.Model> modelProvider,
      Provider<WebInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WebInfoPresenter get() {
    WebInfoPresenter instance = newWebInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor returns, so the constructor cannot use
    // mErrorHandler or mAppManager. Both stay null until these two lines run.
    WebInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WebInfoPresenter_Factory create(
      Provider<WebInfoContract.Model> modelProvider,
      Provider<WebInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebInfoPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Plain constructor call with no field injection; any caller using it must set the two injected
   * fields itself.
   */
  public static WebInfoPresenter newWebInfoPresenter(
      WebInfoContract.Model model, WebInfoContract.View rootView) {
    return new WebInfoPresenter(model, rootView);
  }
}
