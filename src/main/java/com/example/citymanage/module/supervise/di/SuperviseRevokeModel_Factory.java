/*
 * Creates SuperviseRevokeModel for injection, passing it the repository manager from the provider;
 * create is the static entry point.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseRevokeModel_Factory implements Factory<SuperviseRevokeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseRevokeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseRevokeModel get() {
    // A new model is built on every call, and nothing is cached in this class.
    return new SuperviseRevokeModel(repositoryManagerProvider.get());
  }

  public static SuperviseRevokeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseRevokeModel_Factory(repositoryManagerProvider);
  }
}
