/*
 * Sets EvaluationContentPresenter's two @Inject fields from providers, either as a MembersInjector
 * or through static helpers that the presenter factory calls after construction.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationContentPresenter_MembersInjector implements MembersInjector<EvaluationContentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EvaluationContentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EvaluationContentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new EvaluationContentPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EvaluationContentPresenter instance) {
    // Each call pulls a fresh value from both providers and writes them in a fixed order, handler
    // first.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment works because the presenter's injected fields are package-private and
   * this class shares its package.
   */
  public static void injectMErrorHandler(EvaluationContentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment as above, for the app manager field.
   */
  public static void injectMAppManager(EvaluationContentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
