/*
 * Dagger factory that builds a new SurveyLongModel on every get call. The model receives the
 * IRepositoryManager that the provider returns at that moment.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyLongModel_Factory implements Factory<SurveyLongModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SurveyLongModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SurveyLongModel get() {
    return new SurveyLongModel(repositoryManagerProvider.get());
  }

  // Only wraps the provider; no model is built until get is called.
  public static SurveyLongModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SurveyLongModel_Factory(repositoryManagerProvider);
  }
}
