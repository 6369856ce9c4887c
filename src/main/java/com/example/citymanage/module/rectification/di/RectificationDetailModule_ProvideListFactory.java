/*
 * Wraps the module's provideList as a Factory that returns whatever list the module makes and
 * throws NullPointerException with the given message if that list is null.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.RectificationDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RectificationDetailModule_ProvideListFactory implements Factory<List<RectificationDetailEntity>> {
  private final RectificationDetailModule module;

  public RectificationDetailModule_ProvideListFactory(RectificationDetailModule module) {
    this.module = module;
  }

  @Override
  public List<RectificationDetailEntity> get() {
    // provideList makes a new ArrayList on each call, so each get here yields a separate empty
    // list; one shared list needs a caching provider around this factory.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RectificationDetailModule_ProvideListFactory create(
      RectificationDetailModule module) {
    return new RectificationDetailModule_ProvideListFactory(module);
  }

  public static List<RectificationDetailEntity> proxyProvideList(
      RectificationDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
