/*
 * Supplies EvaluationDetailContract.Model by calling the module's provideModel with a model from
 * the provider, then passing the result through Preconditions.checkNotNull, which throws
 * NullPointerException with the given message if it is null.
 */
package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationDetailModule_ProvideModelFactory implements Factory<EvaluationDetailContract.Model> {
  private final EvaluationDetailModule module;

  private final Provider<EvaluationDetailModel> modelProvider;

  public EvaluationDetailModule_ProvideModelFactory(EvaluationDetailModule module,
      Provider<EvaluationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationDetailModule_ProvideModelFactory create(EvaluationDetailModule module,
      Provider<EvaluationDetailModel> modelProvider) {
    return new EvaluationDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a caller that already holds the module and a model; it skips the provider
   * but keeps the same null check.
   */
  public static EvaluationDetailContract.Model proxyProvideModel(EvaluationDetailModule instance,
      EvaluationDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
