/*
 * Creates a new RectificationModel on each get(), passing in the repository manager from its
 * provider.
 */
package com.example.citymanage.module.rectification.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RectificationModel_Factory implements Factory<RectificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RectificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RectificationModel get() {
    // A new model is built on every call, with no caching at this level.
    return new RectificationModel(repositoryManagerProvider.get());
  }

  public static RectificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RectificationModel_Factory(repositoryManagerProvider);
  }
}
