/*
 * Exposes SuperviseDetailModule.provideList as a factory. Both get() and the static proxy call the
 * module and throw a NullPointerException if it returns null.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SuperviseDetailModule_ProvideListFactory
    implements Factory<List<SuperviseDetailEntity.ReceiversBean>> {
  private final SuperviseDetailModule module;

  public SuperviseDetailModule_ProvideListFactory(SuperviseDetailModule module) {
    this.module = module;
  }

  @Override
  public List<SuperviseDetailEntity.ReceiversBean> get() {
    // Each call yields a fresh empty ArrayList from the module. A single shared list exists only
    // if the component caches this factory.
    return Preconditions.checkNotNull(
        module.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseDetailModule_ProvideListFactory create(SuperviseDetailModule module) {
    return new SuperviseDetailModule_ProvideListFactory(module);
  }

  public static List<SuperviseDetailEntity.ReceiversBean> proxyProvideList(
      SuperviseDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
