/*
 * Builds PointDataPresenter instances from eight providers. get() passes the model and view to the
 * constructor, then sets the six field dependencies through PointDataPresenter_MembersInjector.
 * Each get() call creates a new presenter and asks every provider for a value again. create wraps
 * the providers, and newPointDataPresenter builds a presenter without setting any fields.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.module.point.adapter.PointLiveAdapter1;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointDataPresenter_Factory implements Factory<PointDataPresenter> {
  private final Provider<PointDataContract.Model> modelProvider;

  private final Provider<PointDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointLiveAdapter1> mAdapter1Provider;

  private final Provider<PointLiveAdapter2> mAdapter2Provider;

  private final Provider<List<PointLiveEntity>> mList1Provider;

  private final Provider<List<PointLiveEntity.SubsBean>> mList2Provider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public PointDataPresenter_Factory(
      Provider<PointDataContract.Model> modelProvider,
      Provider<PointDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointLiveAdapter1> mAdapter1Provider,
      Provider<PointLiveAdapter2> mAdapter2Provider,
      Provider<List<PointLiveEntity>> mList1Provider,
      Provider<List<PointLiveEntity.SubsBean>> mList2Provider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
    this.mList1Provider = mList1Provider;
    this.mList2Provider = mList2Provider;
  }

  /**
   * The fields are assigned only after the constructor returns, so the constructor cannot use
   * mErrorHandler, mAppManager, the adapters or the lists.
   */
  @Override
  public PointDataPresenter get() {
    PointDataPresenter instance =
        new PointDataPresenter(modelProvider.get(), rootViewProvider.get());
    PointDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PointDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PointDataPresenter_MembersInjector.injectMAdapter1(instance, mAdapter1Provider.get());
    PointDataPresenter_MembersInjector.injectMAdapter2(instance, mAdapter2Provider.get());
    PointDataPresenter_MembersInjector.injectMList1(instance, mList1Provider.get());
    PointDataPresenter_MembersInjector.injectMList2(instance, mList2Provider.get());
    return instance;
  }

  /**
   * Static entry point that simply forwards all eight providers to the constructor.
   */
  public static PointDataPresenter_Factory create(
      Provider<PointDataContract.Model> modelProvider,
      Provider<PointDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointLiveAdapter1> mAdapter1Provider,
      Provider<PointLiveAdapter2> mAdapter2Provider,
      Provider<List<PointLiveEntity>> mList1Provider,
      Provider<List<PointLiveEntity.SubsBean>> mList2Provider) {
    return new PointDataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapter1Provider,
        mAdapter2Provider,
        mList1Provider,
        mList2Provider);
  }

  /**
   * The returned presenter has its injected fields still null, so the caller must set them before
   * using it, for example through PointDataPresenter_MembersInjector.
   */
  public static PointDataPresenter newPointDataPresenter(
      PointDataContract.Model model, PointDataContract.View rootView) {
    return new PointDataPresenter(model, rootView);
  }
}
