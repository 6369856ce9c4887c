/*
 * Dagger factory for the presenter. It calls the constructor with the model and the view, then
 * sets the four field dependencies through the MembersInjector's static methods. Nothing is
 * cached, so each get() builds a new presenter from whatever the providers return; a single
 * presenter per activity relies on the component.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.module.pointmap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointMapSearchPresenter_Factory implements Factory<PointMapSearchPresenter> {
  /**
   * The constructor arguments come from these two providers.
   */
  private final Provider<PointMapSearchContract.Model> modelProvider;

  private final Provider<PointMapSearchContract.View> rootViewProvider;

  /**
   * The four providers from here on feed the presenter's injected fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointMapSearchAllAdapter> mAllAdapterProvider;

  private final Provider<List<PointMapEntity>> mAllListProvider;

  public PointMapSearchPresenter_Factory(Provider<PointMapSearchContract.Model> modelProvider,
      Provider<PointMapSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<PointMapEntity>> mAllListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAllAdapterProvider = mAllAdapterProvider;
    this.mAllListProvider = mAllListProvider;
  }

  @Override
  public PointMapSearchPresenter get() {
    // The constructor runs before any field is set, so the injected fields are still null inside
    // the constructor.
    PointMapSearchPresenter instance =
        new PointMapSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in this order: error handler, app manager, adapter, list.
    PointMapSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PointMapSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PointMapSearchPresenter_MembersInjector.injectMAllAdapter(instance, mAllAdapterProvider.get());
    PointMapSearchPresenter_MembersInjector.injectMAllList(instance, mAllListProvider.get());
    return instance;
  }

  /**
   * Builds a new factory on each call from the six given providers.
   */
  public static PointMapSearchPresenter_Factory create(
      Provider<PointMapSearchContract.Model> modelProvider,
      Provider<PointMapSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<PointMapEntity>> mAllListProvider) {
    return new PointMapSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAllAdapterProvider, mAllListProvider);
  }

  /**
   * Builds a presenter without field injection; its four injected fields stay null until members
   * are injected.
   */
  public static PointMapSearchPresenter newPointMapSearchPresenter(
      PointMapSearchContract.Model model, PointMapSearchContract.View rootView) {
    return new PointMapSearchPresenter(model, rootView);
  }
}
