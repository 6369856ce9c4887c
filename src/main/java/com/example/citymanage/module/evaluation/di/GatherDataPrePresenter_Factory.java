/*
 * Builds GatherDataPrePresenter in two steps. The constructor takes the model and the view, then
 * the six field dependencies are set through the members injector's static setters. Each provider
 * is read anew on every get(), so whether the lists and adapters are shared depends on the
 * providers passed in. For the screen to refresh, the list given to the presenter must be the same
 * one its adapter holds.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatherDataPrePresenter_Factory implements Factory<GatherDataPrePresenter> {
  /**
   * The model and view providers feed the constructor, and the other six feed field injection.
   */
  private final Provider<GatherDataPreContract.Model> modelProvider;

  private final Provider<GatherDataPreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GatherDataLeftAdapter> mLeftAdapterProvider;

  private final Provider<GatherDataPreRightAdapter> mRightAdapterProvider;

  private final Provider<List<ReferenceEntity>> mLeftListProvider;

  private final Provider<List<ReferenceEntity.SubsBean>> mRightListProvider;

  public GatherDataPrePresenter_Factory(
      Provider<GatherDataPreContract.Model> modelProvider,
      Provider<GatherDataPreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataPreRightAdapter> mRightAdapterProvider,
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
  public GatherDataPrePresenter get() {
    // The constructor runs first, so the injected fields are still null inside it and cannot be
    // used there.
    GatherDataPrePresenter instance =
        new GatherDataPrePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in declaration order. None of these setters reads another field, so the order
    // carries no dependency.
    GatherDataPrePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    GatherDataPrePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GatherDataPrePresenter_MembersInjector.injectMLeftAdapter(
        instance, mLeftAdapterProvider.get());
    GatherDataPrePresenter_MembersInjector.injectMRightAdapter(
        instance, mRightAdapterProvider.get());
    GatherDataPrePresenter_MembersInjector.injectMLeftList(instance, mLeftListProvider.get());
    GatherDataPrePresenter_MembersInjector.injectMRightList(instance, mRightListProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is built until get() runs.
   */
  public static GatherDataPrePresenter_Factory create(
      Provider<GatherDataPreContract.Model> modelProvider,
      Provider<GatherDataPreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataPreRightAdapter> mRightAdapterProvider,
      Provider<List<ReferenceEntity>> mLeftListProvider,
      Provider<List<ReferenceEntity.SubsBean>> mRightListProvider) {
    return new GatherDataPrePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mLeftAdapterProvider,
        mRightAdapterProvider,
        mLeftListProvider,
        mRightListProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone. Its injected fields stay null until
   * the members injector is applied.
   */
  public static GatherDataPrePresenter newGatherDataPrePresenter(
      GatherDataPreContract.Model model, GatherDataPreContract.View rootView) {
    return new GatherDataPrePresenter(model, rootView);
  }
}
