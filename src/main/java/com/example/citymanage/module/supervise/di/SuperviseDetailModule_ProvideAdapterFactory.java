/*
 * Wraps SuperviseDetailModule.provideAdapter as a factory. get() pulls the receiver list from its
 * provider, passes it to the module, and throws a NullPointerException with the message shown if
 * the module returns null. The static proxy method makes the same call with a list supplied
 * directly, for callers that already hold one.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseDetailModule_ProvideAdapterFactory
    implements Factory<SuperviseReceiverAdapter> {
  private final SuperviseDetailModule module;

  private final Provider<List<SuperviseDetailEntity.ReceiversBean>> listProvider;

  public SuperviseDetailModule_ProvideAdapterFactory(
      SuperviseDetailModule module,
      Provider<List<SuperviseDetailEntity.ReceiversBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseReceiverAdapter get() {
    // listProvider is asked again on every call, so whether successive adapters share one list
    // depends entirely on that provider.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseDetailModule_ProvideAdapterFactory create(
      SuperviseDetailModule module,
      Provider<List<SuperviseDetailEntity.ReceiversBean>> listProvider) {
    return new SuperviseDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  public static SuperviseReceiverAdapter proxyProvideAdapter(
      SuperviseDetailModule instance, List<SuperviseDetailEntity.ReceiversBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
