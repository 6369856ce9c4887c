/*
 * Fills an activity's injected fields from two providers. The presenter is set through the base
 * activity's injector, and the adapter is assigned directly to mAdapter. create is the static
 * entry point, and injectMembers performs both assignments, presenter first.
 */
package com.example.citymanage.module.supervise.part;

import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;
import com.example.citymanage.module.supervise.part.di.SuperviseContactPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperviseContactActivity_MembersInjector implements MembersInjector<SuperviseContactActivity> {
  private final Provider<SuperviseContactPresenter> mPresenterProvider;

  private final Provider<ContactSuperviseAdapter> mAdapterProvider;

  public SuperviseContactActivity_MembersInjector(
      Provider<SuperviseContactPresenter> mPresenterProvider,
      Provider<ContactSuperviseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SuperviseContactActivity> create(
      Provider<SuperviseContactPresenter> mPresenterProvider,
      Provider<ContactSuperviseAdapter> mAdapterProvider) {
    return new SuperviseContactActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SuperviseContactActivity instance) {
    // Each call takes a fresh get() from both providers, so whether instances are shared depends
    // on how those providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SuperviseContactActivity instance,
      ContactSuperviseAdapter mAdapter) {
    // Writes the package-visible field directly, which works only because this class sits in the
    // activity's package.
    instance.mAdapter = mAdapter;
  }
}
