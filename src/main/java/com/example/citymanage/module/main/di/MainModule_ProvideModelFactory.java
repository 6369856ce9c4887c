/*
 * Turns a MainModel into the MainContract.Model binding by passing it through
 * MainModule.provideModel. Each get asks the provider for a fresh MainModel. Because the binding
 * is not marked nullable, a null from provideModel throws a NullPointerException carrying the
 * quoted message. The static proxy applies the same check when called directly with a given module
 * and model.
 */
package com.example.citymanage.module.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideModelFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainModule#provideModel(MainModel)}. */
  public static MainContract.Model proxyProvideModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
