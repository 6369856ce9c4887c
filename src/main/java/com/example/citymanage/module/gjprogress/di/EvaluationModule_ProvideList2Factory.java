/*
 * Dagger factory for the AreasBean list. Each get() calls provideList2 again, which makes a new
 * empty list; keeping one list per activity is left to the scope. A null result throws
 * NullPointerException with the given message.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluationModule_ProvideList2Factory implements Factory<List<AreaGroupEntity.AreasBean>>
{
  private final EvaluationModule module;

  public EvaluationModule_ProvideList2Factory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public List<AreaGroupEntity.AreasBean> get() {
    return Preconditions.checkNotNull(
        module.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideList2Factory create(EvaluationModule module) {
    return new EvaluationModule_ProvideList2Factory(module);
  }

  /**
   * Same null-checked call for callers that hold the module directly.
   */
  public static List<AreaGroupEntity.AreasBean> proxyProvideList2(EvaluationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
