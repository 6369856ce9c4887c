/*
 * Fills the injected fields mErrorHandler and mAppManager of an existing
 * EvaluationDetailPresenter. It takes them either from stored providers via injectMembers or from
 * explicit values via the static setters, which the presenter factory also calls.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationDetailPresenter_MembersInjector
    implements MembersInjector<EvaluationDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EvaluationDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EvaluationDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new EvaluationDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Fetches one value from each provider per call and assigns them in order, error handler first.
   * The static setters write the fields directly, so those fields must be visible from this
   * package.
   */
  @Override
  public void injectMembers(EvaluationDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(EvaluationDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EvaluationDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
