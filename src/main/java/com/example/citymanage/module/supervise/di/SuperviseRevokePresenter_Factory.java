/*
 * Builds SuperviseRevokePresenter for injection. get runs the constructor with the model and view,
 * then sets the two injected fields through SuperviseRevokePresenter_MembersInjector before
 * returning the instance.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseRevokePresenter_Factory implements Factory<SuperviseRevokePresenter> {
  /**
   * Every provider is queried again on each get call, so sharing of model, view or helpers depends
   * on the providers passed in.
   */
  private final Provider<SuperviseRevokeContract.Model> modelProvider;

  private final Provider<SuperviseRevokeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperviseRevokePresenter_Factory(
      Provider<SuperviseRevokeContract.Model> modelProvider,
      Provider<SuperviseRevokeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SuperviseRevokePresenter get() {
    // The constructor has to run before the field setters, which need a built instance to write
    // into.
    SuperviseRevokePresenter instance = new SuperviseRevokePresenter(modelProvider.get(), rootViewProvider.get());
    SuperviseRevokePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SuperviseRevokePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SuperviseRevokePresenter_Factory create(
      Provider<SuperviseRevokeContract.Model> modelProvider,
      Provider<SuperviseRevokeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperviseRevokePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler and mAppManager stay null until
   * they are assigned separately.
   */
  public static SuperviseRevokePresenter newSuperviseRevokePresenter(SuperviseRevokeContract.Model model, SuperviseRevokeContract.View rootView) {
    return new SuperviseRevokePresenter(model, rootView);
  }
}
