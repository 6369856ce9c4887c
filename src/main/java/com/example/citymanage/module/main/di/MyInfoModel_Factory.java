/*
 * Builds a new MyInfoModel on each get() from the repository manager that the held provider
 * returns; create is a static shortcut to the constructor.
 */
package com.example.citymanage.module.main.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoModel_Factory implements Factory<MyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyInfoModel get() {
    // The provider is queried on every call rather than once at construction.
    return new MyInfoModel(repositoryManagerProvider.get());
  }

  public static MyInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyInfoModel_Factory(repositoryManagerProvider);
  }
}
