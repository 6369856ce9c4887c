/*
 * Builds EvaluationDetailPresenter instances for dependency injection. get() constructs the
 * presenter from the model and view providers. It then fills the presenter's error handler and app
 * manager fields through the static setters of EvaluationDetailPresenter_MembersInjector. Those
 * two fields are set only after the constructor returns, so the presenter's constructor cannot
 * rely on them.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationDetailPresenter_Factory
    implements Factory<EvaluationDetailPresenter> {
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

  /**
   * Each call asks every provider for a value again. Whether that yields fresh objects or shared
   * ones depends on how those providers are scoped.
   */
  @Override
  public EvaluationDetailPresenter get() {
    EvaluationDetailPresenter instance =
        new EvaluationDetailPresenter(modelProvider.get(), rootViewProvider.get());
    EvaluationDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EvaluationDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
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
   * Constructs a presenter without any field injection, so mErrorHandler and mAppManager stay
   * unset until a members injector fills them.
   */
  public static EvaluationDetailPresenter newEvaluationDetailPresenter(
      EvaluationDetailContract.Model model, EvaluationDetailContract.View rootView) {
    return new EvaluationDetailPresenter(model, rootView);
  }
}
