/*
 * Exposes the model binding from RectificationModule, handing the concrete RectificationModel from
 * its provider to provideModel. Whatever that method returns is checked for null.
 */
package com.example.citymanage.module.rectification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RectificationModule_ProvideModelFactory
    implements Factory<RectificationContract.Model> {
  private final RectificationModule module;

  private final Provider<RectificationModel> modelProvider;

  public RectificationModule_ProvideModelFactory(
      RectificationModule module, Provider<RectificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RectificationContract.Model get() {
    // Gets the model from the provider on each call, then passes it through the module binding.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static RectificationModule_ProvideModelFactory create(
      RectificationModule module, Provider<RectificationModel> modelProvider) {
    return new RectificationModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * The module returns its argument unchanged, so this check fails only if the provider gives
   * null.
   */
  public static RectificationContract.Model proxyProvideModel(
      RectificationModule instance, RectificationModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
