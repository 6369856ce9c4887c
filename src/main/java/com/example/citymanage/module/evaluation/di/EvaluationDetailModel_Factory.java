/*
 * Builds a new EvaluationDetailModel on every get() call, reading the repository manager from its
 * Provider at that moment rather than when the factory is built; create is the static way to wire
 * in that provider.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationDetailModel_Factory implements Factory<EvaluationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluationDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluationDetailModel get() {
    return new EvaluationDetailModel(repositoryManagerProvider.get());
  }

  public static EvaluationDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluationDetailModel_Factory(repositoryManagerProvider);
  }
}
