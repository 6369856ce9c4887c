/*
 * Builds a StandardModel for Dagger by passing the IRepositoryManager from its provider to the
 * constructor. Every get() constructs a new StandardModel.
 */
package com.example.citymanage.module.standard.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardModel_Factory implements Factory<StandardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StandardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StandardModel get() {
    return new StandardModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is requested from it until get().
   */
  public static StandardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StandardModel_Factory(repositoryManagerProvider);
  }
}
