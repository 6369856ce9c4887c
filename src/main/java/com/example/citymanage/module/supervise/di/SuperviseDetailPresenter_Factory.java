/*
 * Builds a SuperviseDetailPresenter for Dagger in two stages. First the model and view go into the
 * constructor. Then the error handler, app manager, receiver adapter and receiver list are written
 * into the presenter's fields through SuperviseDetailPresenter_MembersInjector's static setters.
 * Each get call asks every provider again, so whether instances are shared depends on how those
 * providers are scoped where the component is built.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseDetailPresenter_Factory implements Factory<SuperviseDetailPresenter> {
  private final Provider<SuperviseDetailContract.Model> modelProvider;

  private final Provider<SuperviseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SuperviseReceiverAdapter> mAdapterProvider;

  private final Provider<List<SuperviseDetailEntity.ReceiversBean>> mListProvider;

  public SuperviseDetailPresenter_Factory(Provider<SuperviseDetailContract.Model> modelProvider,
      Provider<SuperviseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseReceiverAdapter> mAdapterProvider,
      Provider<List<SuperviseDetailEntity.ReceiversBean>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public SuperviseDetailPresenter get() {
    // Only the model and view exist inside the constructor, so code there cannot use
    // mErrorHandler, mAppManager, mAdapter or mList; they are still unset until the four setter
    // calls below.
    SuperviseDetailPresenter instance = new SuperviseDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as injectMembers uses, so the presenter ends up in the
    // same state whichever path builds it.
    SuperviseDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SuperviseDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SuperviseDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SuperviseDetailPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  /**
   * The component calls this to wire up the six providers; no provider is called until get runs.
   */
  public static SuperviseDetailPresenter_Factory create(
      Provider<SuperviseDetailContract.Model> modelProvider,
      Provider<SuperviseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseReceiverAdapter> mAdapterProvider,
      Provider<List<SuperviseDetailEntity.ReceiversBean>> mListProvider) {
    return new SuperviseDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Builds the presenter from ready values but skips field injection. The caller must then fill
   * mErrorHandler, mAppManager, mAdapter and mList, for example with the MembersInjector setters.
   */
  public static SuperviseDetailPresenter newSuperviseDetailPresenter(
      SuperviseDetailContract.Model model, SuperviseDetailContract.View rootView) {
    return new SuperviseDetailPresenter(model, rootView);
  }
}
