/*
 * Sets the presenter's four @Inject fields: injectMembers pulls one value from each provider and
 * assigns it through the static inject methods, which write the fields directly.
 * SuperviseMapSearchPresenter_Factory calls the same static methods after construction, so both
 * paths share this assignment logic.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseMapSearchPresenter_MembersInjector implements MembersInjector<SuperviseMapSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointMapSearchAllAdapter> mAllAdapterProvider;

  private final Provider<List<SuperviseMapEntity>> mAllListProvider;

  public SuperviseMapSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<SuperviseMapEntity>> mAllListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAllAdapterProvider = mAllAdapterProvider;
    this.mAllListProvider = mAllListProvider;
  }

  public static MembersInjector<SuperviseMapSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<SuperviseMapEntity>> mAllListProvider) {
    return new SuperviseMapSearchPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAllAdapterProvider, mAllListProvider);
  }

  @Override
  public void injectMembers(SuperviseMapSearchPresenter instance) {
    // Each call resolves every provider once, so running it again on the same presenter replaces
    // all four fields with fresh provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAllAdapter(instance, mAllAdapterProvider.get());
    injectMAllList(instance, mAllListProvider.get());
  }

  public static void injectMErrorHandler(
      SuperviseMapSearchPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment works because the presenter's injected fields have default access and this
    // class is in the same package; making them private would break these writes.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SuperviseMapSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAllAdapter(
      SuperviseMapSearchPresenter instance, PointMapSearchAllAdapter mAllAdapter) {
    instance.mAllAdapter = mAllAdapter;
  }

  public static void injectMAllList(
      SuperviseMapSearchPresenter instance, List<SuperviseMapEntity> mAllList) {
    // Under the activity-scoped component this is the same list the adapter was built with, which
    // is how adapter and presenter share data.
    instance.mAllList = mAllList;
  }
}
