/*
 * Dagger factory that builds a new SuperviseContactModel on each get call, passing the repository
 * manager taken from its provider. create wraps a provider in a factory. Any reuse of one model
 * comes from the scope this factory is used in, not from the factory itself.
 */
package com.example.citymanage.module.supervise.part.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseContactModel_Factory implements Factory<SuperviseContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseContactModel get() {
    return new SuperviseContactModel(repositoryManagerProvider.get());
  }

  public static SuperviseContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseContactModel_Factory(repositoryManagerProvider);
  }
}
