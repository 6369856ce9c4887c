/*
 * Dagger factory that builds EvaluationContentModel from a provided IRepositoryManager.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationContentModel_Factory implements Factory<EvaluationContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluationContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluationContentModel get() {
    // The repository manager is fetched from its provider on every get(), and each call returns a
    // new model; this class caches nothing itself.
    return new EvaluationContentModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static EvaluationContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluationContentModel_Factory(repositoryManagerProvider);
  }
}
