/*
 * Supplies the gather-data model contract for Dagger by taking a GatherDataModel from its provider
 * and returning it through the module's provideModel, which returns its argument as it is. Unlike
 * the list and adapter factories, this one needs the module instance, since provideModel is not
 * static.
 */
package com.example.citymanage.module.evaluation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatherDataModule_ProvideModelFactory
    implements Factory<GatherDataContract.Model> {
  private final GatherDataModule module;

  private final Provider<GatherDataModel> modelProvider;

  public GatherDataModule_ProvideModelFactory(
      GatherDataModule module, Provider<GatherDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from either the provider or provideModel ends in a NullPointerException here.
   */
  @Override
  public GatherDataContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatherDataModule_ProvideModelFactory create(
      GatherDataModule module, Provider<GatherDataModel> modelProvider) {
    return new GatherDataModule_ProvideModelFactory(module, modelProvider);
  }

  public static GatherDataContract.Model proxyProvideModel(
      GatherDataModule instance, GatherDataModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
