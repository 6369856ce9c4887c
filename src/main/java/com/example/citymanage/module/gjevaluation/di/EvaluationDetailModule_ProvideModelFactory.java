/*
 * Dagger factory that obtains the Model binding by passing an EvaluationDetailModel from its
 * provider into the module's provideModel on each get(). The static proxy makes the same call with
 * an instance and model already in hand, skipping the providers.
 */
package com.example.citymanage.module.gjevaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationDetailModule_ProvideModelFactory
    implements Factory<EvaluationDetailContract.Model> {
  private final EvaluationDetailModule module;

  private final Provider<EvaluationDetailModel> modelProvider;

  public EvaluationDetailModule_ProvideModelFactory(
      EvaluationDetailModule module, Provider<EvaluationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationDetailContract.Model get() {
    // A null return from provideModel fails here with a NullPointerException carrying the given
    // message, because the binding is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluationDetailModule_ProvideModelFactory create(
      EvaluationDetailModule module, Provider<EvaluationDetailModel> modelProvider) {
    return new EvaluationDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static EvaluationDetailContract.Model proxyProvideModel(
      EvaluationDetailModule instance, EvaluationDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
