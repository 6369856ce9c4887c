/*
 * Sets the six @Inject fields of GatherDataPrePresenter that its constructor does not take.
 * injectMembers pulls one value from each provider and assigns it through the static setters,
 * which GatherDataPrePresenter_Factory also calls directly after construction. Because the setters
 * write package-private fields, this class must stay in the same package as the presenter.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatherDataPrePresenter_MembersInjector
    implements MembersInjector<GatherDataPrePresenter> {
  /**
   * One provider per injected field, kept in the presenter's declaration order.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GatherDataLeftAdapter> mLeftAdapterProvider;

  private final Provider<GatherDataPreRightAdapter> mRightAdapterProvider;

  private final Provider<List<ReferenceEntity>> mLeftListProvider;

  private final Provider<List<ReferenceEntity.SubsBean>> mRightListProvider;

  public GatherDataPrePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataPreRightAdapter> mRightAdapterProvider,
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
   * Returns the injector typed as MembersInjector. It only stores the providers and fetches
   * nothing until injectMembers runs.
   */
  public static MembersInjector<GatherDataPrePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataPreRightAdapter> mRightAdapterProvider,
      Provider<List<ReferenceEntity>> mLeftListProvider,
      Provider<List<ReferenceEntity.SubsBean>> mRightListProvider) {
    return new GatherDataPrePresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mLeftAdapterProvider,
        mRightAdapterProvider,
        mLeftListProvider,
        mRightListProvider);
  }

  @Override
  public void injectMembers(GatherDataPrePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMLeftAdapter(instance, mLeftAdapterProvider.get());
    injectMRightAdapter(instance, mRightAdapterProvider.get());
    injectMLeftList(instance, mLeftListProvider.get());
    injectMRightList(instance, mRightListProvider.get());
  }

  /**
   * These setters assign without any null check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(
      GatherDataPrePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(GatherDataPrePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMLeftAdapter(
      GatherDataPrePresenter instance, GatherDataLeftAdapter mLeftAdapter) {
    instance.mLeftAdapter = mLeftAdapter;
  }

  public static void injectMRightAdapter(
      GatherDataPrePresenter instance, GatherDataPreRightAdapter mRightAdapter) {
    instance.mRightAdapter = mRightAdapter;
  }

  /**
   * The list given here must be the same object the left adapter was built on, because the
   * presenter only updates it in place and then notifies the adapter.
   */
  public static void injectMLeftList(
      GatherDataPrePresenter instance, List<ReferenceEntity> mLeftList) {
    instance.mLeftList = mLeftList;
  }

  /**
   * The same rule holds for the right list and the right adapter.
   */
  public static void injectMRightList(
      GatherDataPrePresenter instance, List<ReferenceEntity.SubsBean> mRightList) {
    instance.mRightList = mRightList;
  }
}
