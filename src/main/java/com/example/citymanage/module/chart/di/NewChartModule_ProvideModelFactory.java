/*
 * Turns a concrete NewChartModel from modelProvider into the NewChartContract.Model that
 * NewChartPresenter is constructed with. NewChartModule.provideModel decides what is returned, and
 * a null result is rejected.
 */
package com.example.citymanage.module.chart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewChartModule_ProvideModelFactory
    implements Factory<NewChartContract.Model> {
  private final NewChartModule module;

  private final Provider<NewChartModel> modelProvider;

  public NewChartModule_ProvideModelFactory(NewChartModule module,
      Provider<NewChartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewChartContract.Model get() {
    // The model is fetched from modelProvider on every call and passed straight to the module. The
    // presenter therefore talks to whatever NewChartContract.Model provideModel returns, not
    // necessarily the NewChartModel instance itself.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewChartModule_ProvideModelFactory create(NewChartModule module,
      Provider<NewChartModel> modelProvider) {
    return new NewChartModule_ProvideModelFactory(module, modelProvider);
  }

  public static NewChartContract.Model proxyProvideModel(NewChartModule instance,
      NewChartModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
