/*
 * Dagger factory for the GroupBean list. Each get() calls provideList3 again, which returns a new
 * empty list; keeping one list per activity is left to the scope. A null result throws
 * NullPointerException with the given message.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluationModule_ProvideList3Factory implements Factory<List<AreaGroupEntity.GroupInfoBean.GroupBean>>
{
  private final EvaluationModule module;

  public EvaluationModule_ProvideList3Factory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public List<AreaGroupEntity.GroupInfoBean.GroupBean> get() {
    return Preconditions.checkNotNull(
        module.provideList3(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideList3Factory create(EvaluationModule module) {
    return new EvaluationModule_ProvideList3Factory(module);
  }

  /**
   * Same null-checked call for callers holding the module directly, with no provider involved.
   */
  public static List<AreaGroupEntity.GroupInfoBean.GroupBean> proxyProvideList3(
      EvaluationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList3(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
