/*
 * Sets PointDataPresenter's six injectable fields. injectMembers pulls one value from each stored
 * provider and assigns them in declaration order, while the static inject methods let
 * PointDataPresenter_Factory assign values it has already obtained. The assignments work because
 * the fields are package-private and this class is in the same package.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.module.point.adapter.PointLiveAdapter1;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointDataPresenter_MembersInjector implements MembersInjector<PointDataPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointLiveAdapter1> mAdapter1Provider;

  private final Provider<PointLiveAdapter2> mAdapter2Provider;

  private final Provider<List<PointLiveEntity>> mList1Provider;

  private final Provider<List<PointLiveEntity.SubsBean>> mList2Provider;

  /**
   * Only stores the providers; values are fetched later, on each injectMembers call.
   */
  public PointDataPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointLiveAdapter1> mAdapter1Provider,
      Provider<PointLiveAdapter2> mAdapter2Provider,
      Provider<List<PointLiveEntity>> mList1Provider,
      Provider<List<PointLiveEntity.SubsBean>> mList2Provider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
    this.mList1Provider = mList1Provider;
    this.mList2Provider = mList2Provider;
  }

  public static MembersInjector<PointDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointLiveAdapter1> mAdapter1Provider,
      Provider<PointLiveAdapter2> mAdapter2Provider,
      Provider<List<PointLiveEntity>> mList1Provider,
      Provider<List<PointLiveEntity.SubsBean>> mList2Provider) {
    return new PointDataPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapter1Provider,
        mAdapter2Provider,
        mList1Provider,
        mList2Provider);
  }

  /**
   * Calls every provider again on each call, so injecting twice may give the presenter different
   * instances, depending on the provider's scope.
   */
  @Override
  public void injectMembers(PointDataPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
    injectMList1(instance, mList1Provider.get());
    injectMList2(instance, mList2Provider.get());
  }

  /**
   * Plain field assignment with no null check; a null value is stored as is.
   */
  public static void injectMErrorHandler(
      PointDataPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PointDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter1(PointDataPresenter instance, PointLiveAdapter1 mAdapter1) {
    instance.mAdapter1 = mAdapter1;
  }

  public static void injectMAdapter2(PointDataPresenter instance, PointLiveAdapter2 mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }

  /**
   * Stores the given list reference itself, so whatever else holds that same list sees the
   * presenter's later clear and addAll calls.
   */
  public static void injectMList1(PointDataPresenter instance, List<PointLiveEntity> mList1) {
    instance.mList1 = mList1;
  }

  public static void injectMList2(PointDataPresenter instance, List<PointLiveEntity.SubsBean> mList2) {
    instance.mList2 = mList2;
  }
}
