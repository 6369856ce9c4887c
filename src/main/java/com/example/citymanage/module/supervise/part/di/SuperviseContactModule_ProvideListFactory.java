/*
 * Returns the module's empty MultiItemEntity list on each get call and fails with the fixed
 * message if the module returns null. create builds the factory around a module. proxyProvideList
 * calls the given module directly, without a factory.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseContactModule_ProvideListFactory implements Factory<List<MultiItemEntity>> {
  private final SuperviseContactModule module;

  public SuperviseContactModule_ProvideListFactory(SuperviseContactModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseContactModule_ProvideListFactory create(SuperviseContactModule module) {
    return new SuperviseContactModule_ProvideListFactory(module);
  }

  public static List<MultiItemEntity> proxyProvideList(SuperviseContactModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
