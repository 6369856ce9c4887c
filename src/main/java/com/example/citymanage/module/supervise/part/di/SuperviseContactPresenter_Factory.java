/*
 * Builds a SuperviseContactPresenter for dependency injection. It keeps one provider per
 * dependency: the model and view go to the constructor, and the other five go to fields. get()
 * creates the presenter with the model and view, then fills the five fields through
 * SuperviseContactPresenter_MembersInjector in a fixed order. Each get() call asks every provider
 * again, so a new presenter is made each time the factory is used. newSuperviseContactPresenter
 * skips field injection completely.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field holds a provider rather than a value, so dependencies are resolved only when get()
 * runs.
 */
public final class SuperviseContactPresenter_Factory implements Factory<SuperviseContactPresenter> {
  private final Provider<SuperviseContactContract.Model> modelProvider;

  private final Provider<SuperviseContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ContactSuperviseAdapter> mAdapterProvider;

  private final Provider<List<MultiItemEntity>> mListProvider;

  private final Provider<List<ContactPerson>> mSelectListProvider;

  public SuperviseContactPresenter_Factory(
      Provider<SuperviseContactContract.Model> modelProvider,
      Provider<SuperviseContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactSuperviseAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider,
      Provider<List<ContactPerson>> mSelectListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  /**
   * Fields are set after construction, so the presenter's constructor must not touch the adapter,
   * lists, error handler or app manager, because they are still null there.
   */
  @Override
  public SuperviseContactPresenter get() {
    SuperviseContactPresenter instance =
        new SuperviseContactPresenter(modelProvider.get(), rootViewProvider.get());
    SuperviseContactPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SuperviseContactPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SuperviseContactPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SuperviseContactPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    SuperviseContactPresenter_MembersInjector.injectMSelectList(instance, mSelectListProvider.get());
    return instance;
  }

  /**
   * Static helper that only wraps the seven providers. No dependency is resolved until get() is
   * called.
   */
  public static SuperviseContactPresenter_Factory create(
      Provider<SuperviseContactContract.Model> modelProvider,
      Provider<SuperviseContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ContactSuperviseAdapter> mAdapterProvider,
      Provider<List<MultiItemEntity>> mListProvider,
      Provider<List<ContactPerson>> mSelectListProvider) {
    return new SuperviseContactPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mListProvider,
        mSelectListProvider);
  }

  /**
   * The returned presenter's injected fields stay null until something injects them, and only
   * mAllList has a value from its own initializer.
   */
  public static SuperviseContactPresenter newSuperviseContactPresenter(
      SuperviseContactContract.Model model, SuperviseContactContract.View rootView) {
    return new SuperviseContactPresenter(model, rootView);
  }
}
