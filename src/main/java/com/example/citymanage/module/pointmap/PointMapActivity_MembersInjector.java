/*
 * Dagger member injector for PointMapActivity. It keeps a presenter provider, and on each
 * injectMembers call it asks the provider for a presenter and sets it on the activity through the
 * base activity's presenter injector.
 */
package com.example.citymanage.module.pointmap;

import com.example.citymanage.module.pointmap.di.PointMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PointMapActivity_MembersInjector implements MembersInjector<PointMapActivity> {

  private final Provider<PointMapPresenter> mPresenterProvider;

  public PointMapActivity_MembersInjector(Provider<PointMapPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointMapActivity> create(
      Provider<PointMapPresenter> mPresenterProvider) {
    return new PointMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
