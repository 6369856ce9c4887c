/*
 * Dagger factory that makes a new NoticeModel from the repository manager each time get() is
 * called. NoticeModule.provideModel then exposes it as the list contract's Model under
 * ActivityScope.
 */
package com.example.citymanage.module.notice.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeModel_Factory implements Factory<NoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NoticeModel get() {
    return new NoticeModel(repositoryManagerProvider.get());
  }

  public static NoticeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeModel_Factory(repositoryManagerProvider);
  }
}
