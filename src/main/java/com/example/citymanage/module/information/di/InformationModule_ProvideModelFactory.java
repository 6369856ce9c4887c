/*
 * Adapts InformationModule.provideModel as a Factory for the contract's model type. get() asks
 * modelProvider for an InformationModel and returns it through the module unchanged. A null from
 * the module raises a NullPointerException with the stated message, in both get() and the static
 * proxy.
 */
package com.example.citymanage.module.information.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationModule_ProvideModelFactory implements Factory<InformationContract.Model> {
  private final InformationModule module;

  private final Provider<InformationModel> modelProvider;

  public InformationModule_ProvideModelFactory(InformationModule module,
      Provider<InformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationContract.Model get() {
    // The model is fetched on every call, so whether the same model is reused depends on
    // modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideModelFactory create(InformationModule module,
      Provider<InformationModel> modelProvider) {
    return new InformationModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds a module and a model skip the providers.
   */
  public static InformationContract.Model proxyProvideModel(InformationModule instance,
      InformationModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
