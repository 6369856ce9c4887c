/*
 * Assigns the four package-visible @Inject fields of PointListPresenter. injectMembers reads one
 * value from each provider and writes it through the matching static setter, in the order error
 * handler, app manager, adapter, list. PointListPresenter_Factory also calls these setters
 * directly after construction. Each setter is a plain field assignment with no null check, so a
 * null from a provider is stored as is.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointEntitySection;
import com.example.citymanage.module.point.adapter.PointListAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointListPresenter_MembersInjector implements MembersInjector<PointListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointListAdapter> mAdapterProvider;

  private final Provider<List<PointEntitySection>> mListProvider;

  public PointListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointListAdapter> mAdapterProvider,
      Provider<List<PointEntitySection>> mListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * The result is typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<PointListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointListAdapter> mAdapterProvider,
      Provider<List<PointEntitySection>> mListProvider) {
    return new PointListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(PointListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMErrorHandler(
      PointListPresenter instance, RxErrorHandler mErrorHandler) {
    // The setters write the fields directly, which only works while the presenter's fields stay
    // non-private and in this package. Making them private breaks every setter here.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PointListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(
      PointListPresenter instance, PointListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(
      PointListPresenter instance, List<PointEntitySection> mList) {
    instance.mList = mList;
  }
}
