/*
 * Supplies the empty PointLiveEntity list from provideList1, with a null check on the result.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PointDataModule_ProvideList1Factory implements Factory<List<PointLiveEntity>> {
  /**
   * The factory holds no state, so create() hands every caller this single shared instance.
   */
  private static final PointDataModule_ProvideList1Factory INSTANCE = new PointDataModule_ProvideList1Factory();

  @Override
  public List<PointLiveEntity> get() {
    return Preconditions.checkNotNull(PointDataModule.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointDataModule_ProvideList1Factory create() {
    return INSTANCE;
  }

  public static List<PointLiveEntity> proxyProvideList1() {
    return Preconditions.checkNotNull(PointDataModule.provideList1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
