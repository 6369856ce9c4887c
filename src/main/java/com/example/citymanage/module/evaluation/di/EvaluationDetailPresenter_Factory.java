/*
 * Creates EvaluationDetailPresenter instances for the dependency graph. get() pulls the model and
 * view from their providers for the constructor, then sets mErrorHandler and mAppManager through
 * the members injector's static helpers. Every get() call builds a new presenter, so any sharing
 * depends on how the component scopes this binding.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationDetailPresenter_Factory implements Factory<EvaluationDetailPresenter> {
  private final Provider<EvaluationDetailContract.Model> modelProvider;

  private final Provider<EvaluationDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EvaluationDetailPresenter_Factory(
      Provider<EvaluationDetailContract.Model> modelProvider,
      Provider<EvaluationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EvaluationDetailPresenter get() {
    // Field injection follows construction, so both injected fields are still null while the
    // constructor runs.
    EvaluationDetailPresenter instance =
        new EvaluationDetailPresenter(modelProvider.get(), rootViewProvider.get());
    EvaluationDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EvaluationDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EvaluationDetailPresenter_Factory create(
      Provider<EvaluationDetailContract.Model> modelProvider,
      Provider<EvaluationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EvaluationDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready-made arguments without field injection, so its error handler and
   * app manager stay null until they are set separately.
   */
  public static EvaluationDetailPresenter newEvaluationDetailPresenter(
      EvaluationDetailContract.Model model, EvaluationDetailContract.View rootView) {
    return new EvaluationDetailPresenter(model, rootView);
  }
}
