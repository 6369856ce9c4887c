/*
 * Builds PointLiveAdapter2 for injection. It takes the sub-item list from its provider and hands
 * it to PointDataModule.provideAdapter2, turning a null result into a NullPointerException with
 * the given message.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.module.point.adapter.PointLiveAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PointDataModule_ProvideAdapter2Factory implements Factory<PointLiveAdapter2> {
  private final Provider<List<PointLiveEntity.SubsBean>> listProvider;

  public PointDataModule_ProvideAdapter2Factory(
      Provider<List<PointLiveEntity.SubsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public PointLiveAdapter2 get() {
    return Preconditions.checkNotNull(PointDataModule.provideAdapter2(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointDataModule_ProvideAdapter2Factory create(
      Provider<List<PointLiveEntity.SubsBean>> listProvider) {
    return new PointDataModule_ProvideAdapter2Factory(listProvider);
  }

  /**
   * Serves callers that already have the sub-item list, bypassing the provider while still
   * applying the null check.
   */
  public static PointLiveAdapter2 proxyProvideAdapter2(List<PointLiveEntity.SubsBean> list) {
    return Preconditions.checkNotNull(PointDataModule.provideAdapter2(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
