/*
 * Sets the ChartPresenter on a ChartActivity. create wraps the provider, and injectMembers fetches
 * a presenter from it and stores it as mPresenter through the base activity's injector.
 */
package com.example.citymanage.module.chart;

import com.example.citymanage.module.chart.di.ChartPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnstableApiUsage")
public final class ChartActivity_MembersInjector implements MembersInjector<ChartActivity> {
private final Provider<ChartPresenter> mPresenterProvider;

  public ChartActivity_MembersInjector(Provider<ChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChartActivity> create(
      Provider<ChartPresenter> mPresenterProvider) {
    return new ChartActivity_MembersInjector(mPresenterProvider);
  }

@Override
public void injectMembers(ChartActivity instance) {
  // The provider is queried once per injectMembers call. Whether that yields a shared or a fresh
  // presenter depends on the provider's scope.
  BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
}
}
