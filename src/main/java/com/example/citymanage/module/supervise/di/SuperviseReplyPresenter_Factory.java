/*
 * Builds SuperviseReplyPresenter for dependency injection. get first runs the constructor with the
 * model and view, then sets the two injected fields through
 * SuperviseReplyPresenter_MembersInjector, so the presenter is complete when it is returned.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseReplyPresenter_Factory implements Factory<SuperviseReplyPresenter> {
  /**
   * Each of the four providers is queried again on every get call, so whether instances are shared
   * depends on the providers passed in.
   */
  private final Provider<SuperviseReplyContract.Model> modelProvider;

  private final Provider<SuperviseReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperviseReplyPresenter_Factory(
      Provider<SuperviseReplyContract.Model> modelProvider,
      Provider<SuperviseReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SuperviseReplyPresenter get() {
    // Constructor injection has to come first, because the field setters need an existing instance
    // to write to.
    SuperviseReplyPresenter instance = new SuperviseReplyPresenter(modelProvider.get(), rootViewProvider.get());
    SuperviseReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SuperviseReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SuperviseReplyPresenter_Factory create(
      Provider<SuperviseReplyContract.Model> modelProvider,
      Provider<SuperviseReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperviseReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler and mAppManager stay null until
   * they are set separately.
   */
  public static SuperviseReplyPresenter newSuperviseReplyPresenter(SuperviseReplyContract.Model model, SuperviseReplyContract.View rootView) {
    return new SuperviseReplyPresenter(model, rootView);
  }
}
