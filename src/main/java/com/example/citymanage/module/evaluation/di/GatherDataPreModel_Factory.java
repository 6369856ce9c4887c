/*
 * Builds a new GatherDataPreModel on each get(). It reads the repository manager from its provider
 * at that moment, not when the factory is created.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatherDataPreModel_Factory implements Factory<GatherDataPreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GatherDataPreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GatherDataPreModel get() {
    return new GatherDataPreModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the given provider, so no manager is fetched until get() runs.
   */
  public static GatherDataPreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GatherDataPreModel_Factory(repositoryManagerProvider);
  }
}
