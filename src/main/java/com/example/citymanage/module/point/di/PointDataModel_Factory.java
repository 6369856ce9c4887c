/*
 * Supplies PointDataModel instances for injection. Every get() builds a new model from the
 * repository manager that the provider returns at that moment.
 */
package com.example.citymanage.module.point.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointDataModel_Factory implements Factory<PointDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PointDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PointDataModel get() {
    return new PointDataModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so the repository manager is first requested when
   * get() runs.
   */
  public static PointDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PointDataModel_Factory(repositoryManagerProvider);
  }
}
