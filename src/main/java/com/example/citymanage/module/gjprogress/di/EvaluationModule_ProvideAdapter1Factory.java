/*
 * Dagger factory for the area adapter. get() asks the list provider for the AreasBean list and
 * passes it to EvaluationModule.provideAdapter1. The result goes through
 * Preconditions.checkNotNull, so a null adapter fails at once with a NullPointerException carrying
 * the given message instead of being injected.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluationModule_ProvideAdapter1Factory implements Factory<GJAreaAdapter> {
  private final EvaluationModule module;

  private final Provider<List<AreaGroupEntity.AreasBean>> listProvider;

  public EvaluationModule_ProvideAdapter1Factory(EvaluationModule module,
      Provider<List<AreaGroupEntity.AreasBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GJAreaAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter1(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideAdapter1Factory create(EvaluationModule module,
      Provider<List<AreaGroupEntity.AreasBean>> listProvider) {
    return new EvaluationModule_ProvideAdapter1Factory(module, listProvider);
  }

  /**
   * Static path for callers that already hold the module and the list; it runs the same null check
   * without any provider.
   */
  public static GJAreaAdapter proxyProvideAdapter1(EvaluationModule instance,
      List<AreaGroupEntity.AreasBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter1(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
