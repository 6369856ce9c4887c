/*
 * Fills the four injected fields of an existing ContactPresenter. injectMembers reads each
 * provider once and hands the value to a static setter that assigns the field directly. The same
 * static setters are called by the presenter's factory, so both paths assign the fields the same
 * way, in the order error handler, app manager, adapter, list.
 */
package com.example.citymanage.module.contact.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.contact.adapter.ContactAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ContactAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  /**
   * Providers are only stored here; their values are fetched when injectMembers runs, so each call
   * gets whatever the providers return at that time.
   */
  public ContactPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<ContactPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    return new ContactPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * Direct field writes need the presenter's fields to stay non-private and in this package.
   */
  public static void injectMErrorHandler(ContactPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ContactPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(ContactPresenter instance, ContactAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Replaces the presenter's list reference; the presenter then changes this object in place.
   */
  public static void injectMList(ContactPresenter instance, List<MultiItemEntity> mList) {
    instance.mList = mList;
  }
}
