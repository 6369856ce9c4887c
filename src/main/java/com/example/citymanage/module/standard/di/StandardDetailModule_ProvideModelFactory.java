/*
 * Builds the Model for the standard detail screen. It takes a StandardDetailModel from the
 * provider, passes it through StandardDetailModule.provideModel and refuses a null result.
 */
package com.example.citymanage.module.standard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardDetailModule_ProvideModelFactory implements Factory<StandardDetailContract.Model> {
  private final StandardDetailModule module;

  private final Provider<StandardDetailModel> modelProvider;

  public StandardDetailModule_ProvideModelFactory(StandardDetailModule module,
      Provider<StandardDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StandardDetailContract.Model get() {
    // Each get() asks modelProvider for a model and hands it to module.provideModel. A null return
    // throws NullPointerException carrying the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandardDetailModule_ProvideModelFactory create(StandardDetailModule module,
      Provider<StandardDetailModel> modelProvider) {
    return new StandardDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Does the same null check as get(), but takes the module and the model directly instead of
   * through providers.
   */
  public static StandardDetailContract.Model proxyProvideModel(StandardDetailModule instance,
      StandardDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
