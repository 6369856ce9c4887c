/*
 * Sets the two field-injected dependencies of an existing CreateNoticePresenter. injectMembers
 * reads one value from each provider and passes it to the static setters. The presenter factory
 * also calls those setters directly after construction, so both paths write the fields the same
 * way.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateNoticePresenter_MembersInjector implements MembersInjector<CreateNoticePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateNoticePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreateNoticePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateNoticePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreateNoticePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as given.
   */
  public static void injectMErrorHandler(CreateNoticePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CreateNoticePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
