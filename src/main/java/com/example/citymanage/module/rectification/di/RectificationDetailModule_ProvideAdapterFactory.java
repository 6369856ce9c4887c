/*
 * Turns the module's provideAdapter into a Factory. On each get it takes the list from its
 * provider, calls the module, and throws NullPointerException if the module returned null. The
 * static proxy does the same with a list already in hand, so an adapter can be built without this
 * factory object.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.module.rectification.adapter.RectificationDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RectificationDetailModule_ProvideAdapterFactory implements Factory<RectificationDetailAdapter> {
  private final RectificationDetailModule module;

  private final Provider<List<RectificationDetailEntity>> listProvider;

  public RectificationDetailModule_ProvideAdapterFactory(RectificationDetailModule module,
      Provider<List<RectificationDetailEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RectificationDetailAdapter get() {
    // The list provider is called on every get, so whether rows are shared depends on how that
    // provider is scoped.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RectificationDetailModule_ProvideAdapterFactory create(
      RectificationDetailModule module,
      Provider<List<RectificationDetailEntity>> listProvider) {
    return new RectificationDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Same null check as get, but it uses the caller's module instance and list.
   */
  public static RectificationDetailAdapter proxyProvideAdapter(RectificationDetailModule instance,
      List<RectificationDetailEntity> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
