/*
 * Dagger MembersInjector that writes ContactDetailPresenter's two injected fields. The error
 * handler and the app manager are each taken from a provider. The static inject methods are also
 * used by ContactDetailPresenter_Factory after construction.
 */
package com.example.citymanage.module.contact.di;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactDetailPresenter_MembersInjector implements MembersInjector<ContactDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ContactDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new ContactDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ContactDetailPresenter instance) {
    // Each call takes fresh values from the providers and overwrites whatever the fields held.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ContactDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field writes need the presenter's fields to stay non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ContactDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
