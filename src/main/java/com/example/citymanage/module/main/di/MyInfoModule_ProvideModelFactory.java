/*
 * Supplies MyInfoContract.Model by taking a MyInfoModel from its provider and passing it through
 * MyInfoModule.provideModel, and rejects a null result.
 */
package com.example.citymanage.module.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfoModule_ProvideModelFactory implements Factory<MyInfoContract.Model> {
  private final MyInfoModule module;

  private final Provider<MyInfoModel> modelProvider;

  public MyInfoModule_ProvideModelFactory(MyInfoModule module, Provider<MyInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyInfoContract.Model get() {
    // checkNotNull throws with this message if provideModel returns null, so the provider never
    // hands out a null model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyInfoModule_ProvideModelFactory create(MyInfoModule module,
      Provider<MyInfoModel> modelProvider) {
    return new MyInfoModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static variant for callers that already hold both the module and the model. It applies the
   * same null check without consulting a provider.
   */
  public static MyInfoContract.Model proxyProvideModel(MyInfoModule instance,
      MyInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
