/*
 * Fills the four @Inject fields of an EvaluationPresenter that already exists, taking each value
 * from its provider. The static inject methods are the same single-field assignments that the
 * presenter factory calls after construction. Both paths therefore set the fields in the same way.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_MembersInjector
    implements MembersInjector<EvaluationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<EvaluationAdapter> mAdapterProvider;

  private final Provider<List<TaskSectionEntity>> mListProvider;

  public EvaluationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mAdapterProvider,
      Provider<List<TaskSectionEntity>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Returns the injector typed as the interface; the providers are only stored here.
   */
  public static MembersInjector<EvaluationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<EvaluationAdapter> mAdapterProvider,
      Provider<List<TaskSectionEntity>> mListProvider) {
    return new EvaluationPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Asks each provider once per call. Injecting the same presenter twice replaces every field with
   * a newly provided value, unless a provider returns a shared instance.
   */
  @Override
  public void injectMembers(EvaluationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from a provider is stored as it is.
   */
  public static void injectMErrorHandler(
      EvaluationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      EvaluationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(
      EvaluationPresenter instance, EvaluationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(
      EvaluationPresenter instance, List<TaskSectionEntity> mList) {
    // The presenter clears and refills this list in place, so the object passed here is the one
    // its rows live in.
    instance.mList = mList;
  }
}
