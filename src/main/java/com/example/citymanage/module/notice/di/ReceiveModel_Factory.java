/*
 * Dagger factory for ReceiveModel: each get call takes a repository manager from its provider and
 * constructs a new model with it. Whether one model is shared is decided by the scoped
 * provideModel binding, not by this factory.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveModel_Factory implements Factory<ReceiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReceiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReceiveModel get() {
    return new ReceiveModel(repositoryManagerProvider.get());
  }

  public static ReceiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReceiveModel_Factory(repositoryManagerProvider);
  }
}
