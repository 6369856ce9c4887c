/*
 * Dagger factory that builds a new EvaluationModel on every get(), taking the repository manager
 * from its provider at that moment. create() is the static entry used to wire the factory into a
 * component.
 */
package com.example.citymanage.module.gjprogress.di;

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

  public static EvaluationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluationModel_Factory(repositoryManagerProvider);
  }
}
