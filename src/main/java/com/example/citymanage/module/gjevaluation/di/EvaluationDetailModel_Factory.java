/*
 * Dagger factory for EvaluationDetailModel: each get() asks the stored provider for an
 * IRepositoryManager and builds a new model from it, and the static create method is another way
 * to construct the factory from that provider.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationDetailModel_Factory
    implements Factory<EvaluationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluationDetailModel get() {
    return new EvaluationDetailModel(repositoryManagerProvider.get());
  }

  public static EvaluationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluationDetailModel_Factory(repositoryManagerProvider);
  }
}
