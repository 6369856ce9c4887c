/*
 * Supplies a new empty list of reference entities for Dagger through the static provideList1
 * method. It fails fast with a NullPointerException if that method returns null.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.ReferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GatherDataModule_ProvideList1Factory
    implements Factory<List<ReferenceEntity>> {
  /**
   * One shared factory is enough because it holds no state, yet each get() still returns a new
   * list.
   */
  private static final GatherDataModule_ProvideList1Factory INSTANCE =
      new GatherDataModule_ProvideList1Factory();

  @Override
  public List<ReferenceEntity> get() {
    return Preconditions.checkNotNull(
        GatherDataModule.provideList1(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataModule_ProvideList1Factory create() {
    return INSTANCE;
  }

  public static List<ReferenceEntity> proxyProvideList1() {
    return Preconditions.checkNotNull(
        GatherDataModule.provideList1(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
