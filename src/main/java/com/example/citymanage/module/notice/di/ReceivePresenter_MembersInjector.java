/*
 * Fills the four @Inject fields of a ReceivePresenter from Dagger providers: an RxErrorHandler,
 * the AppManager, a ReceiveFragmentAdapter and a list of NoticesBean entries. create wraps the
 * four providers into one injector. injectMembers asks each provider for a value in a fixed order
 * and writes it straight into the matching presenter field through the static inject methods.
 * Other code can also call those static methods one field at a time. The presenter must already
 * exist, and nothing here checks the values for null.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivePresenter_MembersInjector implements MembersInjector<ReceivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ReceiveFragmentAdapter> mAdapterProvider;

  /**
   * Supplies the list stored in the presenter's mList field; whether that list is shared or fresh
   * on each get depends on the binding behind this provider.
   */
  private final Provider<List<NoticeEntity.NoticesBean>> mListProvider;

  public ReceivePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this. mAdapterProvider = mAdapterProvider;
    this. mListProvider = mListProvider;
  }

  public static MembersInjector<ReceivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    return new ReceivePresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same presenter twice replaces all
   * four fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ReceivePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMErrorHandler(ReceivePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ReceivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(ReceivePresenter instance,
      ReceiveFragmentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(ReceivePresenter instance,
      List<NoticeEntity.NoticesBean> mList) {
    instance.mList = mList;
  }
}
