/*
 * Supplies the point-type section list from PointTypeModule.provideList and throws a
 * NullPointerException with the shown message on a null result. create stores the module, and
 * proxyProvideList calls it without a Provider.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.PointTypeSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PointTypeModule_ProvideListFactory implements Factory<List<PointTypeSection>> {
  private final PointTypeModule module;

  public PointTypeModule_ProvideListFactory(PointTypeModule module) {
    this.module = module;
  }

  @Override
  public List<PointTypeSection> get() {
    // provideList builds a new ArrayList, so each unscoped call here returns a separate empty
    // list.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointTypeModule_ProvideListFactory create(PointTypeModule module) {
    return new PointTypeModule_ProvideListFactory(module);
  }

  public static List<PointTypeSection> proxyProvideList(PointTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
