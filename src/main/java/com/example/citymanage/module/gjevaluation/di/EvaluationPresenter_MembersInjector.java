/*
 * Assigns the four injected fields of an existing EvaluationPresenter. It takes them either from
 * stored providers through injectMembers or from explicit values through the static setters, which
 * EvaluationPresenter_Factory also uses after constructing the presenter.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluationPresenter_MembersInjector implements MembersInjector<EvaluationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GJEvaluationAdapter> mAdapterProvider;

  private final Provider<List<EvaSectionEntity>> mListProvider;

  public EvaluationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<EvaluationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GJEvaluationAdapter> mAdapterProvider,
      Provider<List<EvaSectionEntity>> mListProvider) {
    return new EvaluationPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Fields are set in the order error handler, app manager, adapter, list, each from one fresh
   * provider call. None is checked for null, so a null provider value is stored as is.
   */
  @Override
  public void injectMembers(EvaluationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMErrorHandler(
      EvaluationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(EvaluationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * mAdapter and mList are set independently, so nothing here ties them together. The presenter
   * expects the adapter to display the same list object it writes to.
   */
  public static void injectMAdapter(EvaluationPresenter instance, GJEvaluationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(EvaluationPresenter instance, List<EvaSectionEntity> mList) {
    instance.mList = mList;
  }
}
