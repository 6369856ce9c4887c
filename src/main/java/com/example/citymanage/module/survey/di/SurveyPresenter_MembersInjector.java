/*
 * Fills the two field-injected members of SurveyPresenter, the error handler and the app manager,
 * after the presenter has been constructed. injectMembers pulls a fresh value from each provider
 * on every call and delegates to the static setters, which SurveyPresenter_Factory also calls
 * directly.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyPresenter_MembersInjector implements MembersInjector<SurveyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SurveyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SurveyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new SurveyPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SurveyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Assigns the field directly, so the field must stay visible to this package for the assignment
  // to compile.
  public static void injectMErrorHandler(SurveyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SurveyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
