/*
 * Dagger factory that exposes the concrete SuperviseEditModel as the SuperviseEditContract.Model
 * binding, passing it through the module's provideModel. It depends on modelProvider, so getting
 * the contract first builds a SuperviseEditModel along with its repository manager. A null from
 * provideModel becomes a NullPointerException.
 */
package com.example.citymanage.module.supervise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperviseEditModule_ProvideModelFactory implements Factory<SuperviseEditContract.Model> {
  private final SuperviseEditModule module;

  private final Provider<SuperviseEditModel> modelProvider;

  public SuperviseEditModule_ProvideModelFactory(SuperviseEditModule module,
      Provider<SuperviseEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuperviseEditContract.Model get() {
    // provideModel returns its argument unchanged, so the result is the very instance
    // modelProvider supplied.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuperviseEditModule_ProvideModelFactory create(SuperviseEditModule module,
      Provider<SuperviseEditModel> modelProvider) {
    return new SuperviseEditModule_ProvideModelFactory(module, modelProvider);
  }

  public static SuperviseEditContract.Model proxyProvideModel(SuperviseEditModule instance,
      SuperviseEditModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
