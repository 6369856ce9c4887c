package com.example.citymanage.module.pricesystem.di;

import com.example.citymanage.app.data.entity.PriceTaskSectionEntity;
import com.example.citymanage.module.pricesystem.adapter.GJEvaluationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wraps EvaluationModule.provideAdapter, passing it the list from the list provider.
 */
public final class EvaluationModule_ProvideAdapterFactory
    implements Factory<GJEvaluationAdapter> {
  private final EvaluationModule module;

  private final Provider<List<PriceTaskSectionEntity>> listProvider;

  public EvaluationModule_ProvideAdapterFactory(
      EvaluationModule module, Provider<List<PriceTaskSectionEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GJEvaluationAdapter get() {
    // Each get() builds a new adapter around the list from the provider. Any single instance comes
    // from the activity scope.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideAdapterFactory create(
      EvaluationModule module, Provider<List<PriceTaskSectionEntity>> listProvider) {
    return new EvaluationModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * This calls the module directly with a list the caller supplies, bypassing the provider. A null
   * result throws.
   */
  public static GJEvaluationAdapter proxyProvideAdapter(
      EvaluationModule instance, List<PriceTaskSectionEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
