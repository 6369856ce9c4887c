/*
 * Supplies the activity's presenter during injection. injectMembers takes one instance from the
 * provider and sets it through the base activity's injector, so mPresenter is filled when the
 * component's inject call runs in setupActivityComponent.
 */
package com.example.citymanage.module.supervise;

import com.example.citymanage.module.supervise.di.SuperviseRevokePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperviseRevokeActivity_MembersInjector implements MembersInjector<SuperviseRevokeActivity> {
  private final Provider<SuperviseRevokePresenter> mPresenterProvider;

  public SuperviseRevokeActivity_MembersInjector(
      Provider<SuperviseRevokePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperviseRevokeActivity> create(
      Provider<SuperviseRevokePresenter> mPresenterProvider) {
    return new SuperviseRevokeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperviseRevokeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
