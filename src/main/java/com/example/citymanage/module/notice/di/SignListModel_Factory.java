/*
 * Dagger factory that builds a new SignListModel on every get, passing the IRepositoryManager its
 * provider returns at that moment; create only wraps the provider and builds nothing yet.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignListModel_Factory implements Factory<SignListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignListModel get() {
    return new SignListModel(repositoryManagerProvider.get());
  }

  public static SignListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignListModel_Factory(repositoryManagerProvider);
  }
}
