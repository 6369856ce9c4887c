/*
 * Calls RectificationModule.provideList on each get() and rejects a null result. Each call returns
 * the new list that provideList creates.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RectificationModule_ProvideListFactory
    implements Factory<List<MultiItemEntity>> {
  private final RectificationModule module;

  public RectificationModule_ProvideListFactory(RectificationModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    // No caching happens here, so every call produces a separate list.
    return proxyProvideList(module);
  }

  public static RectificationModule_ProvideListFactory create(RectificationModule module) {
    return new RectificationModule_ProvideListFactory(module);
  }

  /**
   * Fails fast with a NullPointerException if the module method returns null.
   */
  public static List<MultiItemEntity> proxyProvideList(RectificationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
