/*
 * Stateless Dagger factory for the module's entity list: create() always returns the single static
 * INSTANCE, and each get() calls provideListAll, which builds a new empty ArrayList, behind a null
 * check.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseMapSearchModule_ProvideListAllFactory implements Factory<List<SuperviseMapEntity>> {
  private static final SuperviseMapSearchModule_ProvideListAllFactory INSTANCE = new SuperviseMapSearchModule_ProvideListAllFactory();

  @Override
  public List<SuperviseMapEntity> get() {
    return Preconditions.checkNotNull(
        SuperviseMapSearchModule.provideListAll(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseMapSearchModule_ProvideListAllFactory create() {
    return INSTANCE;
  }

  /**
   * Same result as get() but callable without a factory instance.
   */
  public static List<SuperviseMapEntity> proxyProvideListAll() {
    return Preconditions.checkNotNull(
        SuperviseMapSearchModule.provideListAll(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
