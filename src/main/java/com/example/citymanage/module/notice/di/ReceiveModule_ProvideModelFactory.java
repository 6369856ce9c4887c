/*
 * Wraps ReceiveModule.provideModel so the contract's Model resolves to a ReceiveModel. get pulls a
 * model from its provider and passes it through the module. Preconditions turns a null result into
 * an exception.
 */
package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiveModule_ProvideModelFactory implements Factory<ReceiveContract.Model> {
  private final ReceiveModule module;

  private final Provider<ReceiveModel> modelProvider;

  public ReceiveModule_ProvideModelFactory(ReceiveModule module,
      Provider<ReceiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceiveContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiveModule_ProvideModelFactory create(ReceiveModule module,
      Provider<ReceiveModel> modelProvider) {
    return new ReceiveModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static variant taking an existing module and model directly, with the same null check.
   */
  public static ReceiveContract.Model proxyProvideModel(ReceiveModule instance,
      ReceiveModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
