/*
 * Builds a new ResetModel on each get() from the repository manager that the provider returns;
 * create is a static shortcut to the constructor.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetModel_Factory implements Factory<ResetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ResetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ResetModel get() {
    // The manager is fetched on each call, not cached.
    return new ResetModel(repositoryManagerProvider.get());
  }

  public static ResetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ResetModel_Factory(repositoryManagerProvider);
  }
}
