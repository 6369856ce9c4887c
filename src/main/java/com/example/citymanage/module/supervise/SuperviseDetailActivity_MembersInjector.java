/*
 * Dagger members injector for SuperviseDetailActivity. It holds providers for the presenter and
 * the receiver adapter, and injectMembers sets the presenter through the base activity's injector
 * and then sets the adapter field directly.
 */
package com.example.citymanage.module.supervise;

import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.example.citymanage.module.supervise.di.SuperviseDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SuperviseDetailActivity_MembersInjector implements MembersInjector<SuperviseDetailActivity> {
  private final Provider<SuperviseDetailPresenter> mPresenterProvider;

  private final Provider<SuperviseReceiverAdapter> mAdapterProvider;

  public SuperviseDetailActivity_MembersInjector(
      Provider<SuperviseDetailPresenter> mPresenterProvider,
      Provider<SuperviseReceiverAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SuperviseDetailActivity> create(
      Provider<SuperviseDetailPresenter> mPresenterProvider,
      Provider<SuperviseReceiverAdapter> mAdapterProvider) {
    return new SuperviseDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SuperviseDetailActivity instance) {
    // Each injection pulls a value from its provider. The presenter goes through the base class
    // injector because mPresenter is declared there.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.example.citymanage.module.supervise.SuperviseDetailActivity.mAdapter")
  public static void injectMAdapter(SuperviseDetailActivity instance,
      SuperviseReceiverAdapter mAdapter) {
    // The direct assignment requires mAdapter to stay non-private and in this package.
    instance.mAdapter = mAdapter;
  }
}
