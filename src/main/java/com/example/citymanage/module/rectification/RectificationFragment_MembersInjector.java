/*
 * Fills the two injected fields of a RectificationFragment from Dagger providers. injectMembers
 * asks each provider for a value on every call, passes the presenter to the base fragment's
 * injector and sets the adapter field directly.
 */
package com.example.citymanage.module.rectification;

import com.example.citymanage.module.rectification.adapter.RectificationAdapter;
import com.example.citymanage.module.rectification.di.RectificationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationFragment_MembersInjector implements MembersInjector<RectificationFragment> {
  private final Provider<RectificationPresenter> mPresenterProvider;

  private final Provider<RectificationAdapter> mAdapterProvider;

  public RectificationFragment_MembersInjector(Provider<RectificationPresenter> mPresenterProvider,
      Provider<RectificationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RectificationFragment> create(
      Provider<RectificationPresenter> mPresenterProvider,
      Provider<RectificationAdapter> mAdapterProvider) {
    return new RectificationFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RectificationFragment instance) {
    // The presenter is set first through the base-class injector, then the adapter; each
    // provider's get() runs once per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without building an injector; it writes the fragment's field
   * directly and does not check for null.
   */
  public static void injectMAdapter(RectificationFragment instance,
      RectificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
