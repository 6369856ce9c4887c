/*
 * Dagger factory for the Model binding: get takes a SignListModel from its provider, passes it
 * through SignListModule.provideModel and rejects a null result.
 */
package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignListModule_ProvideModelFactory implements Factory<SignListContract.Model> {
  private final SignListModule module;

  private final Provider<SignListModel> modelProvider;

  public SignListModule_ProvideModelFactory(
      SignListModule module, Provider<SignListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignListContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignListModule_ProvideModelFactory create(
      SignListModule module, Provider<SignListModel> modelProvider) {
    return new SignListModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get, for callers that already hold the module and a model
   * instance rather than providers.
   */
  public static SignListContract.Model proxyProvideModel(
      SignListModule instance, SignListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
