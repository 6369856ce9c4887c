/*
 * Supplies a new empty list of reference sub items through the static provideList2 method. The
 * same null check runs in get() and in the static proxy.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GatherDataModule_ProvideList2Factory
    implements Factory<List<ReferenceEntity.SubsBean>> {
  /**
   * The factory holds no state, so create() hands back this single instance while every get()
   * still builds a separate list.
   */
  private static final GatherDataModule_ProvideList2Factory INSTANCE =
      new GatherDataModule_ProvideList2Factory();

  @Override
  public List<ReferenceEntity.SubsBean> get() {
    return Preconditions.checkNotNull(
        GatherDataModule.provideList2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataModule_ProvideList2Factory create() {
    return INSTANCE;
  }

  public static List<ReferenceEntity.SubsBean> proxyProvideList2() {
    return Preconditions.checkNotNull(
        GatherDataModule.provideList2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
