/*
 * Creates a StandardDetailPresenter for Dagger from eight providers: two feed the constructor and
 * six fill its injected fields. get() first builds the instance. It then sets the error handler,
 * app manager, both adapters and both lists, in that order, through the static helpers in
 * StandardDetailPresenter_MembersInjector, and returns the presenter. Each get() asks every
 * provider once, so whether two presenters share an adapter or a list depends on what those
 * providers return.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StandardDetailPresenter_Factory implements Factory<StandardDetailPresenter> {
  /**
   * These two are constructor arguments; the other six providers are used only for field injection
   * after construction.
   */
  private final Provider<StandardDetailContract.Model> modelProvider;

  private final Provider<StandardDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StandardDetailAdapter1> mAdapter1Provider;

  private final Provider<StandardDetailAdapter2> mAdapter2Provider;

  private final Provider<List<ReferenceEntity>> mList1Provider;

  private final Provider<List<ReferenceEntity.SubsBean>> mList2Provider;

  public StandardDetailPresenter_Factory(Provider<StandardDetailContract.Model> modelProvider,
      Provider<StandardDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardDetailAdapter1> mAdapter1Provider,
      Provider<StandardDetailAdapter2> mAdapter2Provider,
      Provider<List<ReferenceEntity>> mList1Provider,
      Provider<List<ReferenceEntity.SubsBean>> mList2Provider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
    this.mList1Provider = mList1Provider;
    this.mList2Provider = mList2Provider;
  }

  @Override
  public StandardDetailPresenter get() {
    // Fields are assigned only after the constructor returns, so they are still null inside the
    // constructor body, which does nothing beyond super(model, rootView).
    StandardDetailPresenter instance = newStandardDetailPresenter(modelProvider.get(), rootViewProvider.get());
    StandardDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StandardDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StandardDetailPresenter_MembersInjector.injectMAdapter1(instance, mAdapter1Provider.get());
    StandardDetailPresenter_MembersInjector.injectMAdapter2(instance, mAdapter2Provider.get());
    StandardDetailPresenter_MembersInjector.injectMList1(instance, mList1Provider.get());
    StandardDetailPresenter_MembersInjector.injectMList2(instance, mList2Provider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public static StandardDetailPresenter_Factory create(
      Provider<StandardDetailContract.Model> modelProvider,
      Provider<StandardDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardDetailAdapter1> mAdapter1Provider,
      Provider<StandardDetailAdapter2> mAdapter2Provider,
      Provider<List<ReferenceEntity>> mList1Provider,
      Provider<List<ReferenceEntity.SubsBean>> mList2Provider) {
    return new StandardDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapter1Provider, mAdapter2Provider, mList1Provider, mList2Provider);
  }

  /**
   * Builds the presenter from the constructor arguments alone. Its injected fields stay null
   * unless the injector helpers are called afterwards.
   */
  public static StandardDetailPresenter newStandardDetailPresenter(
      StandardDetailContract.Model model, StandardDetailContract.View rootView) {
    return new StandardDetailPresenter(model, rootView);
  }
}
