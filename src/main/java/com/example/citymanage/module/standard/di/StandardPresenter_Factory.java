/*
 * Creates StandardPresenter objects for Dagger. It keeps one provider for each of the two
 * constructor arguments and one for each of the four injected fields. Each get() call builds a
 * presenter from the model and view, then assigns the fields through the members injector's static
 * setters. The static create method wraps a set of providers. newStandardPresenter builds a
 * presenter with the constructor alone, so its fields are not set.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.standard.adapter.StandardAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StandardPresenter_Factory implements Factory<StandardPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed the field setters in get().
   */
  private final Provider<StandardContract.Model> modelProvider;

  private final Provider<StandardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<StandardAdapter> mAdapterProvider;

  private final Provider<List<PointTypeSection>> mListProvider;

  public StandardPresenter_Factory(
      Provider<StandardContract.Model> modelProvider,
      Provider<StandardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Every call asks each provider again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public StandardPresenter get() {
    StandardPresenter instance = new StandardPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned only after the constructor returns, so they are still null while the
    // constructor runs.
    StandardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StandardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StandardPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    StandardPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static StandardPresenter_Factory create(
      Provider<StandardContract.Model> modelProvider,
      Provider<StandardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<StandardAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    return new StandardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * The four injected fields stay null here; a caller must inject them before onCreate runs, or
   * the adapter and app manager lookups there will fail.
   */
  public static StandardPresenter newStandardPresenter(StandardContract.Model model,
      StandardContract.View rootView) {
    return new StandardPresenter(model, rootView);
  }
}
