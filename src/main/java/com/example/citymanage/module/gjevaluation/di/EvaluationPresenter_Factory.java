/*
 * Builds EvaluationPresenter instances. get() constructs the presenter from the model and view
 * providers. It then sets the error handler, app manager, adapter and list fields through the
 * static setters of EvaluationPresenter_MembersInjector. Because these fields are set only after
 * construction, the presenter's constructor cannot use them. Code that reads them, such as the
 * ON_CREATE handler, must run after get() returns.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
  private final Provider<EvaluationContract.Model> modelProvider;

  private final Provider<EvaluationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GJEvaluationAdapter> mAdapterProvider;

  private final Provider<List<EvaSectionEntity>> mListProvider;

  public EvaluationPresenter_Factory(
      Provider<EvaluationContract.Model> modelProvider,
      Provider<EvaluationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Every provider is queried on each call. The adapter and list providers must yield matching
   * objects, meaning the adapter must be built over the very list injected here. Otherwise entries
   * the presenter adds never reach the adapter.
   */
  @Override
  public EvaluationPresenter get() {
    EvaluationPresenter instance =
        new EvaluationPresenter(modelProvider.get(), rootViewProvider.get());
    EvaluationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EvaluationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EvaluationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    EvaluationPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static EvaluationPresenter_Factory create(
      Provider<EvaluationContract.Model> modelProvider,
      Provider<EvaluationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider) {
    return new EvaluationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null. Callers must inject them before
   * the presenter loads data or handles lifecycle events.
   */
  public static EvaluationPresenter newEvaluationPresenter(
      EvaluationContract.Model model, EvaluationContract.View rootView) {
    return new EvaluationPresenter(model, rootView);
  }
}
