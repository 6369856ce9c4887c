/*
 * Fills four fields of an existing SuperviseDetailPresenter. injectMembers pulls one value from
 * each stored provider and passes it to a static setter. The presenter factory calls the same
 * setters directly after construction. Because the setters assign the presenter's fields from
 * another class, those fields must stay visible within this package.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseDetailPresenter_MembersInjector implements MembersInjector<SuperviseDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SuperviseReceiverAdapter> mAdapterProvider;

  private final Provider<List<SuperviseDetailEntity.ReceiversBean>> mListProvider;

  public SuperviseDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseReceiverAdapter> mAdapterProvider,
      Provider<List<SuperviseDetailEntity.ReceiversBean>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<SuperviseDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseReceiverAdapter> mAdapterProvider,
      Provider<List<SuperviseDetailEntity.ReceiversBean>> mListProvider) {
    return new SuperviseDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Each call asks every provider again, so calling it twice on one presenter replaces all four
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SuperviseDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * A plain assignment with no null check; a null from the provider leaves the field null.
   */
  public static void injectMErrorHandler(SuperviseDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SuperviseDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(SuperviseDetailPresenter instance,
      SuperviseReceiverAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(SuperviseDetailPresenter instance,
      List<SuperviseDetailEntity.ReceiversBean> mList) {
    instance.mList = mList;
  }
}
