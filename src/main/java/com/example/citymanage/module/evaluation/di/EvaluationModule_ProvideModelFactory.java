/*
 * Supplies the evaluation Model to Dagger. It asks a provider for an EvaluationModel and passes it
 * through the module's provideModel method. A null result is rejected with a NullPointerException,
 * and the instance get() path and the static proxy path run the same check.
 */
package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationModule_ProvideModelFactory
    implements Factory<EvaluationContract.Model> {
  private final EvaluationModule module;

  private final Provider<EvaluationModel> modelProvider;

  public EvaluationModule_ProvideModelFactory(
      EvaluationModule module, Provider<EvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call takes a fresh value from the provider, so any reuse of the model comes from that
   * provider and not from this factory.
   */
  @Override
  public EvaluationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideModelFactory create(
      EvaluationModule module, Provider<EvaluationModel> modelProvider) {
    return new EvaluationModule_ProvideModelFactory(module, modelProvider);
  }

  public static EvaluationContract.Model proxyProvideModel(
      EvaluationModule instance, EvaluationModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
