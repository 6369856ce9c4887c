/*
 * Supplies a new empty entity list from the module's provideList, checked against null before it
 * is returned.
 */
package com.example.citymanage.module.supervisemap.di;

import com.example.citymanage.app.data.entity.SuperviseMapEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseMapModule_ProvideListFactory implements Factory<List<SuperviseMapEntity>> {
  /**
   * The class holds no state, so one shared instance serves every create call.
   */
  private static final SuperviseMapModule_ProvideListFactory INSTANCE = new SuperviseMapModule_ProvideListFactory();

  @Override
  public List<SuperviseMapEntity> get() {
    // Each get call yields a fresh empty ArrayList from provideList.
    return Preconditions.checkNotNull(
        SuperviseMapModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseMapModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<SuperviseMapEntity> proxyProvideList() {
    return Preconditions.checkNotNull(
        SuperviseMapModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
