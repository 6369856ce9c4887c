/*
 * Fills the two injected fields of an existing EvaluationDetailPresenter. injectMembers takes one
 * value from each provider and assigns it through the static helpers, which the presenter factory
 * also calls directly after construction.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationDetailPresenter_MembersInjector implements MembersInjector<EvaluationDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EvaluationDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EvaluationDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EvaluationDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EvaluationDetailPresenter instance) {
    // Each call asks the providers again, so whether the same handler and manager are reused
    // depends on their bindings.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler and mAppManager must stay non-private and in this
   * package for this to compile.
   */
  public static void injectMErrorHandler(EvaluationDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EvaluationDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
