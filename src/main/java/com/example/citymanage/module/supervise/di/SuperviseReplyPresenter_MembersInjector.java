/*
 * Fills the two @Inject fields of SuperviseReplyPresenter from providers. The static setters
 * assign the fields directly, which works because the fields are package-private and this class is
 * in the same package. SuperviseReplyPresenter_Factory calls these setters right after
 * construction.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseReplyPresenter_MembersInjector implements MembersInjector<SuperviseReplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperviseReplyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SuperviseReplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperviseReplyPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(SuperviseReplyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SuperviseReplyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SuperviseReplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
