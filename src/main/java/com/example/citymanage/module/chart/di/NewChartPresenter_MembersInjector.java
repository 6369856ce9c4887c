/*
 * Fills NewChartPresenter's four @Inject fields: error handler, app manager, adapter and shared
 * row list. It assigns them directly, which requires those fields to be non-private. injectMembers
 * asks each provider once and applies the values in a fixed order. The static inject methods are
 * the same assignments, used one by one by NewChartPresenter_Factory.
 */
package com.example.citymanage.module.chart.di;

import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.module.chart.adapter.NewChartAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewChartPresenter_MembersInjector
    implements MembersInjector<NewChartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewChartAdapter> mAdapterProvider;

  private final Provider<List<DeptStaEntity.DataBean>> mListProvider;

  public NewChartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<NewChartAdapter> mAdapterProvider,
      Provider<List<DeptStaEntity.DataBean>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<NewChartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<NewChartAdapter> mAdapterProvider,
      Provider<List<DeptStaEntity.DataBean>> mListProvider) {
    return new NewChartPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Each provider is queried afresh on every call. Injecting the same presenter twice can
   * therefore replace its adapter and list with new instances, unless the graph scopes them.
   */
  @Override
  public void injectMembers(NewChartPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMErrorHandler(NewChartPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NewChartPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(NewChartPresenter instance,
      NewChartAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(NewChartPresenter instance,
      List<DeptStaEntity.DataBean> mList) {
    // Stores the reference without copying it. Later clear and addAll calls in the presenter
    // change this same list object.
    instance.mList = mList;
  }
}
