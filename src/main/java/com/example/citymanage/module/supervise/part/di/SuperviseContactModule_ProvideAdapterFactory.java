/*
 * Produces the ContactSuperviseAdapter by taking the row list from its provider and passing it to
 * the module's provideAdapter. get and the static proxyProvideAdapter both reject a null result
 * with a NullPointerException carrying the fixed message. The proxy takes the module and the list
 * directly instead of going through providers.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SuperviseContactModule_ProvideAdapterFactory implements Factory<ContactSuperviseAdapter> {
  private final SuperviseContactModule module;

  private final Provider<List<MultiItemEntity>> listProvider;

  public SuperviseContactModule_ProvideAdapterFactory(SuperviseContactModule module,
      Provider<List<MultiItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ContactSuperviseAdapter get() {
    // The list is taken from listProvider on every call, so that provider's scoping decides
    // whether adapters share one list.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseContactModule_ProvideAdapterFactory create(SuperviseContactModule module,
      Provider<List<MultiItemEntity>> listProvider) {
    return new SuperviseContactModule_ProvideAdapterFactory(module, listProvider);
  }

  public static ContactSuperviseAdapter proxyProvideAdapter(SuperviseContactModule instance,
      List<MultiItemEntity> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
