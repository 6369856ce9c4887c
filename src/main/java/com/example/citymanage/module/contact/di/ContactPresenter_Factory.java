/*
 * Builds ContactPresenter objects for Dagger. Each get() call makes a new presenter from the model
 * and view providers and then assigns its four field dependencies through the members injector's
 * static setters, so the fields are set before the presenter is returned. The providers sit in
 * final fields and are read afresh on every get(). create wraps the six providers, while
 * newContactPresenter builds a presenter from constructor arguments only, leaving the injected
 * fields unset.
 */
package com.example.citymanage.module.contact.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.contact.adapter.ContactAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final Provider<ContactContract.Model> modelProvider;

  private final Provider<ContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ContactAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  public ContactPresenter_Factory(
      Provider<ContactContract.Model> modelProvider,
      Provider<ContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public ContactPresenter get() {
    // The constructor runs first, because the field setters need an existing instance.
    ContactPresenter instance =
        new ContactPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters write the presenter's package-access fields directly, in this order; mAllList
    // and mToken keep their own initial values.
    ContactPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ContactPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ContactPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  /**
   * Static creator taking the same six providers as the constructor, in the same order.
   */
  public static ContactPresenter_Factory create(
      Provider<ContactContract.Model> modelProvider,
      Provider<ContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider) {
    return new ContactPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider);
  }

  /**
   * Constructor-only path: mErrorHandler, mAppManager, mAdapter and mList stay null until
   * something injects them, and onCreate dereferences mAppManager.
   */
  public static ContactPresenter newContactPresenter(ContactContract.Model model,
      ContactContract.View rootView) {
    return new ContactPresenter(model, rootView);
  }
}
