/*
 * Dagger factory that resolves EvaluationContentModel from its provider and passes it through
 * EvaluationContentModule.provideModel to satisfy the contract's Model type.
 */
package com.example.citymanage.module.gjevaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationContentModule_ProvideModelFactory implements Factory<EvaluationContentContract.Model> {
  private final EvaluationContentModule module;

  private final Provider<EvaluationContentModel> modelProvider;

  public EvaluationContentModule_ProvideModelFactory(EvaluationContentModule module,
      Provider<EvaluationContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationContentContract.Model get() {
    // provideModel returns its argument unchanged, so the result is whatever the model provider
    // yields, checked for null before returning.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationContentModule_ProvideModelFactory create(EvaluationContentModule module,
      Provider<EvaluationContentModel> modelProvider) {
    return new EvaluationContentModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a caller that already has the module and a model instance; same null check.
   */
  public static EvaluationContentContract.Model proxyProvideModel(EvaluationContentModule instance,
      EvaluationContentModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
