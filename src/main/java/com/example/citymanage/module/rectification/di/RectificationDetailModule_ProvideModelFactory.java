/*
 * Exposes the model through the contract interface: get asks the model provider for a
 * RectificationDetailModel, passes it through the module's provideModel, and checks the result for
 * null.
 */
package com.example.citymanage.module.rectification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RectificationDetailModule_ProvideModelFactory implements Factory<RectificationDetailContract.Model> {
  private final RectificationDetailModule module;

  private final Provider<RectificationDetailModel> modelProvider;

  public RectificationDetailModule_ProvideModelFactory(RectificationDetailModule module,
      Provider<RectificationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RectificationDetailContract.Model get() {
    // If the module returns null, this throws NullPointerException with the given message, so the
    // failure happens at injection time and not at first use.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RectificationDetailModule_ProvideModelFactory create(
      RectificationDetailModule module,
      Provider<RectificationDetailModel> modelProvider) {
    return new RectificationDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold a model instance; it applies the same null check.
   */
  public static RectificationDetailContract.Model proxyProvideModel(
      RectificationDetailModule instance, RectificationDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
