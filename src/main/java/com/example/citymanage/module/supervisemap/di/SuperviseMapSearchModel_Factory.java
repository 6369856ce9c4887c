/*
 * Dagger factory that builds a new SuperviseMapSearchModel on every get(), asking the repository
 * manager provider for its value only at that moment rather than when the factory itself is
 * created.
 */
package com.example.citymanage.module.supervisemap.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseMapSearchModel_Factory implements Factory<SuperviseMapSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseMapSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseMapSearchModel get() {
    return new SuperviseMapSearchModel(repositoryManagerProvider.get());
  }

  public static SuperviseMapSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseMapSearchModel_Factory(repositoryManagerProvider);
  }
}
