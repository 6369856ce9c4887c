/*
 * Produces the right sub-item list. provideList2 takes no inputs, so one shared INSTANCE serves
 * every caller, while each get() still returns a fresh empty ArrayList checked to be non-null.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GatherDataPreModule_ProvideList2Factory
    implements Factory<List<ReferenceEntity.SubsBean>> {
  private static final GatherDataPreModule_ProvideList2Factory INSTANCE =
      new GatherDataPreModule_ProvideList2Factory();

  @Override
  public List<ReferenceEntity.SubsBean> get() {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideList2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataPreModule_ProvideList2Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as get(), but static, for callers that hold no factory instance.
   */
  public static List<ReferenceEntity.SubsBean> proxyProvideList2() {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideList2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
