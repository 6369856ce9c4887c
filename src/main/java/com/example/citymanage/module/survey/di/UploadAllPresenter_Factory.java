/*
 * Dagger factory for UploadAllPresenter: get() builds the presenter through its constructor with
 * the model and view, then injects the error handler, app manager, survey list and adapter fields
 * through UploadAllPresenter_MembersInjector. The list and adapter come from activity-scoped
 * bindings in UploadAllModule, so within one component the presenter and the adapter receive the
 * same list.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.module.survey.adapter.UploadAllAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAllPresenter_Factory implements Factory<UploadAllPresenter> {
  private final Provider<UploadAllContract.Model> modelProvider;

  private final Provider<UploadAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<SurveyUpdateInfo>> mListProvider;

  private final Provider<UploadAllAdapter> mAdapterProvider;

  public UploadAllPresenter_Factory(Provider<UploadAllContract.Model> modelProvider,
      Provider<UploadAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<SurveyUpdateInfo>> mListProvider,
      Provider<UploadAllAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public UploadAllPresenter get() {
    // Constructor first, fields after: the injectors write into an existing instance, and the
    // constructor itself takes only the model and view.
    UploadAllPresenter instance = new UploadAllPresenter(modelProvider.get(), rootViewProvider.get());
    UploadAllPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UploadAllPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter refills this list in place, so it has to be the same instance the adapter
    // provider built on.
    UploadAllPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    UploadAllPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  // Only stores the six providers; none is read until get().
  public static UploadAllPresenter_Factory create(
      Provider<UploadAllContract.Model> modelProvider,
      Provider<UploadAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<SurveyUpdateInfo>> mListProvider,
      Provider<UploadAllAdapter> mAdapterProvider) {
    return new UploadAllPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  // Skips field injection, so the four injected fields stay null until they are set separately.
  public static UploadAllPresenter newUploadAllPresenter(UploadAllContract.Model model,
      UploadAllContract.View rootView) {
    return new UploadAllPresenter(model, rootView);
  }
}
