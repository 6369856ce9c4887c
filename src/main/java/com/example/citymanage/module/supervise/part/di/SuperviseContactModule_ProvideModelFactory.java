/*
 * Binds the model contract to SuperviseContactModel by passing the model from its provider through
 * the module's provideModel, which returns it as the interface type. get and the static
 * proxyProvideModel both check the result for null and throw with the fixed message. create wraps
 * a module and provider pair.
 */
package com.example.citymanage.module.supervise.part.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperviseContactModule_ProvideModelFactory implements Factory<SuperviseContactContract.Model> {
  private final SuperviseContactModule module;

  private final Provider<SuperviseContactModel> modelProvider;

  public SuperviseContactModule_ProvideModelFactory(SuperviseContactModule module,
      Provider<SuperviseContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuperviseContactContract.Model get() {
    // A model is requested from modelProvider on every call, and the module only returns it as the
    // contract type.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseContactModule_ProvideModelFactory create(SuperviseContactModule module,
      Provider<SuperviseContactModel> modelProvider) {
    return new SuperviseContactModule_ProvideModelFactory(module, modelProvider);
  }

  public static SuperviseContactContract.Model proxyProvideModel(SuperviseContactModule instance,
      SuperviseContactModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
