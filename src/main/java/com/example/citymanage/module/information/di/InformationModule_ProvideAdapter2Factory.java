/*
 * Wraps InformationModule.provideAdapter2 as a Factory. get() fetches the list from listProvider
 * and passes it to the module. A null adapter from the module raises a NullPointerException with
 * the stated message, in get() and in proxyProvideAdapter2 alike. Which list the adapter holds
 * depends on the provider supplied at construction.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.module.information.adapter.Information2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InformationModule_ProvideAdapter2Factory implements Factory<Information2Adapter> {
  private final InformationModule module;

  private final Provider<List<InformationEntity>> listProvider;

  public InformationModule_ProvideAdapter2Factory(InformationModule module,
      Provider<List<InformationEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Information2Adapter get() {
    // The module builds a new adapter on every call, so sharing one instance needs caching outside
    // this class.
    return Preconditions.checkNotNull(
        module.provideAdapter2(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideAdapter2Factory create(InformationModule module,
      Provider<List<InformationEntity>> listProvider) {
    return new InformationModule_ProvideAdapter2Factory(module, listProvider);
  }

  /**
   * Static route for callers already holding a module and a list, skipping the provider.
   */
  public static Information2Adapter proxyProvideAdapter2(InformationModule instance,
      List<InformationEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter2(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
