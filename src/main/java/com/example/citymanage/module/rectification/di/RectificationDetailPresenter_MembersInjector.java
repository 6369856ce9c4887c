/*
 * Performs field injection for RectificationDetailPresenter by writing each provided value
 * straight into the matching field. The Factory also uses its static helpers after construction,
 * so both paths fill the same four fields in the same order.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** A {@link MembersInjector} for RectificationDetailPresenter. */
public final class RectificationDetailPresenter_MembersInjector
    implements MembersInjector<RectificationDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RectificationDetailAdapter> mAdapterProvider;

  private final Provider<List<RectificationDetailEntity>> mListProvider;

  public RectificationDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationDetailAdapter> mAdapterProvider,
      Provider<List<RectificationDetailEntity>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<RectificationDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationDetailAdapter> mAdapterProvider,
      Provider<List<RectificationDetailEntity>> mListProvider) {
    return new RectificationDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(RectificationDetailPresenter instance) {
    // Every call takes fresh values from the providers, so injecting the same presenter twice may
    // swap its dependencies.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * These helpers assign fields directly, which works only because the presenter's injected fields
   * are not private.
   */
  public static void injectMErrorHandler(
      RectificationDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      RectificationDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(
      RectificationDetailPresenter instance, RectificationDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(
      RectificationDetailPresenter instance, List<RectificationDetailEntity> mList) {
    instance.mList = mList;
  }
}
