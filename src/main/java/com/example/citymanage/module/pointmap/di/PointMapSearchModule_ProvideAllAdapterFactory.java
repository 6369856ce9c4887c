/*
 * Factory for the module's adapter binding. Each call takes a list from the list provider and
 * passes it to provideAllAdapter. A null result is rejected with a NullPointerException carrying
 * the message shown.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.module.pointmap.adapter.PointMapSearchAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PointMapSearchModule_ProvideAllAdapterFactory implements Factory<PointMapSearchAllAdapter> {
  /**
   * Within the component this is the scoped list provider, so repeated calls give the same list.
   */
  private final Provider<List<PointMapEntity>> listProvider;

  public PointMapSearchModule_ProvideAllAdapterFactory(Provider<List<PointMapEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public PointMapSearchAllAdapter get() {
    // The method is not marked @Nullable, so a null return throws here instead of being injected.
    return Preconditions.checkNotNull(
        PointMapSearchModule.provideAllAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; caching is left to the component's scoping.
   */
  public static PointMapSearchModule_ProvideAllAdapterFactory create(
      Provider<List<PointMapEntity>> listProvider) {
    return new PointMapSearchModule_ProvideAllAdapterFactory(listProvider);
  }

  /**
   * Builds an adapter straight from a given list, skipping the provider, but with the same null
   * check.
   */
  public static PointMapSearchAllAdapter proxyProvideAllAdapter(List<PointMapEntity> list) {
    return Preconditions.checkNotNull(
        PointMapSearchModule.provideAllAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
