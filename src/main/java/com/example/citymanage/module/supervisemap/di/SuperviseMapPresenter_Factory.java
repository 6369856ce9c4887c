/*
 * Dagger Factory that builds the map presenter. get() calls the two-argument constructor with the
 * model and view, then fills the four field-injected members through
 * SuperviseMapPresenter_MembersInjector's static methods. Each provider is called once per get().
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency: two for the constructor and four for the injected fields.
 */
public final class SuperviseMapPresenter_Factory implements Factory<SuperviseMapPresenter> {
  private final Provider<SuperviseMapContract.Model> modelProvider;

  private final Provider<SuperviseMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SuperviseMapAdapter> mAdapterProvider;

  private final Provider<List<SuperviseMapEntity>> mDataProvider;

  public SuperviseMapPresenter_Factory(
      Provider<SuperviseMapContract.Model> modelProvider,
      Provider<SuperviseMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseMapAdapter> mAdapterProvider,
      Provider<List<SuperviseMapEntity>> mDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * The fields are set only after the constructor returns, so they are still null inside the
   * constructor.
   */
  @Override
  public SuperviseMapPresenter get() {
    SuperviseMapPresenter instance =
        new SuperviseMapPresenter(modelProvider.get(), rootViewProvider.get());
    SuperviseMapPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SuperviseMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SuperviseMapPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SuperviseMapPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static SuperviseMapPresenter_Factory create(
      Provider<SuperviseMapContract.Model> modelProvider,
      Provider<SuperviseMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SuperviseMapAdapter> mAdapterProvider,
      Provider<List<SuperviseMapEntity>> mDataProvider) {
    return new SuperviseMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mDataProvider);
  }

  /**
   * Only constructs the presenter; its four injected fields stay null until a members injector
   * runs on it.
   */
  public static SuperviseMapPresenter newSuperviseMapPresenter(
      SuperviseMapContract.Model model, SuperviseMapContract.View rootView) {
    return new SuperviseMapPresenter(model, rootView);
  }
}
