/*
 * Sets the six @Inject fields of an existing GatherDataPresenter. injectMembers takes one value
 * from each provider and hands it to a static setter per field, and
 * GatherDataPresenter_Factory.get calls the same setters, so both paths assign the fields the same
 * way. The setters write the package-private fields directly, which works because this class is in
 * the presenter's package.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataRightAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatherDataPresenter_MembersInjector implements MembersInjector<GatherDataPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GatherDataLeftAdapter> mLeftAdapterProvider;

  private final Provider<GatherDataRightAdapter> mRightAdapterProvider;

  private final Provider<List<ReferenceEntity>> mLeftListProvider;

  private final Provider<List<ReferenceEntity.SubsBean>> mRightListProvider;

  public GatherDataPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataRightAdapter> mRightAdapterProvider,
      Provider<List<ReferenceEntity>> mLeftListProvider,
      Provider<List<ReferenceEntity.SubsBean>> mRightListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mLeftAdapterProvider = mLeftAdapterProvider;
    this.mRightAdapterProvider = mRightAdapterProvider;
    this.mLeftListProvider = mLeftListProvider;
    this.mRightListProvider = mRightListProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<GatherDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataRightAdapter> mRightAdapterProvider,
      Provider<List<ReferenceEntity>> mLeftListProvider,
      Provider<List<ReferenceEntity.SubsBean>> mRightListProvider) {
    return new GatherDataPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mLeftAdapterProvider, mRightAdapterProvider, mLeftListProvider, mRightListProvider);
  }

  @Override
  public void injectMembers(GatherDataPresenter instance) {
    // Each call pulls a fresh value from every provider and overwrites the fields already set on
    // the instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMLeftAdapter(instance, mLeftAdapterProvider.get());
    injectMRightAdapter(instance, mRightAdapterProvider.get());
    injectMLeftList(instance, mLeftListProvider.get());
    injectMRightList(instance, mRightListProvider.get());
  }

  /**
   * Each setter is a plain assignment: it replaces any earlier value and passes a null straight
   * through.
   */
  public static void injectMErrorHandler(GatherDataPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(GatherDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMLeftAdapter(GatherDataPresenter instance,
      GatherDataLeftAdapter mLeftAdapter) {
    instance.mLeftAdapter = mLeftAdapter;
  }

  public static void injectMRightAdapter(GatherDataPresenter instance,
      GatherDataRightAdapter mRightAdapter) {
    instance.mRightAdapter = mRightAdapter;
  }

  public static void injectMLeftList(GatherDataPresenter instance,
      List<ReferenceEntity> mLeftList) {
    instance.mLeftList = mLeftList;
  }

  public static void injectMRightList(GatherDataPresenter instance,
      List<ReferenceEntity.SubsBean> mRightList) {
    instance.mRightList = mRightList;
  }
}
