/*
 * Wraps InformationModule.provideAdapter3 as a Factory. get() takes the list from listProvider and
 * hands it to the module. Both get() and proxyProvideAdapter3 turn a null result into a
 * NullPointerException with the stated message. The constructor's provider decides which list
 * instance ends up in the adapter.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.module.information.adapter.Information3Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InformationModule_ProvideAdapter3Factory implements Factory<Information3Adapter> {
  private final InformationModule module;

  private final Provider<List<InformationEntity>> listProvider;

  public InformationModule_ProvideAdapter3Factory(InformationModule module,
      Provider<List<InformationEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Information3Adapter get() {
    // A new adapter is created on each call, so one shared instance relies on a caching wrapper.
    return Preconditions.checkNotNull(
        module.provideAdapter3(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideAdapter3Factory create(InformationModule module,
      Provider<List<InformationEntity>> listProvider) {
    return new InformationModule_ProvideAdapter3Factory(module, listProvider);
  }

  /**
   * Static route for callers already holding a module and a list, skipping the provider.
   */
  public static Information3Adapter proxyProvideAdapter3(InformationModule instance,
      List<InformationEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter3(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
