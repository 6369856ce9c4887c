/*
 * Dagger members injector for SuperviseReplyActivity. It keeps a presenter provider and, in
 * injectMembers, takes a presenter from it and stores it in the activity's mPresenter through the
 * base activity's injector.
 */
package com.example.citymanage.module.supervise;

import com.example.citymanage.module.supervise.di.SuperviseReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperviseReplyActivity_MembersInjector implements MembersInjector<SuperviseReplyActivity> {
  private final Provider<SuperviseReplyPresenter> mPresenterProvider;

  public SuperviseReplyActivity_MembersInjector(Provider<SuperviseReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperviseReplyActivity> create(
      Provider<SuperviseReplyPresenter> mPresenterProvider) {
    return new SuperviseReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperviseReplyActivity instance) {
    // Calls get() once per injection; whether that returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
