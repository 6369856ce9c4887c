/*
 * Supplies the right-hand adapter for Dagger by passing the sub-item list from its provider into
 * the static GatherDataModule.provideRightAdapter. Both get() and the static proxy reject a null
 * adapter with a NullPointerException. Neither one keeps the adapter, so any reuse comes from
 * whatever wraps this factory.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.GatherDataRightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GatherDataModule_ProvideRightAdapterFactory
    implements Factory<GatherDataRightAdapter> {
  private final Provider<List<ReferenceEntity.SubsBean>> listProvider;

  public GatherDataModule_ProvideRightAdapterFactory(
      Provider<List<ReferenceEntity.SubsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public GatherDataRightAdapter get() {
    // Asks the list provider on every call, so the adapter receives whichever list instance that
    // provider currently hands out.
    return Preconditions.checkNotNull(
        GatherDataModule.provideRightAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataModule_ProvideRightAdapterFactory create(
      Provider<List<ReferenceEntity.SubsBean>> listProvider) {
    return new GatherDataModule_ProvideRightAdapterFactory(listProvider);
  }

  public static GatherDataRightAdapter proxyProvideRightAdapter(List<ReferenceEntity.SubsBean> list) {
    return Preconditions.checkNotNull(
        GatherDataModule.provideRightAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
