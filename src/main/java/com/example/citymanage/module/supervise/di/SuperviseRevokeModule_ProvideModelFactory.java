/*
 * Provides SuperviseRevokeContract.Model by passing a SuperviseRevokeModel from its provider
 * through the module's provideModel. Both get and proxyProvideModel reject a null result with a
 * NullPointerException that carries the message shown, because the binding is not marked nullable.
 */
package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperviseRevokeModule_ProvideModelFactory implements Factory<SuperviseRevokeContract.Model> {
  private final SuperviseRevokeModule module;

  private final Provider<SuperviseRevokeModel> modelProvider;

  public SuperviseRevokeModule_ProvideModelFactory(
      SuperviseRevokeModule module,
      Provider<SuperviseRevokeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuperviseRevokeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseRevokeModule_ProvideModelFactory create(
      SuperviseRevokeModule module,
      Provider<SuperviseRevokeModel> modelProvider) {
    return new SuperviseRevokeModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Does the same check as get, but for a module and a model the caller already holds, without
   * going through a provider.
   */
  public static SuperviseRevokeContract.Model proxyProvideModel(
      SuperviseRevokeModule instance, SuperviseRevokeModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
