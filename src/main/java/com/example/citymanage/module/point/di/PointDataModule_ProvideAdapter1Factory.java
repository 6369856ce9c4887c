/*
 * Builds PointLiveAdapter1 for injection. It takes the item list from its provider and passes it
 * to PointDataModule.provideAdapter1, rejecting a null result with a NullPointerException that
 * carries the given message.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.module.point.adapter.PointLiveAdapter1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PointDataModule_ProvideAdapter1Factory implements Factory<PointLiveAdapter1> {
  private final Provider<List<PointLiveEntity>> listProvider;

  public PointDataModule_ProvideAdapter1Factory(Provider<List<PointLiveEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public PointLiveAdapter1 get() {
    return Preconditions.checkNotNull(PointDataModule.provideAdapter1(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointDataModule_ProvideAdapter1Factory create(
      Provider<List<PointLiveEntity>> listProvider) {
    return new PointDataModule_ProvideAdapter1Factory(listProvider);
  }

  /**
   * Serves callers that already hold the list, skipping the provider but keeping the same null
   * check.
   */
  public static PointLiveAdapter1 proxyProvideAdapter1(List<PointLiveEntity> list) {
    return Preconditions.checkNotNull(PointDataModule.provideAdapter1(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
