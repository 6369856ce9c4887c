/*
 * Dagger factory that builds EvaluationContentPresenter in two steps: constructor injection with
 * the model and view, then field injection of the error handler and app manager through the
 * members injector's static helpers. Each get() call returns a new instance; scoping is left to
 * the component that uses this factory.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationContentPresenter_Factory implements Factory<EvaluationContentPresenter> {
  private final Provider<EvaluationContentContract.Model> modelProvider;

  private final Provider<EvaluationContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EvaluationContentPresenter_Factory(
      Provider<EvaluationContentContract.Model> modelProvider,
      Provider<EvaluationContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EvaluationContentPresenter get() {
    // Order matters: the fields are set only after construction, so the presenter constructor must
    // not use mErrorHandler or mAppManager.
    EvaluationContentPresenter instance = newEvaluationContentPresenter(modelProvider.get(), rootViewProvider.get());
    EvaluationContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EvaluationContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is resolved until get().
   */
  public static EvaluationContentPresenter_Factory create(
      Provider<EvaluationContentContract.Model> modelProvider,
      Provider<EvaluationContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new EvaluationContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection; a caller using it alone gets a presenter whose injected
   * fields are still null.
   */
  public static EvaluationContentPresenter newEvaluationContentPresenter(
      EvaluationContentContract.Model model, EvaluationContentContract.View rootView) {
    return new EvaluationContentPresenter(model, rootView);
  }
}
