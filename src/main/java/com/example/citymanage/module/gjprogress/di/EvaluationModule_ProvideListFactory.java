/*
 * Dagger factory for the EvaSectionEntity list. Each get() calls provideList again, which makes a
 * new empty list; keeping one list per activity is left to the scope. A null result throws
 * NullPointerException with the given message.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.EvaSectionEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluationModule_ProvideListFactory implements Factory<List<EvaSectionEntity>>
{
  private final EvaluationModule module;

  public EvaluationModule_ProvideListFactory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public List<EvaSectionEntity> get() {
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideListFactory create(EvaluationModule module) {
    return new EvaluationModule_ProvideListFactory(module);
  }

  /**
   * Same null-checked call for callers that hold the module directly.
   */
  public static List<EvaSectionEntity> proxyProvideList(EvaluationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
