/*
 * Builds a new RectificationDetailModel on every get, passing it the repository manager the
 * provider returns at that moment. Nothing is cached here, so any sharing depends on the scoping
 * of whatever wraps this factory.
 */
package com.example.citymanage.module.rectification.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RectificationDetailModel_Factory implements Factory<RectificationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RectificationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RectificationDetailModel get() {
    return new RectificationDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Static creator used when the component graph is wired.
   */
  public static RectificationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RectificationDetailModel_Factory(repositoryManagerProvider);
  }
}
