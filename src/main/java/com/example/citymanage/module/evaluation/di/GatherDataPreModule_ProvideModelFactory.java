/*
 * Produces the contract's Model. Unlike the list and adapter factories, it keeps the module
 * instance, because provideModel is an instance method. Each get() passes the model from
 * modelProvider through that method with a non-null check.
 */
package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatherDataPreModule_ProvideModelFactory
    implements Factory<GatherDataPreContract.Model> {
  private final GatherDataPreModule module;

  private final Provider<GatherDataPreModel> modelProvider;

  public GatherDataPreModule_ProvideModelFactory(
      GatherDataPreModule module, Provider<GatherDataPreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GatherDataPreContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataPreModule_ProvideModelFactory create(
      GatherDataPreModule module, Provider<GatherDataPreModel> modelProvider) {
    return new GatherDataPreModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static form that takes both the module and a ready model, so it needs no providers at all.
   */
  public static GatherDataPreContract.Model proxyProvideModel(
      GatherDataPreModule instance, GatherDataPreModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
