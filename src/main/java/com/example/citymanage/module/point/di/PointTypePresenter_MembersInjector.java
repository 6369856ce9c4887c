/*
 * Fills PointTypePresenter's four injected fields from providers. injectMembers reads each
 * provider once per call and writes the fields in this order: error handler, app manager, adapter,
 * list. The static inject methods assign the fields directly, which compiles because those fields
 * have package access and this class is in the same package. The factory calls these static
 * methods right after construction.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointTypePresenter_MembersInjector implements MembersInjector<PointTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointTypeAdapter> mAdapterProvider;

  private final Provider<List<PointTypeSection>> mListProvider;

  public PointTypePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<PointTypeAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Stores the four providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public static MembersInjector<PointTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointTypeAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    return new PointTypePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Every call draws new values from all four providers and overwrites any fields already set on
   * the instance.
   */
  @Override
  public void injectMembers(PointTypePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the presenter without an
   * error handler.
   */
  public static void injectMErrorHandler(PointTypePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PointTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(PointTypePresenter instance, PointTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(PointTypePresenter instance,
      List<PointTypeSection> mList) {
    instance.mList = mList;
  }
}
