/*
 * Builds a new SuperviseDetailModel on each get() call, taking the repository manager from its
 * provider at that moment. The factory caches nothing itself, so any single-instance behavior
 * comes from how the component wraps it.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseDetailModel_Factory implements Factory<SuperviseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseDetailModel get() {
    return new SuperviseDetailModel(repositoryManagerProvider.get());
  }

  public static SuperviseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseDetailModel_Factory(repositoryManagerProvider);
  }
}
