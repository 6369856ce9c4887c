/*
 * Dagger factory that builds a new WebInfoModel on each get call. It reads the repository manager
 * from its provider at that moment, not when the factory is created.
 */
package com.example.citymanage.module.web.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebInfoModel_Factory implements Factory<WebInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WebInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WebInfoModel get() {
    return new WebInfoModel(repositoryManagerProvider.get());
  }

  public static WebInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WebInfoModel_Factory(repositoryManagerProvider);
  }
}
