/*
 * Injects the presenter and the supervise adapter into a MessageSuperviseFragment from two
 * providers. Each provider is asked for a value only when injectMembers runs, so an unscoped
 * provider gives a new object per injection. The presenter goes through the base fragment's
 * injector, while the adapter is assigned straight to the package-private field.
 */
package com.example.citymanage.module.message.fragment;

import com.example.citymanage.module.message.adapter.MessageSuperviseFragmentAdapter;
import com.example.citymanage.module.message.di.MessageSupervisePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSuperviseFragment_MembersInjector implements MembersInjector<MessageSuperviseFragment> {
  private final Provider<MessageSupervisePresenter> mPresenterProvider;

  private final Provider<MessageSuperviseFragmentAdapter> mAdapterProvider;

  public MessageSuperviseFragment_MembersInjector(
      Provider<MessageSupervisePresenter> mPresenterProvider,
      Provider<MessageSuperviseFragmentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageSuperviseFragment> create(
      Provider<MessageSupervisePresenter> mPresenterProvider,
      Provider<MessageSuperviseFragmentAdapter> mAdapterProvider) {
    return new MessageSuperviseFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageSuperviseFragment instance) {
    // The presenter field is declared in the base fragment, so that class's injector writes it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MessageSuperviseFragment instance,
      MessageSuperviseFragmentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
