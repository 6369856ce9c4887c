/*
 * Fills the two injected fields of an existing MyInfoPresenter. injectMembers takes the values
 * from the held providers, while the static setters take them directly; the presenter factory
 * calls the same static setters.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_MembersInjector implements MembersInjector<MyInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyInfoPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyInfoPresenter instance) {
    // Each call pulls fresh values from the providers. Each setter writes a single field, so the
    // order of the two calls has no effect.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MyInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is package-private, so this direct write only compiles from the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MyInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
