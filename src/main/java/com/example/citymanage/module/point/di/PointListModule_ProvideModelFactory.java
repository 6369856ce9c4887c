/*
 * Exposes the concrete PointListModel as the PointListContract.Model interface. get takes an
 * instance from modelProvider, passes it through PointListModule.provideModel and throws a
 * NullPointerException with the shown message if that returns null. proxyProvideModel does the
 * same for an instance the caller supplies, and create only stores the two arguments.
 */
package com.example.citymanage.module.point.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointListModule_ProvideModelFactory implements Factory<PointListContract.Model> {
  private final PointListModule module;

  private final Provider<PointListModel> modelProvider;

  public PointListModule_ProvideModelFactory(
      PointListModule module, Provider<PointListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointListContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointListModule_ProvideModelFactory create(
      PointListModule module, Provider<PointListModel> modelProvider) {
    return new PointListModule_ProvideModelFactory(module, modelProvider);
  }

  public static PointListContract.Model proxyProvideModel(
      PointListModule instance, PointListModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
