/*
 * Dagger factory that builds PointMapSearchModel from the repository manager provider. It caches
 * nothing, so each get() builds a new model, and any reuse depends on the component's scoping.
 */
package com.example.citymanage.module.pointmap.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointMapSearchModel_Factory implements Factory<PointMapSearchModel> {
  /**
   * Read only inside get(), so the repository manager is fetched again on each call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PointMapSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PointMapSearchModel get() {
    return new PointMapSearchModel(repositoryManagerProvider.get());
  }

  public static PointMapSearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PointMapSearchModel_Factory(repositoryManagerProvider);
  }
}
