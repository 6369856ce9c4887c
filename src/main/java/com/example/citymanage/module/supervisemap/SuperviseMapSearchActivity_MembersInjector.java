/*
 * Fills the injected fields of a SuperviseMapSearchActivity from two providers. injectMembers sets
 * the presenter through the base activity's injector first, then assigns the list adapter to the
 * activity's own field.
 */
package com.example.citymanage.module.supervisemap;

import com.example.citymanage.module.supervisemap.adapter.PointMapSearchAllAdapter;
import com.example.citymanage.module.supervisemap.di.SuperviseMapSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperviseMapSearchActivity_MembersInjector
    implements MembersInjector<SuperviseMapSearchActivity> {
  private final Provider<SuperviseMapSearchPresenter> mPresenterProvider;

  private final Provider<PointMapSearchAllAdapter> mAllAdapterProvider;

  public SuperviseMapSearchActivity_MembersInjector(
      Provider<SuperviseMapSearchPresenter> mPresenterProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllAdapterProvider = mAllAdapterProvider;
  }

  public static MembersInjector<SuperviseMapSearchActivity> create(
      Provider<SuperviseMapSearchPresenter> mPresenterProvider,
      Provider<PointMapSearchAllAdapter> mAllAdapterProvider) {
    return new SuperviseMapSearchActivity_MembersInjector(mPresenterProvider, mAllAdapterProvider);
  }

  @Override
  public void injectMembers(SuperviseMapSearchActivity instance) {
    // Each call to get() asks the provider again, so whether the same presenter or adapter
    // instance comes back depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllAdapter(instance, mAllAdapterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so mAllAdapter must stay visible to
   * this package.
   */
  public static void injectMAllAdapter(SuperviseMapSearchActivity instance,
      PointMapSearchAllAdapter mAllAdapter) {
    instance.mAllAdapter = mAllAdapter;
  }
}
