/*
 * Dagger factory that creates a SurveyLongPresenter from its model and view through the
 * constructor, then fills its error handler and app manager fields. Every get call builds a new
 * presenter and asks each provider again. Whether any part is shared depends on how the providers
 * passed in are scoped.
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
public final class SurveyLongPresenter_Factory implements Factory<SurveyLongPresenter> {
  private final Provider<SurveyLongContract.Model> modelProvider;

  private final Provider<SurveyLongContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SurveyLongPresenter_Factory(Provider<SurveyLongContract.Model> modelProvider,
      Provider<SurveyLongContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SurveyLongPresenter get() {
    // Constructor arguments come first; the two fields can only be set once the object exists,
    // through the static setters of SurveyLongPresenter_MembersInjector.
    SurveyLongPresenter instance = new SurveyLongPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as in
    // SurveyLongPresenter_MembersInjector.injectMembers: error handler first, then app manager.
    SurveyLongPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyLongPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SurveyLongPresenter_Factory create(Provider<SurveyLongContract.Model> modelProvider,
      Provider<SurveyLongContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new SurveyLongPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  // Calls the constructor only, so this method sets neither mErrorHandler nor mAppManager on the
  // returned presenter.
  public static SurveyLongPresenter newSurveyLongPresenter(SurveyLongContract.Model model,
      SurveyLongContract.View rootView) {
    return new SurveyLongPresenter(model, rootView);
  }
}
