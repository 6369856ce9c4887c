/*
 * Dagger factory that delegates to EvaluationContentModule.provideList and rejects a null result.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluationContentModule_ProvideListFactory implements Factory<List<MultiItemEntity>> {
  private final EvaluationContentModule module;

  public EvaluationContentModule_ProvideListFactory(EvaluationContentModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    // Each call invokes provideList again, which returns a new ArrayList, so any sharing of one
    // list comes from scoping applied outside this class.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationContentModule_ProvideListFactory create(
      EvaluationContentModule module) {
    return new EvaluationContentModule_ProvideListFactory(module);
  }

  /**
   * Static variant with the same null check, for callers that already hold the module.
   */
  public static List<MultiItemEntity> proxyProvideList(EvaluationContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
