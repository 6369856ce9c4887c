/*
 * Creates a GatherDataModel for Dagger from the repository manager provider. Each get() builds a
 * new model, and the factory itself keeps no instance.
 */
package com.example.citymanage.module.evaluation.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatherDataModel_Factory implements Factory<GatherDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GatherDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GatherDataModel get() {
    return new GatherDataModel(repositoryManagerProvider.get());
  }

  public static GatherDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GatherDataModel_Factory(repositoryManagerProvider);
  }
}
