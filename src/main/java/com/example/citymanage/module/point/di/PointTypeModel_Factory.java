/*
 * Constructs a fresh PointTypeModel from the current repository manager on each get, and create
 * only wraps the provider. Caching for the @ActivityScope annotation on PointTypeModel does not
 * happen here.
 */
package com.example.citymanage.module.point.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointTypeModel_Factory implements Factory<PointTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PointTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PointTypeModel get() {
    return new PointTypeModel(repositoryManagerProvider.get());
  }

  public static PointTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PointTypeModel_Factory(repositoryManagerProvider);
  }
}
