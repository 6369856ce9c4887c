/*
 * Builds SurveyPresenter instances for Dagger. get() calls the two-argument constructor with the
 * model and view from their providers, then fills the error-handler and app-manager fields through
 * SurveyPresenter_MembersInjector. Construction has to come first because those field setters
 * write into an existing instance.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyPresenter_Factory implements Factory<SurveyPresenter> {
  private final Provider<SurveyContract.Model> modelProvider;

  private final Provider<SurveyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SurveyPresenter_Factory(Provider<SurveyContract.Model> modelProvider,
      Provider<SurveyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SurveyPresenter get() {
    // Each call to get() creates a new presenter and queries every provider again; nothing is
    // cached in this factory.
    SurveyPresenter instance = new SurveyPresenter(modelProvider.get(), rootViewProvider.get());
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only wraps the four providers; none of them is read until get() runs.
  public static SurveyPresenter_Factory create(Provider<SurveyContract.Model> modelProvider,
      Provider<SurveyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new SurveyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  // Constructs a presenter without field injection, so mErrorHandler and mAppManager stay unset
  // until the caller injects them.
  public static SurveyPresenter newSurveyPresenter(SurveyContract.Model model,
      SurveyContract.View rootView) {
    return new SurveyPresenter(model, rootView);
  }
}
