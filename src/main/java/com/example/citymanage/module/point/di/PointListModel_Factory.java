/*
 * Creates a new PointListModel on every get() call, handing it the current IRepositoryManager from
 * the provider. create is a static wrapper around the constructor.
 */
package com.example.citymanage.module.point.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointListModel_Factory implements Factory<PointListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PointListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PointListModel get() {
    return new PointListModel(repositoryManagerProvider.get());
  }

  public static PointListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PointListModel_Factory(repositoryManagerProvider);
  }
}
