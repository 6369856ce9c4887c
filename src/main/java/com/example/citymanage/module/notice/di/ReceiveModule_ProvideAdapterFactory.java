/*
 * Wraps ReceiveModule.provideAdapter for Dagger. get fetches the list from its provider and passes
 * it to the module. A null return is rejected with an exception rather than passed on to
 * injection.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.module.notice.adapter.ReceiveFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ReceiveModule_ProvideAdapterFactory implements Factory<ReceiveFragmentAdapter> {
  private final ReceiveModule module;

  private final Provider<List<NoticeEntity.NoticesBean>> listProvider;

  public ReceiveModule_ProvideAdapterFactory(
      ReceiveModule module,
      Provider<List<NoticeEntity.NoticesBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Calls provideAdapter on every get, so each call builds a new adapter; a single shared adapter
   * depends on the component caching this factory under its scope.
   */
  @Override
  public ReceiveFragmentAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiveModule_ProvideAdapterFactory create(ReceiveModule module,
      Provider<List<NoticeEntity.NoticesBean>> listProvider) {
    return new ReceiveModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Same as get but with a list the caller passes in, which bypasses the list provider.
   */
  public static ReceiveFragmentAdapter proxyProvideAdapter(ReceiveModule instance,
      List<NoticeEntity.NoticesBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
