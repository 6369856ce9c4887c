/*
 * Injects the presenter and the list adapter into a MessageNoticeFragment from two providers.
 * injectMembers asks each provider for a value at call time, so an unscoped provider gives a new
 * object on every injection. The presenter is set through the base fragment's injector, and the
 * adapter is written directly into the package-private field.
 */
package com.example.citymanage.module.message.fragment;

import com.example.citymanage.module.message.adapter.MessageFragmentAdapter;
import com.example.citymanage.module.message.di.MessageNoticePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageNoticeFragment_MembersInjector implements MembersInjector<MessageNoticeFragment> {
  private final Provider<MessageNoticePresenter> mPresenterProvider;

  private final Provider<MessageFragmentAdapter> mAdapterProvider;

  public MessageNoticeFragment_MembersInjector(
      Provider<MessageNoticePresenter> mPresenterProvider,
      Provider<MessageFragmentAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageNoticeFragment> create(
      Provider<MessageNoticePresenter> mPresenterProvider,
      Provider<MessageFragmentAdapter> mAdapterProvider) {
    return new MessageNoticeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageNoticeFragment instance) {
    // The presenter field belongs to the base fragment, so that class's injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MessageNoticeFragment instance, MessageFragmentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
