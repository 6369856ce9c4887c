package com.example.citymanage.module.pricesystem.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps EvaluationModule.provideModel, passing it the model from the model provider.
 */
public final class EvaluationModule_ProvideModelFactory
    implements Factory<EvaluationContract.Model> {
  private final EvaluationModule module;

  private final Provider<EvaluationModel> modelProvider;

  public EvaluationModule_ProvideModelFactory(
      EvaluationModule module, Provider<EvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationContract.Model get() {
    // This returns the model from the provider as the contract type. A null result throws instead
    // of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideModelFactory create(
      EvaluationModule module, Provider<EvaluationModel> modelProvider) {
    return new EvaluationModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * This takes a ready model and passes it through provideModel with the same null check.
   */
  public static EvaluationContract.Model proxyProvideModel(
      EvaluationModule instance, EvaluationModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
