/*
 * Exposes the concrete PointTypeModel as the PointTypeContract.Model interface. get takes an
 * instance from modelProvider, routes it through PointTypeModule.provideModel and throws a
 * NullPointerException with the shown message if that yields null. proxyProvideModel does the same
 * for a caller-supplied instance, and create only stores the two arguments.
 */
package com.example.citymanage.module.point.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointTypeModule_ProvideModelFactory implements Factory<PointTypeContract.Model> {
  private final PointTypeModule module;

  private final Provider<PointTypeModel> modelProvider;

  public PointTypeModule_ProvideModelFactory(
      PointTypeModule module, Provider<PointTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointTypeContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointTypeModule_ProvideModelFactory create(
      PointTypeModule module, Provider<PointTypeModel> modelProvider) {
    return new PointTypeModule_ProvideModelFactory(module, modelProvider);
  }

  public static PointTypeContract.Model proxyProvideModel(
      PointTypeModule instance, PointTypeModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
