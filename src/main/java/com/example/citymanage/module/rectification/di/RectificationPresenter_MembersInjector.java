/*
 * Fills the four @Inject fields of RectificationPresenter. injectMembers takes one value from each
 * provider and passes it to a static setter. The factory also calls these static setters directly
 * after construction. The fields are package-private, so setters in the same package can assign
 * them without reflection.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificationPresenter_MembersInjector implements MembersInjector<RectificationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RectificationAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  public RectificationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<RectificationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    return new RectificationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Each call asks every provider again and writes the values as given, with no null check. The
   * order is error handler, app manager, adapter, then list.
   */
  @Override
  public void injectMembers(RectificationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * The setter is static so the factory can use it without building an injector instance.
   */
  public static void injectMErrorHandler(RectificationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RectificationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(RectificationPresenter instance,
      RectificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list assigned here is the object that getCriList clears and refills, so its identity must
   * stay fixed for the presenter's lifetime.
   */
  public static void injectMList(RectificationPresenter instance, List<MultiItemEntity> mList) {
    instance.mList = mList;
  }
}
