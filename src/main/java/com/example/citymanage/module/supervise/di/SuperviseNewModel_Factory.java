/*
 * Dagger factory that builds a new SuperviseNewModel from the repository manager provider on each
 * get call. The static create only wraps the provider.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseNewModel_Factory implements Factory<SuperviseNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseNewModel get() {
    // Takes the repository manager at call time, so each model gets whatever instance the provider
    // currently supplies.
    return new SuperviseNewModel(repositoryManagerProvider.get());
  }

  public static SuperviseNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseNewModel_Factory(repositoryManagerProvider);
  }
}
