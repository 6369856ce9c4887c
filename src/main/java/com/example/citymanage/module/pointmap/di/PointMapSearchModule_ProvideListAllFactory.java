/*
 * Factory for the module's result list binding. It has no dependencies, so one shared instance
 * serves every create() call. Each get() still calls provideListAll, which returns a new
 * ArrayList; a single list per activity comes only from the component's scope.
 */
package com.example.citymanage.module.pointmap.di;

import com.example.citymanage.app.data.entity.PointMapEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PointMapSearchModule_ProvideListAllFactory implements Factory<List<PointMapEntity>> {
  /**
   * Holds no state, so one shared instance is enough.
   */
  private static final PointMapSearchModule_ProvideListAllFactory INSTANCE = new PointMapSearchModule_ProvideListAllFactory();

  @Override
  public List<PointMapEntity> get() {
    // Throws a NullPointerException with this message if the provider method returns null.
    return Preconditions.checkNotNull(
        PointMapSearchModule.provideListAll(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointMapSearchModule_ProvideListAllFactory create() {
    return INSTANCE;
  }

  /**
   * Returns a new list directly, without going through a component scope.
   */
  public static List<PointMapEntity> proxyProvideListAll() {
    return Preconditions.checkNotNull(
        PointMapSearchModule.provideListAll(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
