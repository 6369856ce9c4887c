/*
 * Builds CreateNoticeModel instances for Dagger, pulling the repository manager from its provider
 * on every get call.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNoticeModel_Factory implements Factory<CreateNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CreateNoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call creates a new model; any reuse comes from the component's scope, not from this
   * factory.
   */
  @Override public CreateNoticeModel get() {
    return new CreateNoticeModel(repositoryManagerProvider.get());
  }

  public static CreateNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreateNoticeModel_Factory(repositoryManagerProvider);
  }
}
