/*
 * Builds a ReceivePresenter for Dagger. It calls the constructor with the model and view, then
 * sets the four injected fields through ReceivePresenter_MembersInjector's static setters. Each
 * get call draws new values from all six providers, so sharing comes only from the scoped bindings
 * behind them, such as the single list that both the adapter and the presenter receive.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivePresenter_Factory implements Factory<ReceivePresenter> {
  private final Provider<ReceiveContract.Model> modelProvider;

  private final Provider<ReceiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ReceiveFragmentAdapter> mAdapterProvider;

  private final Provider<List<NoticeEntity.NoticesBean>> mListProvider;

  public ReceivePresenter_Factory(
      Provider<ReceiveContract.Model> modelProvider,
      Provider<ReceiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public ReceivePresenter get() {
    // The fields stay null until the setters below run, so nothing may use the presenter before
    // get returns.
    ReceivePresenter instance = new ReceivePresenter(modelProvider.get(), rootViewProvider.get());
    ReceivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReceivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReceivePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ReceivePresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter or dependency is created until get is called.
   */
  public static ReceivePresenter_Factory create(
      Provider<ReceiveContract.Model> modelProvider,
      Provider<ReceiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    return new ReceivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Skips field injection: the returned presenter's handler, manager, adapter and list remain
   * null.
   */
  public static ReceivePresenter newReceivePresenter(ReceiveContract.Model model,
      ReceiveContract.View rootView) {
    return new ReceivePresenter(model, rootView);
  }
}
