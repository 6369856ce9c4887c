/*
 * Supplies the activity's presenter: each injectMembers call takes one value from the provider and
 * stores it in mPresenter through the base activity's injector helper.
 */
package com.example.citymanage.module.chart;

import com.example.citymanage.module.chart.di.ChartFullScreenPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ChartFullScreenActivity_MembersInjector implements MembersInjector<ChartFullScreenActivity> {
  private final Provider<ChartFullScreenPresenter> mPresenterProvider;

  public ChartFullScreenActivity_MembersInjector(Provider<ChartFullScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChartFullScreenActivity> create(
      Provider<ChartFullScreenPresenter> mPresenterProvider) {
    return new ChartFullScreenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChartFullScreenActivity instance) {
    // get() is called on every injection, so whether the activity gets a new or shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
