/*
 * Wraps InformationModule.provideAdapter1 as a Factory. get() pulls the current list from
 * listProvider and passes it to the module. Both get() and proxyProvideAdapter1 reject a null
 * result with a NullPointerException carrying the stated message. Whether the list is shared
 * depends on the provider given to the constructor.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.module.information.adapter.Information1Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InformationModule_ProvideAdapter1Factory implements Factory<Information1Adapter> {
  private final InformationModule module;

  private final Provider<List<InformationEntity>> listProvider;

  public InformationModule_ProvideAdapter1Factory(InformationModule module,
      Provider<List<InformationEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Information1Adapter get() {
    // A new adapter is built on every call, so any reuse must come from a caching wrapper around
    // this factory.
    return Preconditions.checkNotNull(
        module.provideAdapter1(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideAdapter1Factory create(InformationModule module,
      Provider<List<InformationEntity>> listProvider) {
    return new InformationModule_ProvideAdapter1Factory(module, listProvider);
  }

  /**
   * Static route for callers that already hold a module and a list, skipping the provider.
   */
  public static Information1Adapter proxyProvideAdapter1(InformationModule instance,
      List<InformationEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter1(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
