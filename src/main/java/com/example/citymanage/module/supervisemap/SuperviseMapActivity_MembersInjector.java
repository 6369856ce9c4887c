/*
 * Fills the three injected fields of SuperviseMapActivity from providers: the presenter through
 * BaseActivity_MembersInjector, and the adapter and the data list by direct field writes. Each
 * injectMembers call takes one get() from each provider, so whether instances are shared with
 * other objects depends on how the providers are scoped.
 */
package com.example.citymanage.module.supervisemap;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.module.supervisemap.adapter.SuperviseMapAdapter;
import com.example.citymanage.module.supervisemap.di.SuperviseMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperviseMapActivity_MembersInjector implements MembersInjector<SuperviseMapActivity> {
  private final Provider<SuperviseMapPresenter> mPresenterProvider;

  private final Provider<SuperviseMapAdapter> mAdapterProvider;

  private final Provider<List<SuperviseMapEntity>> mDataProvider;

  public SuperviseMapActivity_MembersInjector(
      Provider<SuperviseMapPresenter> mPresenterProvider,
      Provider<SuperviseMapAdapter> mAdapterProvider,
      Provider<List<SuperviseMapEntity>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<SuperviseMapActivity> create(
      Provider<SuperviseMapPresenter> mPresenterProvider,
      Provider<SuperviseMapAdapter> mAdapterProvider,
      Provider<List<SuperviseMapEntity>> mDataProvider) {
    return new SuperviseMapActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(SuperviseMapActivity instance) {
    // The presenter is set first, then the adapter and the data list. These fields are written
    // directly, so they must stay non-private.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMAdapter(SuperviseMapActivity instance, SuperviseMapAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(SuperviseMapActivity instance, List<SuperviseMapEntity> mData) {
    instance.mData = mData;
  }
}
