/*
 * Sets the presenter's two injected fields, mErrorHandler and mAppManager, from their providers.
 * The factory calls the static helpers right after construction; injectMembers does the same for
 * an instance that already exists.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseEditPresenter_MembersInjector implements MembersInjector<SuperviseEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperviseEditPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SuperviseEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperviseEditPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SuperviseEditPresenter instance) {
    // Takes a fresh value from each provider on every call, then assigns the fields directly. This
    // works because both fields are package-visible in the same package.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static, so the presenter factory can inject without creating an injector object.
   */
  public static void injectMErrorHandler(SuperviseEditPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SuperviseEditPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
