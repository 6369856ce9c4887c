/*
 * Dagger factory for SuperviseEditPresenter. Each get builds a new presenter through its
 * constructor from the model and view providers, then sets the two field-injected members through
 * the members injector.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseEditPresenter_Factory implements Factory<SuperviseEditPresenter> {
  private final Provider<SuperviseEditContract.Model> modelProvider;

  private final Provider<SuperviseEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuperviseEditPresenter_Factory(
      Provider<SuperviseEditContract.Model> modelProvider,
      Provider<SuperviseEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SuperviseEditPresenter get() {
    // Constructor injection comes first and field injection follows, so mErrorHandler and
    // mAppManager are null until both inject calls have returned.
    SuperviseEditPresenter instance = new SuperviseEditPresenter(modelProvider.get(), rootViewProvider.get());
    SuperviseEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SuperviseEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is built until get is called.
   */
  public static SuperviseEditPresenter_Factory create(
      Provider<SuperviseEditContract.Model> modelProvider,
      Provider<SuperviseEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuperviseEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor only, so the presenter it returns has null mErrorHandler and mAppManager
   * unless they are injected afterwards.
   */
  public static SuperviseEditPresenter newSuperviseEditPresenter(SuperviseEditContract.Model model, SuperviseEditContract.View rootView) {
    return new SuperviseEditPresenter(model, rootView);
  }
}
