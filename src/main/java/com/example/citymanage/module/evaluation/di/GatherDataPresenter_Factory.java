/*
 * Builds GatherDataPresenter instances from eight providers. get constructs the presenter with the
 * model and view, then sets its six remaining fields through GatherDataPresenter_MembersInjector's
 * static setters, calling each provider once per get. create only wraps the providers, while
 * newGatherDataPresenter builds a presenter whose injected fields are left unset.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataRightAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatherDataPresenter_Factory implements Factory<GatherDataPresenter> {
  private final Provider<GatherDataContract.Model> modelProvider;

  private final Provider<GatherDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GatherDataLeftAdapter> mLeftAdapterProvider;

  private final Provider<GatherDataRightAdapter> mRightAdapterProvider;

  private final Provider<List<ReferenceEntity>> mLeftListProvider;

  private final Provider<List<ReferenceEntity.SubsBean>> mRightListProvider;

  public GatherDataPresenter_Factory(Provider<GatherDataContract.Model> modelProvider,
      Provider<GatherDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataRightAdapter> mRightAdapterProvider,
      Provider<List<ReferenceEntity>> mLeftListProvider,
      Provider<List<ReferenceEntity.SubsBean>> mRightListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mLeftAdapterProvider = mLeftAdapterProvider;
    this.mRightAdapterProvider = mRightAdapterProvider;
    this.mLeftListProvider = mLeftListProvider;
    this.mRightListProvider = mRightListProvider;
  }

  @Override
  public GatherDataPresenter get() {
    // The constructor must run first, because the field setters need an existing instance. The
    // fields are then set in the same order that injectMembers uses.
    GatherDataPresenter instance = new GatherDataPresenter(modelProvider.get(), rootViewProvider.get());
    GatherDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GatherDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GatherDataPresenter_MembersInjector.injectMLeftAdapter(instance, mLeftAdapterProvider.get());
    GatherDataPresenter_MembersInjector.injectMRightAdapter(instance, mRightAdapterProvider.get());
    GatherDataPresenter_MembersInjector.injectMLeftList(instance, mLeftListProvider.get());
    GatherDataPresenter_MembersInjector.injectMRightList(instance, mRightListProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get is called.
   */
  public static GatherDataPresenter_Factory create(Provider<GatherDataContract.Model> modelProvider,
      Provider<GatherDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataRightAdapter> mRightAdapterProvider,
      Provider<List<ReferenceEntity>> mLeftListProvider,
      Provider<List<ReferenceEntity.SubsBean>> mRightListProvider) {
    return new GatherDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mLeftAdapterProvider, mRightAdapterProvider, mLeftListProvider, mRightListProvider);
  }

  /**
   * Passes only the constructor arguments; the adapters, lists, error handler and app manager stay
   * null until they are injected, for example by injectMembers.
   */
  public static GatherDataPresenter newGatherDataPresenter(GatherDataContract.Model model,
      GatherDataContract.View rootView) {
    return new GatherDataPresenter(model, rootView);
  }
}
