/*
 * Fills the five injected fields of an existing SuperviseContactPresenter from providers.
 * injectMembers pulls one value from each provider and passes it to a static setter, and the
 * factory also calls these setters directly after construction. The setters write package-private
 * fields, which works only because this class shares the presenter's package. mAllList is not
 * among them and keeps its own initial list.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the same five providers the factory uses for fields, but not the model or view.
 */
public final class SuperviseContactPresenter_MembersInjector implements MembersInjector<SuperviseContactPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ContactSuperviseAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  private final Provider<List<ContactPerson>> mSelectListProvider;

  public SuperviseContactPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactSuperviseAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider,
      Provider<List<ContactPerson>> mSelectListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  /**
   * Static helper that wraps the providers without resolving any of them.
   */
  public static MembersInjector<SuperviseContactPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactSuperviseAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider,
      Provider<List<ContactPerson>> mSelectListProvider) {
    return new SuperviseContactPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider,
        mSelectListProvider);
  }

  @Override
  public void injectMembers(SuperviseContactPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
  }

  public static void injectMErrorHandler(
      SuperviseContactPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      SuperviseContactPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(
      SuperviseContactPresenter instance, ContactSuperviseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list set here is the one the presenter clears and refills on each fetch and search, so any
   * holder of the same provided list sees those changes.
   */
  public static void injectMList(
      SuperviseContactPresenter instance, List<MultiItemEntity> mList) {
    instance.mList = mList;
  }

  /**
   * The presenter keeps this list object for good and only clears and refills it, so whoever
   * supplies it shares the live selection.
   */
  public static void injectMSelectList(
      SuperviseContactPresenter instance, List<ContactPerson> mSelectList) {
    instance.mSelectList = mSelectList;
  }
}
