package com.example.citymanage.module.evaluation;

import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;
import com.example.citymanage.module.evaluation.di.GatherDataPrePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GatherDataPreActivity. It sets the presenter and both adapters from
 * their providers.
 */
public final class GatherDataPreActivity_MembersInjector implements MembersInjector<GatherDataPreActivity> {
  private final Provider<GatherDataPrePresenter> mPresenterProvider;

  private final Provider<GatherDataLeftAdapter> mLeftAdapterProvider;

  private final Provider<GatherDataPreRightAdapter> mRightAdapterProvider;

  public GatherDataPreActivity_MembersInjector(Provider<GatherDataPrePresenter> mPresenterProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataPreRightAdapter> mRightAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLeftAdapterProvider = mLeftAdapterProvider;
    this.mRightAdapterProvider = mRightAdapterProvider;
  }

  public static MembersInjector<GatherDataPreActivity> create(
      Provider<GatherDataPrePresenter> mPresenterProvider,
      Provider<GatherDataLeftAdapter> mLeftAdapterProvider,
      Provider<GatherDataPreRightAdapter> mRightAdapterProvider) {
    return new GatherDataPreActivity_MembersInjector(
        mPresenterProvider, mLeftAdapterProvider, mRightAdapterProvider);
  }

  @Override
  public void injectMembers(GatherDataPreActivity instance) {
    // Each provider is read once per call. Whether the same adapter instance comes back depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLeftAdapter(instance, mLeftAdapterProvider.get());
    injectMRightAdapter(instance, mRightAdapterProvider.get());
  }

  /**
   * These setters assign the fields directly, so mLeftAdapter and mRightAdapter must stay
   * non-private and stay in this package.
   */
  public static void injectMLeftAdapter(GatherDataPreActivity instance,
      GatherDataLeftAdapter mLeftAdapter) {
    instance.mLeftAdapter = mLeftAdapter;
  }

  public static void injectMRightAdapter(GatherDataPreActivity instance,
      GatherDataPreRightAdapter mRightAdapter) {
    instance.mRightAdapter = mRightAdapter;
  }
}
