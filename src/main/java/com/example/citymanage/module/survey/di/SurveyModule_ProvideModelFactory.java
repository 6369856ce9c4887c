/*
 * Dagger factory for the SurveyContract.Model binding: get asks the model provider for a
 * SurveyModel and passes it through SurveyModule.provideModel.
 */
package com.example.citymanage.module.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModule_ProvideModelFactory implements Factory<SurveyContract.Model> {
  private final SurveyModule module;

  private final Provider<SurveyModel> modelProvider;

  public SurveyModule_ProvideModelFactory(SurveyModule module, Provider<SurveyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SurveyContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyModule_ProvideModelFactory create(SurveyModule module,
      Provider<SurveyModel> modelProvider) {
    return new SurveyModule_ProvideModelFactory(module, modelProvider);
  }

  // Applies the same null check as get, with the module and model passed in directly rather than
  // through providers.
  public static SurveyContract.Model proxyProvideModel(SurveyModule instance, SurveyModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
