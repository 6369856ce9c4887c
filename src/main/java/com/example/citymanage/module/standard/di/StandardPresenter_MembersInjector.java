/*
 * Assigns the four injected fields of an existing StandardPresenter. The instance method
 * injectMembers takes one value from each provider and passes it to a static setter. Each static
 * setter writes a single field directly, which works because the fields are package-private and
 * this class is in the same package. The factory also calls these setters after it constructs a
 * presenter.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.standard.adapter.StandardAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StandardPresenter_MembersInjector implements MembersInjector<StandardPresenter> {
  /**
   * Each provider is queried once for every injectMembers call, so repeated injection may assign
   * new objects.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StandardAdapter> mAdapterProvider;

  private final Provider<List<PointTypeSection>> mListProvider;

  public StandardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<StandardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    return new StandardPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(StandardPresenter instance) {
    // The four assignments do not depend on each other, so their order does not matter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * The value is stored as given, with no null check; a null provider result leaves the field
   * null.
   */
  public static void injectMErrorHandler(StandardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(StandardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(StandardPresenter instance, StandardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter later clears and refills this exact list object rather than replacing it.
   */
  public static void injectMList(StandardPresenter instance, List<PointTypeSection> mList) {
    instance.mList = mList;
  }
}
