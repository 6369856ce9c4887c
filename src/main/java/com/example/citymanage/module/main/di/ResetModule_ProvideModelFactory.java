package com.example.citymanage.module.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResetContract.Model by passing a ResetModel from its provider through
 * ResetModule.provideModel, and refuses a null result.
 */
public final class ResetModule_ProvideModelFactory implements Factory<ResetContract.Model> {
  private final ResetModule module;

  private final Provider<ResetModel> modelProvider;

  public ResetModule_ProvideModelFactory(ResetModule module, Provider<ResetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetContract.Model get() {
    // checkNotNull throws with this message if provideModel returns null, so consumers never
    // receive a null model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResetModule_ProvideModelFactory create(ResetModule module,
      Provider<ResetModel> modelProvider) {
    return new ResetModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static variant for callers that already hold both the module and the model. It applies the
   * same null check without a provider.
   */
  public static ResetContract.Model proxyProvideModel(ResetModule instance, ResetModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
