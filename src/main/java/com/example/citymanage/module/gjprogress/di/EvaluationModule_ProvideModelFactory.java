/*
 * Dagger factory that exposes EvaluationModel as EvaluationContract.Model. get() takes a model
 * from its provider and runs it through provideModel, which returns it unchanged. It then
 * null-checks the result, so a null throws NullPointerException with the given message.
 */
package com.example.citymanage.module.gjprogress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationModule_ProvideModelFactory implements Factory<EvaluationContract.Model> {
  private final EvaluationModule module;

  private final Provider<EvaluationModel> modelProvider;

  public EvaluationModule_ProvideModelFactory(EvaluationModule module,
      Provider<EvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationModule_ProvideModelFactory create(EvaluationModule module,
      Provider<EvaluationModel> modelProvider) {
    return new EvaluationModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same binding without a provider, for callers that hold the module and an already built model.
   */
  public static EvaluationContract.Model proxyProvideModel(EvaluationModule instance,
      EvaluationModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
