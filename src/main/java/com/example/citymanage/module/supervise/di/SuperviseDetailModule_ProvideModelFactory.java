/*
 * Exposes SuperviseDetailModule.provideModel as a factory that presents a SuperviseDetailModel as
 * the contract's Model type. get() fetches the concrete model from its provider and passes it
 * through the module unchanged.
 */
package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperviseDetailModule_ProvideModelFactory
    implements Factory<SuperviseDetailContract.Model> {
  private final SuperviseDetailModule module;

  private final Provider<SuperviseDetailModel> modelProvider;

  public SuperviseDetailModule_ProvideModelFactory(
      SuperviseDetailModule module, Provider<SuperviseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuperviseDetailContract.Model get() {
    // provideModel returns its argument, so this null check fails only when the model provider
    // yields null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseDetailModule_ProvideModelFactory create(
      SuperviseDetailModule module, Provider<SuperviseDetailModel> modelProvider) {
    return new SuperviseDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Does the same as get() but takes an already built model, skipping the provider.
   */
  public static SuperviseDetailContract.Model proxyProvideModel(
      SuperviseDetailModule instance, SuperviseDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
