/*
 * Injects a NoticeFragment in two steps. The presenter goes through BaseFragment_MembersInjector
 * into the field declared on the base fragment. The adapter is written straight into mAdapter.
 * Each injectMembers call asks both providers again, presenter first.
 */
package com.example.citymanage.module.notice.fragment;

import com.example.citymanage.module.notice.adapter.NoticeFragmentAdapter;
import com.example.citymanage.module.notice.di.NoticePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> mPresenterProvider;

  private final Provider<NoticeFragmentAdapter> mAdapterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> mPresenterProvider,
      Provider<NoticeFragmentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> mPresenterProvider,
      Provider<NoticeFragmentAdapter> mAdapterProvider) {
    return new NoticeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // mPresenter is declared on the base fragment, so the base class's injector sets it and this
    // class does not.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(NoticeFragment instance, NoticeFragmentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
