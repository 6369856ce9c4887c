/*
 * Creates SuperviseEditModel objects for Dagger by passing the repository manager from the stored
 * provider into the model's constructor. Nothing is cached here, so each get builds a new model
 * unless the component wraps this factory in a scope.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseEditModel_Factory implements Factory<SuperviseEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseEditModel get() {
    return new SuperviseEditModel(repositoryManagerProvider.get());
  }

  public static SuperviseEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseEditModel_Factory(repositoryManagerProvider);
  }
}
