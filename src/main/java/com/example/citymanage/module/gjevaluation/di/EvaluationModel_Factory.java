/*
 * Supplies EvaluationModel objects by passing the repository manager from its provider into the
 * model's constructor on every get() call; create() only wraps the constructor.
 */
package com.example.citymanage.module.gjevaluation.di;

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
    return new EvaluationModel(repositoryManagerProvider.get());
  }

  public static EvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluationModel_Factory(repositoryManagerProvider);
  }
}
