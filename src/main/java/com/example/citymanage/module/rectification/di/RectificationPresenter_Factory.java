/*
 * Builds RectificationPresenter for Dagger in two steps. get() first calls the constructor with
 * the model and view taken from their providers. It then writes the four field dependencies
 * through the static setters of RectificationPresenter_MembersInjector. Each get() asks every
 * provider again, so whether instances are shared depends on how those providers are scoped.
 * create only wraps the six providers in a new factory. newRectificationPresenter builds a
 * presenter without filling any of its fields.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificationPresenter_Factory implements Factory<RectificationPresenter> {
  private final Provider<RectificationContract.Model> modelProvider;

  private final Provider<RectificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RectificationAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  public RectificationPresenter_Factory(
      Provider<RectificationContract.Model> modelProvider,
      Provider<RectificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public RectificationPresenter get() {
    // Constructor injection runs first, so the error handler, app manager, adapter and list are
    // still null while the constructor runs. The constructor only calls super, which is why that
    // order works.
    RectificationPresenter instance = new RectificationPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in a fixed order. getCriList needs all of them, so the presenter is
    // only usable after the last setter has run.
    RectificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RectificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RectificationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    RectificationPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static RectificationPresenter_Factory create(
      Provider<RectificationContract.Model> modelProvider,
      Provider<RectificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    return new RectificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * This presenter has null error handler, app manager, adapter and list fields. They must be
   * injected before getCriList or onRefresh is called.
   */
  public static RectificationPresenter newRectificationPresenter(
      RectificationContract.Model model, RectificationContract.View rootView) {
    return new RectificationPresenter(model, rootView);
  }
}
