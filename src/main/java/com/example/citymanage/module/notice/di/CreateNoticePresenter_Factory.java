/*
 * Builds CreateNoticePresenter instances for Dagger in two stages. First, get() runs the
 * constructor with the model and view taken from their providers. It then sets the error handler
 * and app manager fields through CreateNoticePresenter_MembersInjector's static setters before
 * returning the object. Constructor injection has to come first, because the field setters need an
 * existing instance. The static create method wraps the four providers into a factory.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateNoticePresenter_Factory implements Factory<CreateNoticePresenter> {
  private final Provider<CreateNoticeContract.Model> modelProvider;

  private final Provider<CreateNoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateNoticePresenter_Factory(Provider<CreateNoticeContract.Model> modelProvider,
      Provider<CreateNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CreateNoticePresenter get() {
    // Each call builds a new presenter and asks every provider again. Whether presenters share a
    // model or view depends on how those providers are scoped, not on this factory.
    CreateNoticePresenter instance = new CreateNoticePresenter(modelProvider.get(), rootViewProvider.get());
    CreateNoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateNoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CreateNoticePresenter_Factory create(
      Provider<CreateNoticeContract.Model> modelProvider,
      Provider<CreateNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateNoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor arguments alone, so mErrorHandler and mAppManager stay unset until the
   * caller injects them separately.
   */
  public static CreateNoticePresenter newCreateNoticePresenter(CreateNoticeContract.Model model,
      CreateNoticeContract.View rootView) {
    return new CreateNoticePresenter(model, rootView);
  }
}
