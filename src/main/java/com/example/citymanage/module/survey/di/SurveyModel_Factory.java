/*
 * Dagger factory that builds a new SurveyModel on every get call from the IRepositoryManager the
 * provider returns at that moment.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModel_Factory implements Factory<SurveyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SurveyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SurveyModel get() {
    return new SurveyModel(repositoryManagerProvider.get());
  }

  // Stores the provider only; no SurveyModel exists until get is called.
  public static SurveyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SurveyModel_Factory(repositoryManagerProvider);
  }
}
