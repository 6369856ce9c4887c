/*
 * Injects a ReceiveFragment in two steps. The presenter goes through BaseFragment_MembersInjector
 * into the field declared on the base fragment. The adapter is written straight into mAdapter.
 * Each injectMembers call asks both providers again, presenter first.
 */
package com.example.citymanage.module.notice.fragment;

import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;
import com.example.citymanage.module.notice.di.ReceivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveFragment_MembersInjector implements MembersInjector<ReceiveFragment> {
  private final Provider<ReceivePresenter> mPresenterProvider;

  private final Provider<ReceiveFragmentAdapter> mAdapterProvider;

  public ReceiveFragment_MembersInjector(Provider<ReceivePresenter> mPresenterProvider,
      Provider<ReceiveFragmentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReceiveFragment> create(
      Provider<ReceivePresenter> mPresenterProvider,
      Provider<ReceiveFragmentAdapter> mAdapterProvider) {
    return new ReceiveFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReceiveFragment instance) {
    // mPresenter is declared on the base fragment, so the base class's injector sets it and this
    // class does not.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ReceiveFragment instance,
      ReceiveFragmentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
