/*
 * Dagger MembersInjector for the map presenter's four @Inject fields. injectMembers calls each
 * provider once and hands the value to a static setter. The factory uses the same static setters
 * after construction. The fields have package access, so these direct assignments work from this
 * package.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider for each injected field.
 */
public final class SuperviseMapPresenter_MembersInjector
    implements MembersInjector<SuperviseMapPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SuperviseMapAdapter> mAdapterProvider;

  private final Provider<List<SuperviseMapEntity>> mDataProvider;

  public SuperviseMapPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseMapAdapter> mAdapterProvider,
      Provider<List<SuperviseMapEntity>> mDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Wraps the four providers in a new injector.
   */
  public static MembersInjector<SuperviseMapPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseMapAdapter> mAdapterProvider,
      Provider<List<SuperviseMapEntity>> mDataProvider) {
    return new SuperviseMapPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mDataProvider);
  }

  /**
   * Sets the error handler, app manager, adapter and data list in that order; none of the setters
   * depends on another.
   */
  @Override
  public void injectMembers(SuperviseMapPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Assigns the field directly, with no check for null.
   */
  public static void injectMErrorHandler(
      SuperviseMapPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SuperviseMapPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(SuperviseMapPresenter instance, SuperviseMapAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter keeps the given list object itself and later refills it in superviseList.
   */
  public static void injectMData(
      SuperviseMapPresenter instance, List<SuperviseMapEntity> mData) {
    instance.mData = mData;
  }
}
