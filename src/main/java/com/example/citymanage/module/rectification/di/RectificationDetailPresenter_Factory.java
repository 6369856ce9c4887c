/*
 * Builds RectificationDetailPresenter in two stages. It first calls the constructor with the model
 * and view, then fills the four field-injected members through
 * RectificationDetailPresenter_MembersInjector. Every get() asks each provider again and returns a
 * new presenter, so any sharing of instances depends on how the providers are scoped.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificationDetailPresenter_Factory
    implements Factory<RectificationDetailPresenter> {
  private final Provider<RectificationDetailContract.Model> modelProvider;

  private final Provider<RectificationDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RectificationDetailAdapter> mAdapterProvider;

  private final Provider<List<RectificationDetailEntity>> mListProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public RectificationDetailPresenter_Factory(
      Provider<RectificationDetailContract.Model> modelProvider,
      Provider<RectificationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationDetailAdapter> mAdapterProvider,
      Provider<List<RectificationDetailEntity>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public RectificationDetailPresenter get() {
    // Construction has to come first, and until the four injections below finish, the presenter's
    // injected fields are still null.
    RectificationDetailPresenter instance =
        newRectificationDetailPresenter(modelProvider.get(), rootViewProvider.get());
    RectificationDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RectificationDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    RectificationDetailPresenter_MembersInjector.injectMAdapter(
        instance, mAdapterProvider.get());
    RectificationDetailPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code; it simply wraps the six providers.
   */
  public static RectificationDetailPresenter_Factory create(
      Provider<RectificationDetailContract.Model> modelProvider,
      Provider<RectificationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RectificationDetailAdapter> mAdapterProvider,
      Provider<List<RectificationDetailEntity>> mListProvider) {
    return new RectificationDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider);
  }

  /**
   * Creates the presenter with only its constructor arguments and skips field injection, so a
   * caller must inject the fields itself.
   */
  public static RectificationDetailPresenter newRectificationDetailPresenter(
      RectificationDetailContract.Model model, RectificationDetailContract.View rootView) {
    return new RectificationDetailPresenter(model, rootView);
  }
}
