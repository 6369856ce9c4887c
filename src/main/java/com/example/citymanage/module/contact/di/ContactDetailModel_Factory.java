/*
 * Dagger Factory that builds a new ContactDetailModel on each get(). It passes the model the
 * repository manager taken from the provider at that moment.
 */
package com.example.citymanage.module.contact.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailModel_Factory implements Factory<ContactDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContactDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContactDetailModel get() {
    // No caching here, so scoping, if any, is applied by whatever wraps this factory.
    return new ContactDetailModel(repositoryManagerProvider.get());
  }

  public static ContactDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContactDetailModel_Factory(repositoryManagerProvider);
  }
}
