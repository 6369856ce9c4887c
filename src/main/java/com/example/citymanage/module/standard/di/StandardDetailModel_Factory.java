/*
 * Builds a new StandardDetailModel on every get() from the repository manager its provider
 * returns; keeping one instance per activity is left to scoping outside this factory.
 */
package com.example.citymanage.module.standard.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardDetailModel_Factory implements Factory<StandardDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StandardDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StandardDetailModel get() {
    return new StandardDetailModel(repositoryManagerProvider.get());
  }

  public static StandardDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StandardDetailModel_Factory(repositoryManagerProvider);
  }
}
