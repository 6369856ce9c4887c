/*
 * Builds a PointListPresenter in two stages. The constructor receives the model and view, then the
 * four field dependencies are assigned through the static methods of
 * PointListPresenter_MembersInjector. Each get pulls a value from every provider, so each call
 * yields a new presenter unless an outer scope caches it. newPointListPresenter only runs the
 * constructor and leaves the injected fields null.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointEntitySection;
import com.example.citymanage.module.point.adapter.PointListAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointListPresenter_Factory implements Factory<PointListPresenter> {
  private final Provider<PointListContract.Model> modelProvider;

  private final Provider<PointListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<PointListAdapter> mAdapterProvider;

  private final Provider<List<PointEntitySection>> mListProvider;

  public PointListPresenter_Factory(
      Provider<PointListContract.Model> modelProvider,
      Provider<PointListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointListAdapter> mAdapterProvider,
      Provider<List<PointEntitySection>> mListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  @Override
  public PointListPresenter get() {
    // Fields are assigned only after construction, so the presenter's constructor cannot use
    // mErrorHandler, mAppManager, mAdapter or mList.
    PointListPresenter instance = new PointListPresenter(modelProvider.get(), rootViewProvider.get());
    PointListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PointListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PointListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // The adapter and this list come from separate providers. They refer to the same list only if
    // the list provider returns one instance for both calls.
    PointListPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    return instance;
  }

  public static PointListPresenter_Factory create(
      Provider<PointListContract.Model> modelProvider,
      Provider<PointListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<PointListAdapter> mAdapterProvider,
      Provider<List<PointEntitySection>> mListProvider) {
    return new PointListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mAdapterProvider, mListProvider);
  }

  public static PointListPresenter newPointListPresenter(
      PointListContract.Model model, PointListContract.View rootView) {
    return new PointListPresenter(model, rootView);
  }
}
