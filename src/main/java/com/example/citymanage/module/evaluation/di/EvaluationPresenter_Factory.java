/*
 * Builds an EvaluationPresenter for Dagger in two stages. First the constructor receives the model
 * and the view. Then the members injector's static setters fill in the error handler, the app
 * manager, the adapter and the row list. Each dependency is read from its own provider, and the
 * factory keeps no presenter, so each call to get() builds a new one.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_Factory
    implements Factory<EvaluationPresenter> {
  private final Provider<EvaluationContract.Model> modelProvider;

  private final Provider<EvaluationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<EvaluationAdapter> mAdapterProvider;

  private final Provider<List<TaskSectionEntity>> mListProvider;

  public EvaluationPresenter_Factory(
      Provider<EvaluationContract.Model> modelProvider,
      Provider<EvaluationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mAdapterProvider,
      Provider<List<TaskSectionEntity>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public EvaluationPresenter get() {
    // The injected fields stay null until the four calls below, so nothing may use them before
    // get() returns.
    EvaluationPresenter result =
        newEvaluationPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets each field by direct assignment, which needs the fields to be non-private and this
    // class to be in the presenter's package.
    EvaluationPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
    EvaluationPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    EvaluationPresenter_MembersInjector.injectMAdapter(result, mAdapterProvider.get());
    EvaluationPresenter_MembersInjector.injectMList(result, mListProvider.get());
    return result;
  }

  /**
   * Only stores the providers and calls none of them; nothing is built until get().
   */
  public static EvaluationPresenter_Factory create(
      Provider<EvaluationContract.Model> modelProvider,
      Provider<EvaluationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mAdapterProvider,
      Provider<List<TaskSectionEntity>> mListProvider) {
    return new EvaluationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider);
  }

  /**
   * Runs only the constructor and leaves the four injected fields unset.
   */
  public static EvaluationPresenter newEvaluationPresenter(
      EvaluationContract.Model model, EvaluationContract.View rootView) {
    return new EvaluationPresenter(model, rootView);
  }
}
