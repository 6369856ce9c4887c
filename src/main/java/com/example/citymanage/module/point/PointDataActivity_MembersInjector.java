/*
 * Fills a PointDataActivity's injected fields from three Providers. The presenter is set through
 * BaseActivity_MembersInjector, and the two list adapters are assigned directly. A Dagger
 * component can use the static create to inject the whole activity, or call a single static inject
 * method for one field.
 */
package com.example.citymanage.module.point;

import com.example.citymanage.module.point.adapter.PointLiveAdapter1;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;
import com.example.citymanage.module.point.di.PointDataPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointDataActivity_MembersInjector implements MembersInjector<PointDataActivity> {
  private final Provider<PointDataPresenter> mPresenterProvider;

  private final Provider<PointLiveAdapter1> mAdapter1Provider;

  private final Provider<PointLiveAdapter2> mAdapter2Provider;

  public PointDataActivity_MembersInjector(
      Provider<PointDataPresenter> mPresenterProvider,
      Provider<PointLiveAdapter1> mAdapter1Provider,
      Provider<PointLiveAdapter2> mAdapter2Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
  }

  public static MembersInjector<PointDataActivity> create(
      Provider<PointDataPresenter> mPresenterProvider,
      Provider<PointLiveAdapter1> mAdapter1Provider,
      Provider<PointLiveAdapter2> mAdapter2Provider) {
    return new PointDataActivity_MembersInjector(mPresenterProvider, mAdapter1Provider, mAdapter2Provider);
  }

  @Override
  public void injectMembers(PointDataActivity instance) {
    // The presenter is set first, then the adapters. Each injectMembers call asks every Provider
    // for a value, so whether two activities share an adapter depends on how that Provider was
    // bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
  }

  public static void injectMAdapter1(PointDataActivity instance, PointLiveAdapter1 mAdapter1) {
    // This direct assignment works only because mAdapter1 and mAdapter2 are non-private fields of
    // PointDataActivity in the same package.
    instance.mAdapter1 = mAdapter1;
  }

  public static void injectMAdapter2(PointDataActivity instance, PointLiveAdapter2 mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }
}
