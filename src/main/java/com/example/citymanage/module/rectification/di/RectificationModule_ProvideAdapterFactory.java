/*
 * Delegates adapter creation to RectificationModule.provideAdapter, passing the list from its
 * provider. It rejects a null result, so a null adapter is caught here rather than later.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RectificationModule_ProvideAdapterFactory
    implements Factory<RectificationAdapter> {
  private final RectificationModule module;

  private final Provider<List<MultiItemEntity>> listProvider;

  public RectificationModule_ProvideAdapterFactory(
      RectificationModule module, Provider<List<MultiItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RectificationAdapter get() {
    // Looks up the list again on every call, so the list's own scoping decides whether adapters
    // share it.
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static RectificationModule_ProvideAdapterFactory create(
      RectificationModule module, Provider<List<MultiItemEntity>> listProvider) {
    return new RectificationModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Throws a NullPointerException with the given message if provideAdapter returns null.
   */
  public static RectificationAdapter proxyProvideAdapter(
      RectificationModule instance, List<MultiItemEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
