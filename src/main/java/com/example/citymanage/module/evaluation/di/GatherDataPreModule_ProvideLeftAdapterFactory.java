/*
 * Each get() takes the current list from listProvider and builds the left adapter on it through
 * GatherDataPreModule.provideLeftAdapter. It throws if that method returns null.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GatherDataPreModule_ProvideLeftAdapterFactory
    implements Factory<GatherDataLeftAdapter> {
  /**
   * Source of the item list the adapter shows, read once per get() call.
   */
  private final Provider<List<ReferenceEntity>> listProvider;

  public GatherDataPreModule_ProvideLeftAdapterFactory(
      Provider<List<ReferenceEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public GatherDataLeftAdapter get() {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideLeftAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataPreModule_ProvideLeftAdapterFactory create(
      Provider<List<ReferenceEntity>> listProvider) {
    return new GatherDataPreModule_ProvideLeftAdapterFactory(listProvider);
  }

  /**
   * Calls the module method directly with a list the caller supplies, skipping the provider, under
   * the same non-null check as get().
   */
  public static GatherDataLeftAdapter proxyProvideLeftAdapter(
      List<ReferenceEntity> list) {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideLeftAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
