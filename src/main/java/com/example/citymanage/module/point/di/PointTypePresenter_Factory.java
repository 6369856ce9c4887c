/*
 * Builds PointTypePresenter instances for the dependency graph. It holds one provider for each
 * constructor argument and one for each injected field. Each get() call constructs a new presenter
 * from the model and view, then fills its four fields through PointTypePresenter_MembersInjector.
 * Fresh values are drawn from each provider on every call. newPointTypePresenter only runs the
 * constructor.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointTypePresenter_Factory implements Factory<PointTypePresenter> {
  private final Provider<PointTypeContract.Model> modelProvider;

  private final Provider<PointTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointTypeAdapter> mAdapterProvider;

  private final Provider<List<PointTypeSection>> mListProvider;

  public PointTypePresenter_Factory(Provider<PointTypeContract.Model> modelProvider,
      Provider<PointTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointTypeAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public PointTypePresenter get() {
    // The constructor must run first because the field setters need an existing instance; the
    // fields are then filled in the order error handler, app manager, adapter, list.
    PointTypePresenter instance = new PointTypePresenter(modelProvider.get(), rootViewProvider.get());
    PointTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PointTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PointTypePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    PointTypePresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers without calling any of them; nothing is
   * resolved until get() runs.
   */
  public static PointTypePresenter_Factory create(
      Provider<PointTypeContract.Model> modelProvider,
      Provider<PointTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<PointTypeAdapter> mAdapterProvider,
      Provider<List<PointTypeSection>> mListProvider) {
    return new PointTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Runs only the constructor, so mErrorHandler, mAppManager, mAdapter and mList stay null until
   * they are injected separately.
   */
  public static PointTypePresenter newPointTypePresenter(PointTypeContract.Model model,
      PointTypeContract.View rootView) {
    return new PointTypePresenter(model, rootView);
  }
}
