/*
 * Fills in a StandardDetailActivity's injected fields after the activity exists. It holds one
 * provider per dependency, and injectMembers asks each provider for a value and writes it into the
 * instance. The presenter is set through the shared base-activity injector, while the two list
 * adapters are set by the static helpers here, which can also be called to set one field alone.
 * Whether a value is shared or new depends on the provider passed in, not on this class.
 */
package com.example.citymanage.module.standard;

import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;
import com.example.citymanage.module.standard.di.StandardDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardDetailActivity_MembersInjector implements MembersInjector<StandardDetailActivity> {
  private final Provider<StandardDetailPresenter> mPresenterProvider;

  private final Provider<StandardDetailAdapter1> mAdapter1Provider;

  private final Provider<StandardDetailAdapter2> mAdapter2Provider;

  public StandardDetailActivity_MembersInjector(
      Provider<StandardDetailPresenter> mPresenterProvider,
      Provider<StandardDetailAdapter1> mAdapter1Provider,
      Provider<StandardDetailAdapter2> mAdapter2Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
  }

  public static MembersInjector<StandardDetailActivity> create(
      Provider<StandardDetailPresenter> mPresenterProvider,
      Provider<StandardDetailAdapter1> mAdapter1Provider,
      Provider<StandardDetailAdapter2> mAdapter2Provider) {
    return new StandardDetailActivity_MembersInjector(mPresenterProvider, mAdapter1Provider, mAdapter2Provider);
  }

  @Override
  public void injectMembers(StandardDetailActivity instance) {
    // The presenter is set before the adapters, and each get() runs at this point, so if one
    // provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
  }

  public static void injectMAdapter1(StandardDetailActivity instance,
      StandardDetailAdapter1 mAdapter1) {
    // The helper writes the activity field directly, so that field must stay visible to this
    // package and must not become private.
    instance.mAdapter1 = mAdapter1;
  }

  public static void injectMAdapter2(StandardDetailActivity instance,
      StandardDetailAdapter2 mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }
}
