/*
 * Sets WebInfoPresenter's two package-visible injected fields. This is done either on an existing
 * instance through injectMembers, or one field at a time through the static helpers that the
 * presenter factory also calls.
 */
package com.example.citymanage.module.web.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebInfoPresenter_MembersInjector implements MembersInjector<WebInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WebInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WebInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new WebInfoPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WebInfoPresenter instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields hold,
    // including fields that onDestroy cleared to null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      WebInfoPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write, which compiles because the field is package-private and this class is in
    // the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WebInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
