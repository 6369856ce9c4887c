/*
 * Produces the left item list. provideList1 takes no inputs, so one shared INSTANCE serves every
 * caller, while each get() still returns a fresh empty ArrayList checked to be non-null.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GatherDataPreModule_ProvideList1Factory
    implements Factory<List<ReferenceEntity>> {
  private static final GatherDataPreModule_ProvideList1Factory INSTANCE =
      new GatherDataPreModule_ProvideList1Factory();

  @Override
  public List<ReferenceEntity> get() {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideList1(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataPreModule_ProvideList1Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as get(), but static, for callers that hold no factory instance.
   */
  public static List<ReferenceEntity> proxyProvideList1() {
    return Preconditions.checkNotNull(
        GatherDataPreModule.provideList1(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
