/*
 * Creates NoticeDetailPresenter objects for Dagger in two stages. get() first runs the @Inject
 * constructor with the model and view from their providers. It then fills mErrorHandler and
 * mAppManager through NoticeDetailPresenter_MembersInjector's static setters. These fields must be
 * set before any presenter method runs, because each request builds its ProgressSubscriber from
 * them. create bundles the four providers into a factory.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
  private final Provider<NoticeDetailContract.Model> modelProvider;

  private final Provider<NoticeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NoticeDetailPresenter_Factory(Provider<NoticeDetailContract.Model> modelProvider,
      Provider<NoticeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    // Providers are read afresh on each call, so reuse of the model and view comes from their
    // ActivityScope bindings.
    NoticeDetailPresenter instance = new NoticeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    NoticeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoticeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NoticeDetailPresenter_Factory create(
      Provider<NoticeDetailContract.Model> modelProvider,
      Provider<NoticeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new NoticeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from constructor arguments alone; its error handler and app manager stay
   * null until they are injected separately.
   */
  public static NoticeDetailPresenter newNoticeDetailPresenter(NoticeDetailContract.Model model,
      NoticeDetailContract.View rootView) {
    return new NoticeDetailPresenter(model, rootView);
  }
}
