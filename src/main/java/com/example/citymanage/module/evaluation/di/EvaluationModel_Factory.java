/*
 * Supplies EvaluationModel instances, building a new one on each get() from the repository manager
 * its provider returns.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationModel_Factory implements Factory<EvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluationModel get() {
    // EvaluationModule's provideModel receives this object and exposes it as the contract's Model.
    return new EvaluationModel(repositoryManagerProvider.get());
  }

  public static EvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluationModel_Factory(repositoryManagerProvider);
  }
}
