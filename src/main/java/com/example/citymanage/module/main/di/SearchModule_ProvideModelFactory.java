/*
 * Dagger Factory that binds SearchContract.Model by passing the SearchModel from modelProvider
 * through SearchModule.provideModel, which returns it unchanged.
 */
package com.example.citymanage.module.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider for a SearchModel; this class stores none, so whether that model
   * is new or shared rests on the provider. A null result raises NullPointerException.
   */
  @Override
  public SearchContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideModelFactory create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Applies provideModel to a model the caller already holds, with the same non-null check.
   */
  public static SearchContract.Model proxyProvideModel(SearchModule instance, SearchModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
