/*
 * Each get() constructs a new presenter from the model and view providers and then sets its four
 * field dependencies through the MembersInjector's static methods, so the presenter is complete
 * before it is returned. Fields are filled in the order error handler, app manager, adapter, list.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperviseMapSearchPresenter_Factory implements Factory<SuperviseMapSearchPresenter> {
  /**
   * Providers are stored here and queried only in get(), so every presenter built gets values
   * resolved at that time.
   */
  private final Provider<SuperviseMapSearchContract.Model> modelProvider;

  private final Provider<SuperviseMapSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointMapSearchAllAdapter> mAllAdapterProvider;

  private final Provider<List<SuperviseMapEntity>> mAllListProvider;

  public SuperviseMapSearchPresenter_Factory(
      Provider<SuperviseMapSearchContract.Model> modelProvider,
      Provider<SuperviseMapSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<SuperviseMapEntity>> mAllListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAllAdapterProvider = mAllAdapterProvider;
    this.mAllListProvider = mAllListProvider;
  }

  @Override
  public SuperviseMapSearchPresenter get() {
    // Fields are injected only after the constructor returns, so they are still null inside it;
    // the presenter reads them from onCreate and later calls.
    SuperviseMapSearchPresenter instance =
        new SuperviseMapSearchPresenter(modelProvider.get(), rootViewProvider.get());
    SuperviseMapSearchPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SuperviseMapSearchPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    SuperviseMapSearchPresenter_MembersInjector.injectMAllAdapter(
        instance, mAllAdapterProvider.get());
    SuperviseMapSearchPresenter_MembersInjector.injectMAllList(instance, mAllListProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static SuperviseMapSearchPresenter_Factory create(
      Provider<SuperviseMapSearchContract.Model> modelProvider,
      Provider<SuperviseMapSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider,
      Provider<List<SuperviseMapEntity>> mAllListProvider) {
    return new SuperviseMapSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mAllAdapterProvider,
        mAllListProvider);
  }

  /**
   * Builds the presenter without field injection; callers must set the four fields themselves, for
   * example through the MembersInjector's static methods.
   */
  public static SuperviseMapSearchPresenter newSuperviseMapSearchPresenter(
      SuperviseMapSearchContract.Model model, SuperviseMapSearchContract.View rootView) {
    return new SuperviseMapSearchPresenter(model, rootView);
  }
}
