/*
 * Builds a NoticePresenter for Dagger. It calls the constructor with the model and view, then sets
 * the four injected fields through the static setters of NoticePresenter_MembersInjector. Each get
 * call asks every provider again, so whether the model, list or adapter is shared depends on how
 * those providers are scoped.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NoticeFragmentAdapter> mAdapterProvider;

  private final Provider<List<NoticeEntity.NoticesBean>> mListProvider;

  public NoticePresenter_Factory(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoticeFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public NoticePresenter get() {
    // Constructor first and fields after: the injected fields are still null until the four
    // setters below have run.
    NoticePresenter instance = new NoticePresenter(modelProvider.get(), rootViewProvider.get());
    NoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NoticePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NoticePresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the six providers; nothing is created until get is called.
   */
  public static NoticePresenter_Factory create(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoticeFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    return new NoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter has null handler, manager, adapter and
   * list until a members injector fills them.
   */
  public static NoticePresenter newNoticePresenter(NoticeContract.Model model,
      NoticeContract.View rootView) {
    return new NoticePresenter(model, rootView);
  }
}
