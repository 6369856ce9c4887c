/*
 * Builds a SuperviseMapModel on demand by pulling the repository manager from its provider. Each
 * get call constructs a new model from whatever the provider returns at that moment.
 */
package com.example.citymanage.module.supervisemap.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperviseMapModel_Factory implements Factory<SuperviseMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SuperviseMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SuperviseMapModel get() {
    // No caching happens here, so two get calls give two distinct models.
    return new SuperviseMapModel(repositoryManagerProvider.get());
  }

  public static SuperviseMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SuperviseMapModel_Factory(repositoryManagerProvider);
  }
}
