/*
 * Creates a new InformationModel on each get(), pulling the repository manager from its provider
 * at that moment. create is the static entry point that builds the factory. Caching the model is
 * left to whoever wraps this factory.
 */
package com.example.citymanage.module.information.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InformationModel get() {
    return new InformationModel(repositoryManagerProvider.get());
  }

  public static InformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationModel_Factory(repositoryManagerProvider);
  }
}
