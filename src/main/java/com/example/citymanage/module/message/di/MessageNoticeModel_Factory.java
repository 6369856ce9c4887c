/*
 * Builds a new MessageNoticeModel on every get call, taking the repository manager from its
 * provider at that moment. The factory caches nothing, so any sharing of the model has to come
 * from the component's scoping. create is the static way to obtain a factory.
 */
package com.example.citymanage.module.message.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ================================================
 * For Dagger2 auto code generation
 * ================================================
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageNoticeModel_Factory implements Factory<MessageNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageNoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageNoticeModel get() {
    // The provider is read on each call instead of once in the constructor, so each model gets
    // whatever the provider supplies at that time.
    return new MessageNoticeModel(repositoryManagerProvider.get());
  }

  public static MessageNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageNoticeModel_Factory(repositoryManagerProvider);
  }
}
