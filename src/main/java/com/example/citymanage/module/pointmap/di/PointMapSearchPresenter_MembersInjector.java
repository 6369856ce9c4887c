/*
 * Sets the presenter's four injected fields. This works because those fields are package-private
 * and this class is in the same package. injectMembers fetches one value from each provider in
 * turn, and Presenter_Factory uses the static setters directly after constructing the presenter.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.module.pointmap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointMapSearchPresenter_MembersInjector implements MembersInjector<PointMapSearchPresenter> {
  /**
   * Each provider is read once per injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointMapSearchAllAdapter> mAllAdapterProvider;

  private final Provider<List<PointMapEntity>> mAllListProvider;

  public PointMapSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<PointMapEntity>> mAllListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAllAdapterProvider = mAllAdapterProvider;
    this.mAllListProvider = mAllListProvider;
  }

  /**
   * Builds a new injector on each call from the given providers.
   */
  public static MembersInjector<PointMapSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<PointMapEntity>> mAllListProvider) {
    return new PointMapSearchPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAllAdapterProvider, mAllListProvider);
  }

  @Override
  public void injectMembers(PointMapSearchPresenter instance) {
    // Fetches from the providers in this order, so any provider side effects happen in the same
    // order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAllAdapter(instance, mAllAdapterProvider.get());
    injectMAllList(instance, mAllListProvider.get());
  }

  public static void injectMErrorHandler(PointMapSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field assignment; the value is stored even if it is null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PointMapSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAllAdapter(PointMapSearchPresenter instance,
      PointMapSearchAllAdapter mAllAdapter) {
    instance.mAllAdapter = mAllAdapter;
  }

  /**
   * Stores the given list reference itself, so the presenter edits the very list object that the
   * provider supplied.
   */
  public static void injectMAllList(PointMapSearchPresenter instance, List<PointMapEntity> mAllList) {
    instance.mAllList = mAllList;
  }
}
