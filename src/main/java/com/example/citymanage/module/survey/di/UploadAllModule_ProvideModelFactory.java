/*
 * Dagger factory binding UploadAllContract.Model to UploadAllModel: get() obtains a model from its
 * provider and passes it through UploadAllModule.provideModel, which returns it unchanged.
 */
package com.example.citymanage.module.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAllModule_ProvideModelFactory implements Factory<UploadAllContract.Model> {
  private final UploadAllModule module;

  private final Provider<UploadAllModel> modelProvider;

  public UploadAllModule_ProvideModelFactory(UploadAllModule module,
      Provider<UploadAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadAllContract.Model get() {
    // The model provider is read before the module method runs; a null from provideModel raises a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadAllModule_ProvideModelFactory create(UploadAllModule module,
      Provider<UploadAllModel> modelProvider) {
    return new UploadAllModule_ProvideModelFactory(module, modelProvider);
  }

  // Same binding as get() for callers that already hold the module and the model.
  public static UploadAllContract.Model proxyProvideModel(UploadAllModule instance,
      UploadAllModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
