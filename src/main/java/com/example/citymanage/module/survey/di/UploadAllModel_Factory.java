/*
 * Dagger factory that builds an UploadAllModel from the repository manager; create() only stores
 * the provider without reading it.
 */
package com.example.citymanage.module.survey.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAllModel_Factory implements Factory<UploadAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UploadAllModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UploadAllModel get() {
    // Reads the provider and constructs a new model on every call rather than caching one.
    return new UploadAllModel(repositoryManagerProvider.get());
  }

  public static UploadAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UploadAllModel_Factory(repositoryManagerProvider);
  }
}
