/*
 * Dagger factory that builds a new NoticeDetailModel from the repository manager on every get()
 * call. No instance is cached here, so any reuse is left to the component's scoping of the
 * bindings that consume it.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailModel_Factory implements Factory<NoticeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NoticeDetailModel get() {
    return new NoticeDetailModel(repositoryManagerProvider.get());
  }

  public static NoticeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeDetailModel_Factory(repositoryManagerProvider);
  }
}
