/*
 * Supplies the left-hand adapter for Dagger by passing the list from its provider into
 * GatherDataModule.provideLeftAdapter. That method is static, so no module instance is needed. A
 * null adapter is rejected with a NullPointerException in both the get() path and the static proxy
 * path.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GatherDataModule_ProvideLeftAdapterFactory
    implements Factory<GatherDataLeftAdapter> {
  private final Provider<List<ReferenceEntity>> listProvider;

  public GatherDataModule_ProvideLeftAdapterFactory(
      Provider<List<ReferenceEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public GatherDataLeftAdapter get() {
    // Which list the adapter wraps depends on the provider; a scoped provider hands every adapter
    // the same list.
    return Preconditions.checkNotNull(
        GatherDataModule.provideLeftAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataModule_ProvideLeftAdapterFactory create(
      Provider<List<ReferenceEntity>> listProvider) {
    return new GatherDataModule_ProvideLeftAdapterFactory(listProvider);
  }

  public static GatherDataLeftAdapter proxyProvideLeftAdapter(List<ReferenceEntity> list) {
    return Preconditions.checkNotNull(
        GatherDataModule.provideLeftAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
