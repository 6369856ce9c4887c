/*
 * Sets the four field-injected members of NoticePresenter. Either injectMembers pulls one value
 * from each provider, or a caller such as NoticePresenter_Factory calls the static setters
 * directly with values it already holds. The setters assign package-private fields, which is why
 * this class sits in the presenter's package.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticePresenter_MembersInjector implements MembersInjector<NoticePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NoticeFragmentAdapter> mAdapterProvider;

  private final Provider<List<NoticeEntity.NoticesBean>> mListProvider;

  public NoticePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoticeFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<NoticePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoticeFragmentAdapter> mAdapterProvider,
      Provider<List<NoticeEntity.NoticesBean>> mListProvider) {
    return new NoticePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Fills the fields in a fixed order, drawing a value from each provider on every call; a second
   * call on the same instance overwrites the earlier values.
   */
  @Override
  public void injectMembers(NoticePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(NoticePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NoticePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(NoticePresenter instance, NoticeFragmentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(NoticePresenter instance,
      List<NoticeEntity.NoticesBean> mList) {
    instance.mList = mList;
  }
}
