/*
 * Dagger factory that calls EvaluationContentModule.provideAdapter with the list from its provider
 * and rejects a null result.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.module.gjevaluation.adapter.GJQuestionMultiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluationContentModule_ProvideAdapterFactory implements Factory<GJQuestionMultiAdapter> {
  private final EvaluationContentModule module;

  private final Provider<List<MultiItemEntity>> listProvider;

  public EvaluationContentModule_ProvideAdapterFactory(EvaluationContentModule module,
      Provider<List<MultiItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GJQuestionMultiAdapter get() {
    // Each get() asks the list provider again; whether that yields the same list depends on how
    // the component scopes that provider, and a null adapter throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationContentModule_ProvideAdapterFactory create(
      EvaluationContentModule module, Provider<List<MultiItemEntity>> listProvider) {
    return new EvaluationContentModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Static path for callers that already hold the module and the list; it applies the same null
   * check.
   */
  public static GJQuestionMultiAdapter proxyProvideAdapter(EvaluationContentModule instance,
      List<MultiItemEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
