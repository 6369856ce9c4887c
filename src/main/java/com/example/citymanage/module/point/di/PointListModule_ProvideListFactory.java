/*
 * Supplies the section list from PointListModule.provideList to the dependency graph and throws a
 * NullPointerException with the shown message if the module returns null. create wraps the module,
 * and proxyProvideList calls the module directly without a Provider.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointEntitySection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PointListModule_ProvideListFactory implements Factory<List<PointEntitySection>> {
  private final PointListModule module;

  public PointListModule_ProvideListFactory(PointListModule module) {
    this.module = module;
  }

  @Override
  public List<PointEntitySection> get() {
    // Each call reaches the module anew, so any sharing of a single list relies on the provider
    // that wraps this factory.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointListModule_ProvideListFactory create(PointListModule module) {
    return new PointListModule_ProvideListFactory(module);
  }

  public static List<PointEntitySection> proxyProvideList(PointListModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
