/*
 * Fills the two @Inject fields of SuperviseRevokePresenter from providers. The static setters
 * write the fields directly, which works because the fields are package-private and this class
 * shares their package. SuperviseRevokePresenter_Factory calls them right after construction.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseRevokePresenter_MembersInjector implements MembersInjector<SuperviseRevokePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperviseRevokePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SuperviseRevokePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperviseRevokePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and replaces whatever the fields held.
   */
  @Override
  public void injectMembers(SuperviseRevokePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SuperviseRevokePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SuperviseRevokePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
