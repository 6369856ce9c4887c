package com.example.citymanage.module.pricesystem.di;

import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Wraps EvaluationModule.provideList. Any caching of the result happens through the activity
 * scope, not in this factory.
 */
public final class EvaluationModule_ProvideListFactory
    implements Factory<List<PriceTaskSectionEntity>> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideListFactory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public List<PriceTaskSectionEntity> get() {
    // Each get() calls provideList and so returns a fresh empty list, unless the scope caches it.
    return Preconditions.checkNotNull(
        module.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideListFactory create(EvaluationModule module) {
    return new EvaluationModule_ProvideListFactory(module);
  }

  /**
   * This builds a list from the module with no provider. A null result throws.
   */
  public static List<PriceTaskSectionEntity> proxyProvideList(EvaluationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
