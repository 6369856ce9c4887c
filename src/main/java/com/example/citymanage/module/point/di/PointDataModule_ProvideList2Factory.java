/*
 * Supplies the empty sub-item list from provideList2, guarded by the same null check.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointLiveEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PointDataModule_ProvideList2Factory implements Factory<List<PointLiveEntity.SubsBean>> {
  /**
   * Having no fields, the factory needs only one instance, and create() always returns it.
   */
  private static final PointDataModule_ProvideList2Factory INSTANCE = new PointDataModule_ProvideList2Factory();

  @Override
  public List<PointLiveEntity.SubsBean> get() {
    return Preconditions.checkNotNull(PointDataModule.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointDataModule_ProvideList2Factory create() {
    return INSTANCE;
  }

  public static List<PointLiveEntity.SubsBean> proxyProvideList2() {
    return Preconditions.checkNotNull(PointDataModule.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
