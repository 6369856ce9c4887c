/*
 * Supplies SignListActivity's presenter. On each injectMembers call, the stored Provider is asked
 * for a SignListPresenter, and the result is set into the activity's mPresenter field through
 * BaseActivity_MembersInjector. The static create method builds the same injector as the
 * constructor.
 */
package com.example.citymanage.module.notice;

import com.example.citymanage.module.notice.di.SignListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignListActivity_MembersInjector implements MembersInjector<SignListActivity> {
  private final Provider<SignListPresenter> mPresenterProvider;

  public SignListActivity_MembersInjector(Provider<SignListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignListActivity> create(
      Provider<SignListPresenter> mPresenterProvider) {
    return new SignListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
