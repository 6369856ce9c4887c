/*
 * Binds CreateNoticeContract.Model to the concrete CreateNoticeModel by passing the model from
 * modelProvider through the module's provideModel.
 */
package com.example.citymanage.module.notice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNoticeModule_ProvideModelFactory
    implements Factory<CreateNoticeContract.Model> {
  private final CreateNoticeModule module;

  private final Provider<CreateNoticeModel> modelProvider;

  public CreateNoticeModule_ProvideModelFactory(
      CreateNoticeModule module, Provider<CreateNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model provider is resolved on each call, so whether the same model comes back depends on
   * how that provider is scoped; a null result throws.
   */
  @Override public CreateNoticeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateNoticeModule_ProvideModelFactory create(
      CreateNoticeModule module, Provider<CreateNoticeModel> modelProvider) {
    return new CreateNoticeModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Direct variant that takes an existing module and model and keeps the same non-null rule.
   */
  public static CreateNoticeContract.Model proxyProvideModel(
      CreateNoticeModule instance, CreateNoticeModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
