/*
 * Fills the mErrorHandler and mAppManager fields of an existing SurveyLongPresenter. It does this
 * either from stored providers through injectMembers or directly through the static setters, which
 * SurveyLongPresenter_Factory also calls.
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
public final class SurveyLongPresenter_MembersInjector implements MembersInjector<SurveyLongPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SurveyLongPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SurveyLongPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new SurveyLongPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SurveyLongPresenter instance) {
    // Each call asks both providers again, so the values are new or shared according to the
    // providers' scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SurveyLongPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so the field must be reachable from this package; the value is
    // not checked for null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SurveyLongPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
