/*
 * Turns InformationModule.provideList into a Factory. Each get() calls the module again, which
 * returns a new empty ArrayList. A single list shared by the adapters and the presenter therefore
 * needs a caching wrapper around this factory. A null from the module is rejected with a
 * NullPointerException.
 */
package com.example.citymanage.module.information.di;

import com.example.citymanage.app.data.entity.InformationEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class InformationModule_ProvideListFactory implements Factory<List<InformationEntity>> {
  private final InformationModule module;

  public InformationModule_ProvideListFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public List<InformationEntity> get() {
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideListFactory create(InformationModule module) {
    return new InformationModule_ProvideListFactory(module);
  }

  /**
   * Static route that calls the module directly with the same null check.
   */
  public static List<InformationEntity> proxyProvideList(InformationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
