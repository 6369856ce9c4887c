/*
 * Dagger Factory for ContactDetailPresenter. It builds the presenter by constructor injection with
 * model and view, then sets the error handler and app manager fields through the members injector.
 * Each get() produces a fresh presenter from the current provider values.
 */
package com.example.citymanage.module.contact.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactDetailPresenter_Factory
    implements Factory<ContactDetailPresenter> {
  private final Provider<ContactDetailContract.Model> modelProvider;

  private final Provider<ContactDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactDetailPresenter_Factory(
      Provider<ContactDetailContract.Model> modelProvider,
      Provider<ContactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ContactDetailPresenter get() {
    // The fields are set only after construction, so the presenter's constructor cannot use
    // mErrorHandler or mAppManager.
    ContactDetailPresenter instance = newContactDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ContactDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContactDetailPresenter_Factory create(
      Provider<ContactDetailContract.Model> modelProvider,
      Provider<ContactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContactDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Static constructor call that skips providers, for callers that already hold the model and
   * view.
   */
  public static ContactDetailPresenter newContactDetailPresenter(
      ContactDetailContract.Model model, ContactDetailContract.View rootView) {
    return new ContactDetailPresenter(model, rootView);
  }
}
