/*
 * Dagger factory for the SurveyLongContract.Model binding: get asks the model provider for a
 * SurveyLongModel and passes it through SurveyLongModule.provideModel.
 */
package com.example.citymanage.module.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyLongModule_ProvideModelFactory implements Factory<SurveyLongContract.Model> {
  private final SurveyLongModule module;

  private final Provider<SurveyLongModel> modelProvider;

  public SurveyLongModule_ProvideModelFactory(SurveyLongModule module,
      Provider<SurveyLongModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SurveyLongContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyLongModule_ProvideModelFactory create(SurveyLongModule module,
      Provider<SurveyLongModel> modelProvider) {
    return new SurveyLongModule_ProvideModelFactory(module, modelProvider);
  }

  // Applies the same null check as get, but the module and model are passed in directly instead of
  // coming from providers.
  public static SurveyLongContract.Model proxyProvideModel(SurveyLongModule instance,
      SurveyLongModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
